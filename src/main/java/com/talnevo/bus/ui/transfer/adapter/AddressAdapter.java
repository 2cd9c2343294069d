package com.talnevo.bus.ui.transfer.adapter;

import android.content.Context;

import com.amap.api.services.help.Tip;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.R;

/**
 * Binds the input tips of an address search by name; the screen handles the row click.
 */
public class AddressAdapter extends CommonAdapter<Tip> {

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, Tip item, int position) {
        holder.setText(R.id.address, item.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_item;
    }
}
