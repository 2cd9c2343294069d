/*
 * Wraps the activity_appoint_detail layout, whose root is a RelativeLayout, in typed fields: a
 * title bar with a back button, back text and title, a scroll view, and fifteen editable text
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind runs seventeen
 * child lookups in alphabetical field order and reuses the root as helpLayout. It builds the
 * binding only when all lookups succeed and otherwise throws with the resource name of the first
 * missing view.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ActivityAppointDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editEndTime;

  @NonNull
  public final EditText editStartTime;

  @NonNull
  public final Button helpBack;

  /**
   * Holds the same object as getRoot(); see bind.
   */
  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final RelativeLayout helpTitleLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBack;

  /**
   * Despite the tv prefix, most tv fields here are EditText. Only tvBack and tvTitle are TextView,
   * so code that changes a layout view's type must also change the matching field type.
   */
  @NonNull
  public final EditText tvCarNum;

  @NonNull
  public final EditText tvCustomerName;

  @NonNull
  public final EditText tvDate;

  @NonNull
  public final EditText tvDivierName;

  @NonNull
  public final EditText tvDivierNum;

  @NonNull
  public final EditText tvLineName;

  @NonNull
  public final EditText tvNote;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText tvWorkDay;

  @NonNull
  public final EditText tvWorkLength;

  /**
   * Private: bind is the only caller, and it calls only after every lookup has succeeded, so no
   * field in an instance is ever null.
   */
  private ActivityAppointDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editEndTime, @NonNull EditText editStartTime, @NonNull Button helpBack,
      @NonNull RelativeLayout helpLayout, @NonNull RelativeLayout helpTitleLayout,
      @NonNull ScrollView scrollview, @NonNull TextView tvBack, @NonNull EditText tvCarNum,
      @NonNull EditText tvCustomerName, @NonNull EditText tvDate, @NonNull EditText tvDivierName,
      @NonNull EditText tvDivierNum, @NonNull EditText tvLineName, @NonNull EditText tvNote,
      @NonNull EditText tvPrice, @NonNull TextView tvTitle, @NonNull EditText tvWorkDay,
      @NonNull EditText tvWorkLength) {
    this.rootView = rootView;
    this.editEndTime = editEndTime;
    this.editStartTime = editStartTime;
    this.helpBack = helpBack;
    this.helpLayout = helpLayout;
    this.helpTitleLayout = helpTitleLayout;
    this.scrollview = scrollview;
    this.tvBack = tvBack;
    this.tvCarNum = tvCarNum;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDivierName = tvDivierName;
    this.tvDivierNum = tvDivierNum;
    this.tvLineName = tvLineName;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWorkDay = tvWorkDay;
    this.tvWorkLength = tvWorkLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added explicitly, so attachToParent set to true
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_appoint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. Before each
    // lookup, id is set to the view being searched for. For example, if tv_date is absent, the
    // lookups for edit_end_time through tv_customerName pass and the exception names tv_date.
    missingId: {
      id = R.id.edit_end_time;
      EditText editEndTime = ViewBindings.findChildViewById(rootView, id);
      if (editEndTime == null) {
        break missingId;
      }

      id = R.id.edit_start_time;
      EditText editStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editStartTime == null) {
        break missingId;
      }

      id = R.id.help_back;
      Button helpBack = ViewBindings.findChildViewById(rootView, id);
      if (helpBack == null) {
        break missingId;
      }

      // The root view is reused as helpLayout instead of being searched for, so it is not one of
      // the seventeen lookups and cannot trigger the error path.
      RelativeLayout helpLayout = (RelativeLayout) rootView;

      id = R.id.help_title_layout;
      RelativeLayout helpTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpTitleLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_carNum;
      // findChildViewById is generic, so this assignment casts to EditText; a view with this id
      // but of another type fails with ClassCastException rather than the missing-view error.
      EditText tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_customerName;
      EditText tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      EditText tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_divierName;
      EditText tvDivierName = ViewBindings.findChildViewById(rootView, id);
      if (tvDivierName == null) {
        break missingId;
      }

      id = R.id.tv_divierNum;
      EditText tvDivierNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDivierNum == null) {
        break missingId;
      }

      id = R.id.tv_lineName;
      EditText tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      EditText tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id is spelled tv_WorkDay with a capital W, unlike tv_workLength; a layout id
      // must match this spelling exactly for the lookup to find it.
      id = R.id.tv_WorkDay;
      EditText tvWorkDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDay == null) {
        break missingId;
      }

      id = R.id.tv_workLength;
      EditText tvWorkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLength == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the arguments follow the
      // constructor's alphabetical order.
      return new ActivityAppointDetailBinding((RelativeLayout) rootView, editEndTime, editStartTime,
          helpBack, helpLayout, helpTitleLayout, scrollview, tvBack, tvCarNum, tvCustomerName,
          tvDate, tvDivierName, tvDivierNum, tvLineName, tvNote, tvPrice, tvTitle, tvWorkDay,
          tvWorkLength);
    }
    // id still holds the lookup that failed, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
