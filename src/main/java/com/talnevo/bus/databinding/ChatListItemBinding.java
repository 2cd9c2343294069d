/*
 * Binds one chat_list_item row under a LinearLayout root: four TextViews, two ImageViews, a
 * CheckedTextView, a plain View, a NoScrollGridView and CommentListView and PraiseListView
 * widgets, eleven children in all, each found by ID. bind checks them in alphabetical order and
 * throws on the first missing one; calling inflate with the list's parent and false gives the row
 * that parent's layout params while leaving attachment to the list.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cr.framework.widget.NoScrollGridView;
import com.talnevo.bus.R;
import com.talnevo.bus.widget.CommentListView;
import com.talnevo.bus.widget.PraiseListView;

/**
 * Provides static methods for inflating or binding a layout resource whose root is a
 * LinearLayout.
 */
public final class ChatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatStation;

  @NonNull
  public final CommentListView commentListView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final ImageView headImage;

  /**
   * Declared as plain View, so any view type under the line ID is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final PraiseListView praiseListView;

  @NonNull
  public final ImageView reply;

  /**
   * A CheckedTextView, so besides its text it carries a checked state that callers can read or
   * toggle.
   */
  @NonNull
  public final CheckedTextView zan;

  private ChatListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chatStation,
      @NonNull CommentListView commentListView, @NonNull TextView content,
      @NonNull TextView createTime, @NonNull NoScrollGridView gridView,
      @NonNull ImageView headImage, @NonNull View line, @NonNull TextView nickName,
      @NonNull PraiseListView praiseListView, @NonNull ImageView reply,
      @NonNull CheckedTextView zan) {
    this.rootView = rootView;
    this.chatStation = chatStation;
    this.commentListView = commentListView;
    this.content = content;
    this.createTime = createTime;
    this.gridView = gridView;
    this.headImage = headImage;
    this.line = line;
    this.nickName = nickName;
    this.praiseListView = praiseListView;
    this.reply = reply;
    this.zan = zan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not the parent; addView
    // attaches it only on request and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing child view.
    int id;
    // With eleven sequential lookups, a row missing only zan still completes ten successful
    // searches before the last one fails, and the message names zan.
    missingId: {
      id = R.id.chat_station;
      TextView chatStation = ViewBindings.findChildViewById(rootView, id);
      if (chatStation == null) {
        break missingId;
      }

      id = R.id.comment_list_view;
      // The custom CommentListView and PraiseListView lookups need views of those classes or
      // subclasses under their IDs, or the implicit cast at assignment throws a
      // ClassCastException.
      CommentListView commentListView = ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.grid_view;
      NoScrollGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.praise_list_view;
      PraiseListView praiseListView = ViewBindings.findChildViewById(rootView, id);
      if (praiseListView == null) {
        break missingId;
      }

      id = R.id.reply;
      ImageView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.zan;
      CheckedTextView zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several share the TextView or
      // ImageView type, so swapping two would compile yet bind the wrong views.
      return new ChatListItemBinding((LinearLayout) rootView, chatStation, commentListView, content,
          createTime, gridView, headImage, line, nickName, praiseListView, reply, zan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
