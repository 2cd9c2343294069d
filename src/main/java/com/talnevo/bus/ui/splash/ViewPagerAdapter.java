/*
 * Pages a fixed list of ready-made views. Each page object is the View itself, added to the pager
 * when it is instantiated and removed when it is destroyed, so isViewFromObject is an identity
 * check.
 */
package com.talnevo.bus.ui.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages the guide views given by GuideActivity.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;

    /**
     * The context is not kept.
     */
    public ViewPagerAdapter(List<View> views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so destroyItem has to remove it before the same page
        // can be instantiated again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
