/*
 * Pages a fixed list of fragments in a ViewPager and titles each page with the array entry at the
 * same index.
 */
package com.talnevo.bus.ui.custom.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 标题选中的 切换fragment
 *
 */

public class TitleViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> mFragments;
    private String[] mTitles;
    public TitleViewPagerAdapter(FragmentManager fm, String[] titles,  List<? extends Fragment> fragments) {
        super(fm);
        mTitles = titles;
        this.mFragments = fragments;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array needs at least as many entries as the fragment list, because getCount
        // counts only fragments. A shorter array throws ArrayIndexOutOfBoundsException here.
        return mTitles[position];
    }
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
    @Override
    public int getCount() {
        return mFragments.size();
    }

}
