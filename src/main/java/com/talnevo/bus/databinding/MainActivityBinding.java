/*
 * Binds the main_activity resource to typed fields for a footer, a CatchableViewPager, four
 * RadioButtons and their RadioGroup under a RelativeLayout root. The inflate overloads inflate the
 * layout and forward the root to bind. bind resolves all seven children by id before it constructs
 * the binding, and throws on the first absent one. The radio buttons and their group are looked up
 * separately, so each must carry its own id in the layout. The fields are final and exposed
 * directly, and the root is returned by getRoot.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.CatchableViewPager;
import com.talnevo.bus.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainFooter;

  /**
   * This is typed as the pager class from the imported framework package. The lookup result is
   * assigned to this type, so the view with main_viewpager must be of that class.
   */
  @NonNull
  public final CatchableViewPager mainViewpager;

  @NonNull
  public final RadioButton rbChange;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMade;

  @NonNull
  public final RadioButton rbMine;

  /**
   * This holds the group as its own field, apart from the individual buttons, which are each
   * resolved by their own id.
   */
  @NonNull
  public final RadioGroup rgGroup;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainFooter, @NonNull CatchableViewPager mainViewpager,
      @NonNull RadioButton rbChange, @NonNull RadioButton rbHome, @NonNull RadioButton rbMade,
      @NonNull RadioButton rbMine, @NonNull RadioGroup rgGroup) {
    this.rootView = rootView;
    this.mainFooter = mainFooter;
    this.mainViewpager = mainViewpager;
    this.rbChange = rbChange;
    this.rbHome = rbHome;
    this.rbMade = rbMade;
    this.rbMine = rbMine;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView attaches it afterwards if requested.
    // attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block gives every failed lookup a single exit to the error code, with id
    // recording which one failed.
    missingId: {
      // Lookups follow this sequence: footer, pager, rb_change, rb_home, rb_made, rb_mine,
      // rg_group. For example, a layout without rb_made reports rb_made, and the mine button and
      // the group are never searched.
      id = R.id.main_footer;
      LinearLayout mainFooter = ViewBindings.findChildViewById(rootView, id);
      if (mainFooter == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      CatchableViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.rb_change;
      RadioButton rbChange = ViewBindings.findChildViewById(rootView, id);
      if (rbChange == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_made;
      RadioButton rbMade = ViewBindings.findChildViewById(rootView, id);
      if (rbMade == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child was found. A wrong root type then
      // surfaces as ClassCastException.
      return new MainActivityBinding((RelativeLayout) rootView, mainFooter, mainViewpager, rbChange,
          rbHome, rbMade, rbMine, rgGroup);
    }
    // This builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
