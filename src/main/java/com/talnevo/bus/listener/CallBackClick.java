package com.talnevo.bus.listener;

/**
 * Row tap callback of the booking adapters: reports the tapped row's position.
 */
public interface CallBackClick {
    void onClick(int position);
}
