/*
 * Binds a line's stops as rows showing a sequence number, a vertically set name, a vehicle marker
 * and a segment toward the next stop, with one row selected. A tap stores the new index and
 * rebinds every row before the item click listener runs.
 */
package com.talnevo.bus.ui.real.adapter;

import android.content.Context;
import android.view.View;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.ui.real.model.RealSiteInfo;

public class StationAdapter extends CommonAdapter<RealSiteInfo> {

    /**
     * Starts at 0, so the first stop is selected until a tap or setSelectIndex changes it.
     */
    private int mSelectIndex = 0;

    public StationAdapter(Context context){
        super(context);
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * Only stores the index. Rows show the new selection when they are next bound.
     */
    public void setSelectIndex(int select) {
        this.mSelectIndex = select;
    }

    @Override
    protected void convert(final ViewHolder holder, final RealSiteInfo siteInfo, final int position) {
        holder.setText(R.id.sequence, siteInfo.stationSequence + "");
        // Brackets are swapped for vertical presentation forms
        String trimSite = siteInfo.name;
        // The name must be non-null. Full-width and ASCII brackets map to the same forms, so
        // "A(B)" becomes "A︵B︶".
        if (siteInfo.name.contains("（")) {
            trimSite = trimSite.replace("（", "︵");
        }
        if (siteInfo.name.contains("(")) {
            trimSite = trimSite.replace("(", "︵");
        }
        if (siteInfo.name.contains("）")) {
            trimSite = trimSite.replace("）", "︶");
        }
        if (siteInfo.name.contains(")")) {
            trimSite = trimSite.replace(")", "︶");
        }
        holder.setText(R.id.site_name, trimSite);
        // The last stop has no following segment, so its bus layout is hidden. Other rows show it
        // again because row views are recycled.
        if (position == getItemCount() - 1) {
            holder.setVisible(R.id.bus_layout, false);
        } else {
            holder.setVisible(R.id.bus_layout, true);
        }
        if (siteInfo.hasVehicle) {
            holder.getView(R.id.has_bus).setVisibility(View.VISIBLE);
            holder.setChecked(R.id.bus_line, true);
        } else {
            holder.getView(R.id.has_bus).setVisibility(View.INVISIBLE);
            holder.setChecked(R.id.bus_line, false);
        }
        if (position == mSelectIndex) {
            holder.setChecked(R.id.sequence, true);
            holder.setChecked(R.id.site_name, true);
        } else {
            holder.setChecked(R.id.sequence, false);
            holder.setChecked(R.id.site_name, false);
        }
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebinding every row unchecks the previously selected one.
                mSelectIndex = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.real_site_item;
    }
}
