/*
 * Drives a fresh SplashActivity against the local server, agrees to the privacy overlay and checks
 * the main screen's tabs, then starts the splash again inside the same test so the agreement given
 * earlier is still in place.
 */
package com.talnevo.bus;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The first start: splash, the privacy overlay, agreeing, the main screen; a later start skips the overlay. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    @Test
    public void firstStartShowsPrivacyThenMainWithItsTabs() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash's delayed work run before the overlay is looked for.
        Host.idle(2500);
        View agree = splash.findViewById(R.id.tv_ok);
        assertNotNull("the privacy overlay shows", agree);
        assertTrue(Host.visibleText(splash.getWindow().getDecorView()).contains("用户协议和隐私政策"));

        agree.performClick();
        // Host.next gives the activity the click asked to start.
        Activity main = Host.next();
        assertTrue(main instanceof MainActivity);
        Host.idle(1000);
        RadioGroup tabs = main.findViewById(R.id.rg_group);
        // Four tabs, with home checked on arrival.
        assertEquals(4, tabs.getChildCount());
        assertEquals(R.id.rb_home, tabs.getCheckedRadioButtonId());
        // Checking the mine radio button moves the pager to its fourth page, index 3.
        tabs.check(R.id.rb_mine);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());

        // A later start goes straight to the main screen.
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.idle(2500);
        // No tv_ok view means the overlay was not added this time.
        assertNull(again.findViewById(R.id.tv_ok));
        assertTrue(Host.next() instanceof MainActivity);
    }
}
