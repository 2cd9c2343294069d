package com.talnevo.bus.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnevo.bus.stub.server.BusServer;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the start (AppStart) and the tests share: the local server of the two back ends, the
 * settings that point the app at it, and the user's side of the host: waiting on the main looper,
 * following started activities, reading and saving the screen.
 */
public final class Host {
    public static BusServer server;

    private Host() {
    }

    /** Starts the local server once (free port) and points the app's two base URLs at it. */
    public static BusServer startServer() throws IOException {
        if (server == null) {
            server = new BusServer(0);
            server.start();
        }
        System.setProperty("bus.api.url", server.url());
        System.setProperty("bus.charter.url", server.charterUrl());
        // Retrofit and OkHttp post callbacks on the main looper only when the JVM says what a
        // device says.
        System.setProperty("java.vm.name", "Dalvik");
        // ButterKnife ignores clicks until the main looper re-enables them: one that an earlier
        // run left disabled would swallow every click after it.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Bugly, which MainActivity starts, ends the whole process on an uncaught exception in any
        // thread, as a crash does on a device: here the host prints it instead, so that work one
        // run leaves behind can't end the runs after it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        return server;
    }

    /** Runs the main looper, and lets the clock run, until the condition holds or 10 s have passed. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle(50);
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            sleep(20);
        }
    }

    /** Runs the main looper for the given time of the device's clock, and for as long in real time. */
    public static void idle(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long step = Math.max(1, Math.min(millis, 100));
        for (long done = 0; done < millis; done += step) {
            looper.idleFor(Duration.ofMillis(step));
            sleep(step / 4);
        }
        looper.idle();
    }

    /** Starts the activity the app asked for last, as Android would, or returns null when none was asked for. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of every shown TextView below the view, one a line. */
    public static String visibleText(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence s = ((TextView) view).getText();
            if (s != null && s.toString().trim().length() > 0) {
                text.append(s.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
