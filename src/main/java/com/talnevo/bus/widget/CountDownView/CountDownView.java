/*
 * A TextView subclass that tracks a countdown whose ticking happens in TimerService, not in the
 * view itself. start() launches the service with the current remaining milliseconds. While the
 * view is attached, the service's ticks arrive through EventBus under the "count_down" tag and are
 * handed to a TimerListener through onUpdate. A tick of one second or less counts as the end: the
 * listener's timerElapsed is called instead. The view never sets its own text, so a listener must
 * be set for anything to show.
 */
package com.talnevo.bus.widget.CountDownView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CountDownView extends TextView {


    /**
     * Static, so one Calendar is shared by every CountDownView, and each update overwrites it.
     */
    private static final Calendar mTime = Calendar.getInstance();
    private static final DecimalFormat mFormatter = new DecimalFormat("00");
    private TimerListener listener;
    private Intent mTimerIntent;
    private long mBeginTime;
    private long mCurrentMillis;
    private boolean mIsTimerRunning = false;


    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // One intent serves start, stop and restore, so stopService stops the service this view
        // started.
        mTimerIntent = new Intent(context, TimerService.class);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Ticks are delivered only between attach and detach; a tick sent while detached is not
        // received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscriber(tag = "count_down")
    public void refreshTime(Long millis) {
        mIsTimerRunning = true;
        long currentMillis = millis;
        mCurrentMillis = currentMillis;
        // For example, a tick of 1000 ends the countdown without a final onUpdate, while 1500
        // still updates.
        if (currentMillis <= 1000) {
            onCountDownFinished();
        } else {
            update(currentMillis);
        }
    }

    private void onCountDownFinished() {
        if (listener != null) {
            listener.timerElapsed();
        }
        mIsTimerRunning = false;
    }


    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    public void setInitialTime(long millis) {
        // Kept so reset() can return to this value after any number of ticks.
        mBeginTime = millis;
        setCurrentTime(millis);
    }

    public void setCurrentTime(long millis) {
        mCurrentMillis = millis;
        update(millis);
    }

    private void update(long millis) {
        mTime.setTimeInMillis(millis);
        if (listener != null) listener.onUpdate(this, millis);
    }


    public void start() {
        // Prevents a second startService while running; the flag is cleared by stop, reset or a
        // finishing tick.
        if (mIsTimerRunning) {
            return;
        }
        mIsTimerRunning = true;
        // The service gets the time left under "millis", so a stopped timer resumes from where it
        // paused.
        mTimerIntent.putExtra("millis", mCurrentMillis);
        getContext().startService(mTimerIntent);
    }

    public void stop() {
        mIsTimerRunning = false;
        clearAnimation();
        getContext().stopService(mTimerIntent);
    }

    public void reset() {
        stop();
        mCurrentMillis = mBeginTime;
        update(mCurrentMillis);
    }

    public boolean isTimerRunning() {
        return mIsTimerRunning;
    }

    public long getCurrentMillis() {
        return mCurrentMillis;
    }

    public void onSaveInstanceState(Bundle outState) {
        // The time left is saved only when paused; while running, restore restarts the service
        // instead of reading a saved value.
        if (!mIsTimerRunning) {
            outState.putLong("currentMillis", mCurrentMillis);
        }
        outState.putBoolean("isTimerRunning", mIsTimerRunning);
    }

    public void onRestoreSavedInstanceState(Bundle savedInstanceState) {
        mIsTimerRunning = savedInstanceState.getBoolean("isTimerRunning");
        if (mIsTimerRunning) {
            getContext().startService(mTimerIntent);
        } else {
            mCurrentMillis = savedInstanceState.getLong("currentMillis");
            update(mCurrentMillis);
        }
    }

}
