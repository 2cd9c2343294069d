/*
 * Backs the picker grid of a new post. The picked picture addresses fill the first cells and,
 * while fewer than the maximum are picked, one more cell shows the add icon. notifyData swaps in a
 * new list and redraws, and a caller can compare a tapped position with getListSize to tell the
 * add cell from a picture.
 */
package com.talnevo.bus.ui.real.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cr.framework.utils.glide.GlideUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.databinding.ItemImageBinding;

import java.util.ArrayList;

/**
 * Grid of the pictures picked for a new post, followed by an add cell while fewer than
 * maxPosition are picked. Positions from getListSize() on are the add cell.
 */
public class GridSelectAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> mImages;
    /**
     * Caps the cell count; 0 until setMaxPosition is called.
     */
    private int mMaxPosition;

    public GridSelectAdapter(Context context, ArrayList<String> images) {
        this.mContext = context;
        this.mImages = images;
    }

    public void setMaxPosition(int maxPosition) {
        this.mMaxPosition = maxPosition;
    }

    public int getListSize() {
        return mImages.size();
    }

    /**
     * Replaces the picked pictures and redraws the grid.
     */
    public void notifyData(ArrayList<String> images) {
        // Keeps a reference to the given list, so later changes to that list show on the next
        // redraw.
        this.mImages = images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: a maximum of 9 with 4 picked gives 5 cells, the fifth being the add cell; with
        // 9 picked it gives 9 cells and no add cell.
        return mImages.size() < mMaxPosition ? mImages.size() + 1 : mMaxPosition;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no picture behind it, so it yields null.
        return position < mImages.size() ? mImages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemImageBinding binding = convertView == null
                ? ItemImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemImageBinding.bind(convertView);
        // Cells are reused, so both branches set the image; an old picture never stays on the add
        // cell.
        if (position < mImages.size()) {
            GlideUtils.displayImage(mContext, binding.imageView, mImages.get(position));
        } else {
            binding.imageView.setImageResource(R.mipmap.icon_create_chat);
        }
        return binding.getRoot();
    }
}
