/*
 * Initialises the app-wide helpers once when the process starts, keeps a static reference to the
 * running Application and one shared Gson, and tracks activities through lifecycle callbacks
 * registered in onCreate. Each created activity goes to ActivityStackManager as a WeakReference
 * and is removed again on destroy, while starts and stops move a counter that isBackground reads.
 * The static getters only work after onCreate has run: before that getAppContext returns null and
 * getGson throws a NullPointerException.
 */
package com.talnevo.bus;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.cr.framework.utils.DensityUtil;
import com.talnevo.bus.manager.ActivityStackManager;
import com.talnevo.bus.utils.FilePathUtils;
import com.talnevo.bus.utils.SPUtils;
import com.talnevo.bus.utils.Utils;
import com.talnevo.bus.utils.map.GDLocationUtil;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.lang.ref.WeakReference;

public class BusApplication extends Application {
    private static final String TAG = "BusApplication";
    private static BusApplication mApplicationContext;
    /**
     * Number of activities started and not yet stopped; being static, isBackground can read it
     * without an instance.
     */
    private static int count = 0;
    public Gson gson;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationContext = this;
        ZXingLibrary.initDisplayOpinion(this);
        GDLocationUtil.init(this);
        SPUtils.init(this);
        Utils.init(this);
        DensityUtil.init(this);
        FilePathUtils.initAppPath(this);
        gson = new Gson();
        registerActivityLifecycleCallbacks(new SwitchBackgroundCallbacks());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static BusApplication getAppContext(){
        return mApplicationContext;
    }
    public static Gson getGson() {
        return mApplicationContext.gson;
    }

    public static boolean isBackground(){
        // Example: one activity started then stopped moves count from 0 to 1 to 0, so this returns
        // true, while starting a second activity before the first stops keeps count at 1 or above.
        return count<=0;
    }

    private class SwitchBackgroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStackManager.getInstance().addActivity(new WeakReference<Activity>(activity));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            count++;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Only decrements while positive, so count stays at zero or above.
            if (count>0){
                count--;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStackManager.getInstance().removeActivity(new WeakReference<Activity>(activity));
        }
    }

}
