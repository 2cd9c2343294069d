/*
 * Shows a titled page with three tabbed child fragments in a swipeable pager plus three buttons
 * that open other screens. configView sets the header, builds the child list, attaches an adapter
 * that pairs each page with a title from R.array.custom_tab, and links the TabLayout to the pager.
 * The two @BindView fields must be filled before configView runs, since it uses both directly.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cr.framework.widget.CatchableViewPager;
import com.talnevo.bus.R;
import com.talnevo.bus.base.BaseFragment;
import com.talnevo.bus.base.HeadFragment;
import com.talnevo.bus.ui.custom.adapter.TitleViewPagerAdapter;
import com.talnevo.bus.ui.custom.fragment.NewRecruitFragment;
import com.talnevo.bus.ui.custom.fragment.OpenRecruitFragment;
import com.talnevo.bus.ui.custom.fragment.RecommendRecruitFragment;
import com.talnevo.bus.utils.LaunchUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

@Deprecated
public class ServiceFragment extends HeadFragment {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewpager)
    CatchableViewPager mViewPager;

    private NewRecruitFragment newRecruitFragment;

    /**
     * Page order must match the title order in R.array.custom_tab, because the adapter pairs them
     * by position.
     */
    ArrayList<BaseFragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.custom_fragment;
    }

    @Override
    public void configView() {
        setTitle("便民服务");
        isLeftVisibility(false);
        // Titles come from resources; if the array has fewer than three entries, the adapter's
        // title list is shorter than the page list.
        String[] tabList = getResources().getStringArray(R.array.custom_tab);
        newRecruitFragment = new NewRecruitFragment();
        mFragments.add(0, newRecruitFragment);
        mFragments.add(1, new OpenRecruitFragment());
        mFragments.add(2, new RecommendRecruitFragment());
        TitleViewPagerAdapter adapter = new TitleViewPagerAdapter(getChildFragmentManager(), tabList, mFragments);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are
        // both within two steps, so switching tabs does not recreate a child fragment.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager links tab selection and page swipes in both directions and takes tab
        // titles from the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
    }

    @Override
    public void requestData() {

    }

    /**
     * Each id opens its own screen through LaunchUtils with mContext; any other id reaches default
     * and does nothing.
     */
    @OnClick({R.id.tip, R.id.charter, R.id.active})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tip:
                LaunchUtils.launchTip(mContext);
                break;
            case R.id.charter:
                LaunchUtils.launchCharter(mContext);
                break;
            case R.id.active:
                LaunchUtils.launchActiveLineList(mContext);
                break;
            default:
                break;
        }
    }

}
