package com.talnevo.bus.ui.custom.fragment;

/**
 * 新线招募: the schedules of category 0.
 */
public class NewRecruitFragment extends ScheduleFragment {

    @Override
    int getCategory() {
        return 0;
    }
}
