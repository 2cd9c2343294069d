package com.talnevo.bus.widget.CountDownView;

/**
 * Progress of a CountDownView: each tick with the remaining time, then the end.
 */
public interface TimerListener {
    void timerElapsed();

    void onUpdate(CountDownView view, long remainingMillis);
}
