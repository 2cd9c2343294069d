// Replacement for the framework library's recyclerview.CommonAdapter (com.cr.framework), written
// from the app's calls.
package com.cr.framework.widget.recyclerview;

import android.content.Context;

import com.cr.framework.widget.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * An adapter whose rows all use one layout, getLayoutId().
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context) {
        this(context, null);
    }

    public CommonAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    public abstract int getLayoutId();

    @Override
    protected abstract void convert(ViewHolder holder, T item, int position);

    @Override
    protected int getItemLayoutId(int viewType) {
        return getLayoutId();
    }
}
