/*
 * Connects RealBusFragment to twenty-three views of its inflated layout and clears those fields
 * again in unbind. No listeners are attached, so the binding holds only the fragment, and unbind
 * has nothing to detach beyond the fields. A second unbind throws.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.talnevo.bus.R;
import com.jude.rollviewpager.RollPagerView;
import com.sunfusheng.marqueeview.MarqueeView;

public class RealBusFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; null after unbind, which is how a repeated unbind is detected.
   */
  private RealBusFragment target;

  @UiThread
  public RealBusFragment_ViewBinding(RealBusFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException naming the field, so all twenty-three ids must exist in the layout
    // passed as source.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.headLeftText = Utils.findRequiredViewAsType(source, R.id.head_left_text, "field 'headLeftText'", TextView.class);
    // headRight is cast to ImageView while Transfer1Fragment_ViewBinding reads the same
    // head_right_text id as a TextView; the cast is checked against whatever each layout inflates,
    // so each layout must declare the type its binding expects.
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right_text, "field 'headRight'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyLayout'", LinearLayout.class);
    target.openLocation = Utils.findRequiredViewAsType(source, R.id.open_location, "field 'openLocation'", Button.class);
    // RollPagerView, MaterialRefreshLayout and MarqueeView come from libraries; the cast checks
    // the inflated class, so the layout must use these classes or subclasses of them.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", RollPagerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.lin_bottom_main = Utils.findRequiredViewAsType(source, R.id.lin_bottom_main, "field 'lin_bottom_main'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
    target.tvDayTemp = Utils.findRequiredViewAsType(source, R.id.tv_day_temp, "field 'tvDayTemp'", TextView.class);
    target.tvDayStatus = Utils.findRequiredViewAsType(source, R.id.tv_day_status, "field 'tvDayStatus'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvDayIntrudoce = Utils.findRequiredViewAsType(source, R.id.tv_day_intrudoce, "field 'tvDayIntrudoce'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgDay = Utils.findRequiredViewAsType(source, R.id.img_day, "field 'imgDay'", ImageView.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.lin_main_temp = Utils.findRequiredViewAsType(source, R.id.lin_main_temp, "field 'lin_main_temp'", LinearLayout.class);
    target.toWeb = Utils.findRequiredViewAsType(source, R.id.to_web, "field 'toWeb'", LinearLayout.class);
    // test and log are required like every other id, so removing them from the layout breaks
    // binding.
    target.testTv = Utils.findRequiredViewAsType(source, R.id.test, "field 'testTv'", TextView.class);
    target.logTv = Utils.findRequiredViewAsType(source, R.id.log, "field 'logTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealBusFragment target = this.target;
    // Reading target into a local first lets the fields below be nulled after this.target is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were assigned; order has no effect since each
    // is independent.
    target.headTitle = null;
    target.headLeftText = null;
    target.headRight = null;
    target.mRecyclerView = null;
    target.emptyLayout = null;
    target.openLocation = null;
    target.viewpager = null;
    target.mRefreshLayout = null;
    target.lin_bottom = null;
    target.lin_bottom_main = null;
    target.marqueeView = null;
    target.tvNow = null;
    target.tvDayTemp = null;
    target.tvDayStatus = null;
    target.tvDay = null;
    target.tvDayIntrudoce = null;
    target.tvDate = null;
    target.imgDay = null;
    target.linSearch = null;
    target.lin_main_temp = null;
    target.toWeb = null;
    target.testTv = null;
    target.logTv = null;
  }
}
