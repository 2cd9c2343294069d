/*
 * Binds MainActivity's view fields to the views with matching ids and later clears them. The
 * one-argument constructor searches from the activity window's decor view, while the two-argument
 * one takes any root view. Each lookup throws when the id is absent or the view has another type,
 * so the layout must contain every id listed. unbind drops the activity reference first and then
 * nulls every bound field.
 */
package com.talnevo.bus.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cr.framework.widget.CatchableViewPager;
import com.talnevo.bus.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewpager'", CatchableViewPager.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbChange = Utils.findRequiredViewAsType(source, R.id.rb_change, "field 'rbChange'", RadioButton.class);
    target.rbMade = Utils.findRequiredViewAsType(source, R.id.rb_made, "field 'rbMade'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.mainFooter = Utils.findRequiredViewAsType(source, R.id.main_footer, "field 'mainFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, since the reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewpager = null;
    target.rbHome = null;
    target.rbChange = null;
    target.rbMade = null;
    target.rbMine = null;
    target.rgGroup = null;
    target.mainFooter = null;
  }
}
