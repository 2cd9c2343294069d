package com.talnevo.bus.ui.remind;

/**
 * Row actions of RemindListAdapter, reported by row position.
 */
public interface OnRemindListener {
    void onItemLongCLick(int position);

    void onSwitchButtonClick(int position);
}
