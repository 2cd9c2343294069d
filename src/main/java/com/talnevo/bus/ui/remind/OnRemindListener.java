package com.talnevo.bus.ui.remind;

/**
 * Row actions of RemindListAdapter, reported by row position.
 */
public interface OnRemindListener {
    void onItemLongClick(int position);

    void onSwitchButtonClick(int position);
}
