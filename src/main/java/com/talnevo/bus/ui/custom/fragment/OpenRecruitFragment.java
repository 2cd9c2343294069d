package com.talnevo.bus.ui.custom.fragment;

/**
 * 开通线路: the schedules of category 1.
 */
public class OpenRecruitFragment extends ScheduleFragment {

    @Override
    int getCategory() {
        return 1;
    }
}
