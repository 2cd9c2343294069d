package com.talnevo.bus.ui.real.adapter;

import android.content.Context;
import android.view.View;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.ui.real.model.RealSiteInfo;

import java.util.List;

/**
 * Lists a line's stations to pick the stop to get off at. Only stations from startIndex on can be
 * picked; the picked row shows its state image.
 */
public class ChoiceDownAdapter extends CommonAdapter<RealSiteInfo> {

    private int mStartIndex;
    /**
     * -1 until a row is picked.
     */
    private int mSelectPosition = -1;

    public ChoiceDownAdapter(Context context, int startIndex, List<RealSiteInfo> sites) {
        super(context, sites);
        this.mStartIndex = startIndex;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    @Override
    protected void convert(ViewHolder holder, RealSiteInfo item, final int position) {
        holder.setText(R.id.station_name, item.name);
        holder.getView(R.id.station_name).setEnabled(position >= mStartIndex);
        holder.getView(R.id.image_state).setVisibility(position == mSelectPosition ? View.VISIBLE : View.INVISIBLE);
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= mStartIndex) {
                    mSelectPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.real_choice_down_item;
    }
}
