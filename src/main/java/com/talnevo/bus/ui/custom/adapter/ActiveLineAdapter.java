/*
 * Fills each active-line row from one ActiveLineListItem: name, content and start date as text,
 * and the cover image through GlideUtils into image_view. The row's layout view gets a listener
 * that launches the detail screen with the item's id. getLayoutId names item_active_line as the
 * row layout.
 */
package com.talnevo.bus.ui.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cr.framework.utils.glide.GlideUtils;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.model.ActiveLineListItem;
import com.talnevo.bus.utils.LaunchUtils;

/**
 * Binds active-line rows. A row click opens that line's detail.
 */
public class ActiveLineAdapter extends CommonAdapter<ActiveLineListItem> {

    public ActiveLineAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, final ActiveLineListItem item, int position) {
        holder.setText(R.id.active_name, item.name);
        holder.setText(R.id.active_content, item.content);
        holder.setText(R.id.time, item.startDate);
        ImageView imageView = holder.getView(R.id.image_view);
        // The img value goes to GlideUtils unchanged, whether or not it is empty.
        GlideUtils.displayImage(mContext, imageView, item.img);
        // item is final so the listener can capture it. Each bind sets a new listener, so a
        // recycled row opens the item bound to it last.
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchActiveLineDetail(mContext, item.id);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_active_line;
    }
}
