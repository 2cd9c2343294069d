/*
 * Binds ActiveLineDetailActivity's introduce and arrange text views and routes clicks on buy to
 * onViewClicked() and on customer_layout to callPhone(); neither method receives the clicked view.
 * The two click views are kept here only so unbind can detach their listeners. unbind also nulls
 * both activity fields and throws if it is called twice.
 */
package com.talnevo.bus.ui.custom.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

public class ActiveLineDetailActivity_ViewBinding implements Unbinder {
  private ActiveLineDetailActivity target;

  private View buyClickView;

  private View customerLayoutClickView;

  public ActiveLineDetailActivity_ViewBinding(ActiveLineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is required, so a missing id in source makes construction fail at that lookup.
   */
  public ActiveLineDetailActivity_ViewBinding(final ActiveLineDetailActivity target, View source) {
    this.target = target;

    View view;
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.arrange = Utils.findRequiredViewAsType(source, R.id.arrange, "field 'arrange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_layout, "method 'callPhone'");
    customerLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callPhone();
      }
    });
  }

  @Override
  public void unbind() {
    ActiveLineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introduce = null;
    target.arrange = null;

    // Detaching both listeners drops the anonymous classes that capture the activity.
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    customerLayoutClickView.setOnClickListener(null);
    customerLayoutClickView = null;
  }
}
