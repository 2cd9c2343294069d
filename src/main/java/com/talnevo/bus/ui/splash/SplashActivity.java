/*
 * Shows the splash layout, then after 2000 ms routes by the stored "is_first" flag, which defaults
 * to true when it has never been written. On a first run it shows the privacy pop-up and stays;
 * otherwise it opens the main screen and finishes. GuideActivity clears the flag.
 */
package com.talnevo.bus.ui.splash;

import android.os.Handler;

import com.talnevo.bus.R;
import com.talnevo.bus.base.BaseActivity;
import com.talnevo.bus.utils.AppNotifyUtilKt;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.SPUtils;

public class SplashActivity extends BaseActivity {
    @Override
    public void requestData() {
        // Holds the splash screen for 2000 ms before routing, unless the user has left it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    jump();
                }
            }
        }, 2000);
    }

    @Override
    public void configView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    public void jump() {
        boolean isFirst = SPUtils.getBoolean("is_first", true);
        if (isFirst) {
            AppNotifyUtilKt.showPrivacyPop(this);
        } else {
            LaunchUtils.launchMain(mContext);
            finish();
        }
    }
}
