/*
 * Inflates or binds the transfer_fragment layout and exposes eight child views of its LinearLayout
 * root: a swap ImageView, header and address TextViews, a clear-history text and a RecyclerView.
 * inflate builds the tree and delegates to bind, which resolves every child by id before it
 * constructs the object. The constructor only stores references, so a binding exists only once all
 * eight views were found. Callers reach the views through the final public fields and the root
 * through getRoot.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class TransferFragmentBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; a root of another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView change;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView headLeftText;

  @NonNull
  public final TextView headRightText;

  @NonNull
  public final TextView headTitle;

  /**
   * Found by id like the other fields; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView startAddress;

  private TransferFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView change,
      @NonNull TextView clearHistory, @NonNull TextView endAddress,
      @NonNull TextView headLeftText, @NonNull TextView headRightText,
      @NonNull TextView headTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView startAddress) {
    this.rootView = rootView;
    this.change = change;
    this.clearHistory = clearHistory;
    this.endAddress = endAddress;
    this.headLeftText = headLeftText;
    this.headRightText = headRightText;
    this.headTitle = headTitle;
    this.recyclerView = recyclerView;
    this.startAddress = startAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with a null parent and returns it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request, which then
    // requires a non-null parent; getRoot therefore returns the layout's top view in both cases.
    View root = inflater.inflate(R.layout.transfer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource id that was not found.
    int id;
    // Eight lookups run in field order, from change to start_address. The first null breaks out
    // with id still holding that view's id, so if recycler_view is missing the message names it,
    // even when start_address is absent as well.
    missingId: {
      id = R.id.change;
      ImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
        break missingId;
      }

      id = R.id.head_left_text;
      TextView headLeftText = ViewBindings.findChildViewById(rootView, id);
      if (headLeftText == null) {
        break missingId;
      }

      id = R.id.head_right_text;
      TextView headRightText = ViewBindings.findChildViewById(rootView, id);
      if (headRightText == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      // The lookup is typed to RecyclerView, so an element with this id must be a RecyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
        break missingId;
      }

      return new TransferFragmentBinding((LinearLayout) rootView, change, clearHistory, endAddress,
          headLeftText, headRightText, headTitle, recyclerView, startAddress);
    }
    // Reached only through a break; the id assigned last is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
