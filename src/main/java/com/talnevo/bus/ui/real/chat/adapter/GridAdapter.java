/*
 * Backs a grid of a post's pictures. getCount caps the cells at the smaller of the list size and
 * the maximum, and getView loads each picture address into a reused or newly inflated image cell
 * through GlideUtils.
 */
package com.talnevo.bus.ui.real.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cr.framework.utils.glide.GlideUtils;
import com.talnevo.bus.databinding.ItemImageBinding;

import java.util.ArrayList;

/**
 * Grid of a post's pictures, at most maxPosition of them. A post without pictures has a null
 * list and shows an empty grid.
 */
public class GridAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> mImgs;
    /**
     * Stays 0 until setMaxPosition is called, so the grid shows no cells before then.
     */
    private int mMaxPosition;

    public GridAdapter(Context context, ArrayList<String> imgs) {
        this.mContext = context;
        this.mImgs = imgs;
    }

    public void setMaxPosition(int maxPosition) {
        this.mMaxPosition = maxPosition;
    }

    @Override
    public int getCount() {
        // Example: 5 pictures with a maximum of 3 give 3 cells; a null list gives 0 cells.
        return mImgs == null ? 0 : Math.min(mImgs.size(), mMaxPosition);
    }

    @Override
    public String getItem(int position) {
        return mImgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rebinds a recycled cell when the grid offers one, inflating only for new cells.
        ItemImageBinding binding = convertView == null
                ? ItemImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemImageBinding.bind(convertView);
        GlideUtils.displayImage(mContext, binding.imageView, getItem(position));
        return binding.getRoot();
    }
}
