/*
 * Inflates charter_activity and exposes its thirteen views, six TextViews, four EditTexts and
 * three CheckBoxes, as final fields under a FrameLayout root. bind resolves the children one ID at
 * a time in the same alphabetical order as the fields and aborts on the first absent one, so a
 * partially filled binding is never returned; the private constructor only stores what bind found.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

/**
 * Provides static methods for inflating or binding a layout resource whose root is a
 * FrameLayout.
 */
public final class CharterActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backTime;

  @NonNull
  public final TextView bournAddress;

  @NonNull
  public final EditText busCount;

  @NonNull
  public final TextView introductions;

  @NonNull
  public final CheckBox isBill;

  @NonNull
  public final CheckBox isEat;

  @NonNull
  public final CheckBox isToll;

  @NonNull
  public final TextView leaveTime;

  @NonNull
  public final TextView lineType;

  @NonNull
  public final EditText personCount;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView startAddress;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling it.
   */
  private CharterActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView backTime,
      @NonNull TextView bournAddress, @NonNull EditText busCount, @NonNull TextView introductions,
      @NonNull CheckBox isBill, @NonNull CheckBox isEat, @NonNull CheckBox isToll,
      @NonNull TextView leaveTime, @NonNull TextView lineType, @NonNull EditText personCount,
      @NonNull EditText phone, @NonNull EditText remark, @NonNull TextView startAddress) {
    this.rootView = rootView;
    this.backTime = backTime;
    this.bournAddress = bournAddress;
    this.busCount = busCount;
    this.introductions = introductions;
    this.isBill = isBill;
    this.isEat = isEat;
    this.isToll = isToll;
    this.leaveTime = leaveTime;
    this.lineType = lineType;
    this.personCount = personCount;
    this.phone = phone;
    this.remark = remark;
    this.startAddress = startAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout params are not
    // applied until the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // while returning the root itself; addView then attaches it when asked, and a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.charter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharterActivityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing child view.
    int id;
    // Lookups run in the declared order, so if both is_eat and phone were absent the error would
    // name is_eat, because the break skips every later lookup.
    missingId: {
      id = R.id.back_time;
      TextView backTime = ViewBindings.findChildViewById(rootView, id);
      if (backTime == null) {
        break missingId;
      }

      id = R.id.bourn_address;
      TextView bournAddress = ViewBindings.findChildViewById(rootView, id);
      if (bournAddress == null) {
        break missingId;
      }

      id = R.id.bus_count;
      // Typed as EditText, so the view under bus_count must be an EditText or subclass; any other
      // type passes no null check but fails the implicit cast here with a ClassCastException.
      EditText busCount = ViewBindings.findChildViewById(rootView, id);
      if (busCount == null) {
        break missingId;
      }

      id = R.id.introductions;
      TextView introductions = ViewBindings.findChildViewById(rootView, id);
      if (introductions == null) {
        break missingId;
      }

      id = R.id.is_bill;
      // A plain TextView under is_bill would be found but rejected by the implicit CheckBox cast
      // at this assignment with a ClassCastException, not by the missing-view error.
      CheckBox isBill = ViewBindings.findChildViewById(rootView, id);
      if (isBill == null) {
        break missingId;
      }

      id = R.id.is_eat;
      CheckBox isEat = ViewBindings.findChildViewById(rootView, id);
      if (isEat == null) {
        break missingId;
      }

      id = R.id.is_toll;
      CheckBox isToll = ViewBindings.findChildViewById(rootView, id);
      if (isToll == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.line_type;
      TextView lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.person_count;
      EditText personCount = ViewBindings.findChildViewById(rootView, id);
      if (personCount == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all thirteen children are found, and arguments
      // must follow the constructor's order since many share the TextView or EditText type.
      return new CharterActivityBinding((FrameLayout) rootView, backTime, bournAddress, busCount,
          introductions, isBill, isEat, isToll, leaveTime, lineType, personCount, phone, remark,
          startAddress);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
