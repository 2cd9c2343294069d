package com.talnevo.bus.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;
import com.talnevo.bus.model.TicketInfo;
import com.talnevo.bus.utils.LaunchUtils;

/**
 * Binds past tickets with the same texts as the ticket code screen. A click opens that ticket's
 * code.
 */
public class TicketListAdapter extends CommonAdapter<TicketInfo> {

    public TicketListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, final TicketInfo item, int position) {
        holder.setText(R.id.ticket_buy_time, item.getBuyTime());
        holder.setText(R.id.route_name, item.getUpStaion() + "------" + item.getDownStaion());
        holder.setText(R.id.ticket_time, "时间：" + item.getTime());
        holder.setText(R.id.schedule_name, "车次：" + item.getScheduleName());
        holder.setText(R.id.schedule_time, "发车时间：" + item.getScheduleTime());
        holder.setText(R.id.bus_number, "车牌号：" + item.getNumber());
        holder.setText(R.id.ticket_type, "类型：" + item.getTicketType());
        // The history link belongs to the ticket code screen; the list is already the history.
        holder.setVisible(R.id.history, false);
        holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchTicketCode(mContext, item);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ticket_mine_item;
    }
}
