package com.talnevo.bus.start;

import android.app.Activity;

import com.talnevo.bus.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, under Robolectric (README): the local server of the back ends,
 * the manifest's launcher activity, then the main looper for as long as a user would wait. Prints
 * the visible text of the screen reached and saves a picture of it (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Host.startServer();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long wait = Long.getLong("start.wait", 4000);
        Host.idle(wait);
        for (Activity next = Host.next(); next != null; next = Host.next()) {
            screen = next;
            Host.idle(wait);
        }
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.println(Host.visibleText(screen.getWindow().getDecorView()));
        Host.screenshot(screen, "target/screen.png");
    }
}
