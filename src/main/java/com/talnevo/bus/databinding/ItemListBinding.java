/*
 * Binds the item_list layout: a LinearLayout root holding seven text views, a grid view and a
 * nested LinearLayout. inflate creates the tree and calls bind. bind searches for the nine
 * children by ID in a fixed order and returns a binding that holds all of them. If any child is
 * absent, bind throws instead of returning a partial binding, so every public field of a returned
 * instance refers to a real view.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnevo.bus.R;

public final class ItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final TextView like;

    @NonNull
    public final TextView likePerson;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView reply;

    /**
     * Unlike the roots of the other bindings, this LinearLayout is found by its own ID. It is a
     * separate child view, not the root.
     */
    @NonNull
    public final LinearLayout replyLayout;

    @NonNull
    public final TextView stationName;

    private ItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull TextView createTime, @NonNull GridView gridview, @NonNull TextView like,
            @NonNull TextView likePerson, @NonNull TextView nickName, @NonNull TextView reply,
            @NonNull LinearLayout replyLayout, @NonNull TextView stationName) {
        this.rootView = rootView;
        this.content = content;
        this.createTime = createTime;
        this.gridview = gridview;
        this.like = like;
        this.likePerson = likePerson;
        this.nickName = nickName;
        this.reply = reply;
        this.replyLayout = replyLayout;
        this.stationName = stationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view directly. It is added by addView only when
        // attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // Each lookup that fails leaves the block with id set to the ID just searched. The code
        // after the block turns that ID into the exception text.
        missingId: {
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

            id = R.id.gridview;
            // The lookup is generic, so the result is assigned as a GridView without an explicit
            // cast.
            GridView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.like;
            TextView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.like_person;
            TextView likePerson = ViewBindings.findChildViewById(rootView, id);
            if (likePerson == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.reply;
            TextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.reply_layout;
            // The search order decides which ID is reported. If create_time and reply_layout are
            // both absent, create_time is named, because it is checked second and reply_layout
            // eighth.
            LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
            if (replyLayout == null) {
                break missingId;
            }

            id = R.id.station_name;
            TextView stationName = ViewBindings.findChildViewById(rootView, id);
            if (stationName == null) {
                break missingId;
            }

            return new ItemListBinding((LinearLayout) rootView, content, createTime, gridview, like,
                    likePerson, nickName, reply, replyLayout, stationName);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
