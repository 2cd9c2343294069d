package com.talnevo.bus.widget.CountDownView;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import org.simple.eventbus.EventBus;

/**
 * Counts down from the "millis" extra once a second, so the count survives its screen, and posts
 * the remaining millis (a Long) on EventBus with tag "count_down" at each tick; the last post is
 * 0, which CountDownView takes as finished. A new start replaces a running count; stopService
 * cancels it.
 */
public class TimerService extends Service {
    private CountDownTimer mTimer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long millis = intent.getLongExtra("millis", 0);
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                EventBus.getDefault().post(millisUntilFinished, "count_down");
            }

            @Override
            public void onFinish() {
                EventBus.getDefault().post(0L, "count_down");
                stopSelf();
            }
        };
        mTimer.start();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
