package com.talnevo.bus.listener;

/**
 * Row tap callback of AppointAdapter: reports the tapped row's position.
 */
public interface CallBackAppointClick {
    void onClick(int position);
}
