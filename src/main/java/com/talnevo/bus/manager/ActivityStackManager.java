package com.talnevo.bus.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * Eager singleton holding every live activity, oldest first, as WeakReferences so the stack never
 * keeps one from being collected. BusApplication adds each activity on create and removes it on
 * destroy. Entries are matched by the activity they refer to, because callers pass a new
 * WeakReference each time; entries whose activity was collected are dropped on the way.
 */
public class ActivityStackManager {
    private static ActivityStackManager instance = new ActivityStackManager();
    private final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void addActivity(WeakReference<Activity> activity) {
        activityStack.add(activity);
    }

    public void removeActivity(WeakReference<Activity> activity) {
        Activity target = activity.get();
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a == target) {
                it.remove();
            }
        }
    }

    /**
     * Finishes and drops every activity of the given class.
     */
    public void killActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a.getClass().equals(cls)) {
                it.remove();
                if (a != null && !a.isFinishing()) {
                    a.finish();
                }
            }
        }
    }

    /**
     * Finishes every activity, then ends the app's process.
     */
    public void AppExit(Context context) {
        for (WeakReference<Activity> ref : activityStack) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
        activityStack.clear();
        Process.killProcess(Process.myPid());
    }
}
