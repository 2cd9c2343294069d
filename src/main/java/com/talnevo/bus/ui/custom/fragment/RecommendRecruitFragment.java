package com.talnevo.bus.ui.custom.fragment;

/**
 * 推荐线路: the schedules of category 2.
 */
public class RecommendRecruitFragment extends ScheduleFragment {

    @Override
    int getCategory() {
        return 2;
    }
}
