/*
 * Renders a post's comments as child rows. setDatas clears the old rows and inflates one TextView
 * per CommentInfo, colouring the commenter name and appending the content. Each row's click reads
 * the listener field at tap time, so a listener set after setDatas still applies.
 */
package com.talnevo.bus.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talnevo.bus.R;
import com.talnevo.bus.ui.real.chat.CommentInfo;
import com.talnevo.bus.ui.real.chat.listener.OnCommentListener;

import java.util.List;

/**
 * The comments under a chat post, one item_comment row each as "name: content" with the name in
 * colour. Tapping a row hands its CommentInfo to the OnCommentListener set at that time.
 */
public class CommentListView extends LinearLayout {
    /**
     * May be null; taps are then ignored.
     */
    private OnCommentListener onCommentListener;

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCommentListener(OnCommentListener onCommentListener) {
        this.onCommentListener = onCommentListener;
    }

    /** Replaces the rows with one per comment. */
    public void setDatas(List<CommentInfo> datas) {
        // Removing the old rows first keeps a reused view from stacking the rows of an earlier
        // post.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int nameColor = ContextCompat.getColor(getContext(), R.color.line_blue);
        // datas must not be null; an empty list leaves no rows.
        for (final CommentInfo info : datas) {
            // Inflated against this view for its layout params but not attached, because addView
            // adds it below.
            TextView row = (TextView) inflater.inflate(R.layout.item_comment, this, false);
            SpannableStringBuilder text = new SpannableStringBuilder();
            // A null name becomes empty, so the span covers 0..0 and the row reads ": content".
            String name = info.getCommentUserName() == null ? "" : info.getCommentUserName();
            text.append(name);
            // Exclusive at both ends, so text appended afterwards stays uncoloured. Example: the
            // name "ab" colours characters 0 and 1, and the ": " after it keeps the default
            // colour.
            text.setSpan(new ForegroundColorSpan(nameColor), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.append(": ");
            if (info.getContent() != null) {
                text.append(info.getContent());
            }
            row.setText(text);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCommentListener != null) {
                        onCommentListener.onComment(info);
                    }
                }
            });
            addView(row);
        }
    }
}
