/*
 * Drives the app's trip-planning screens under Robolectric as a user would: it opens MainActivity
 * on the transfer tab, clicks through the screens, starts each requested activity with Host.next
 * and hands finished screens' results back with back(). Each test starts from the local server and
 * an empty stored history, because setUp runs first. Assertions read the shown text through
 * Host.visibleText and the stub map SDK, whose default location and reverse-geocode names fix the
 * expected coordinates. The type, historyList and history helpers keep each test to the user's
 * steps.
 */
package com.talnevo.bus.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.StandIn;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.core.LatLonPoint;
import com.talnevo.bus.R;
import com.talnevo.bus.map.MapChoicePointActivity;
import com.talnevo.bus.map.MapWalkRouteActivity;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.real.RealBusJobsTest.ShadowMapView;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.LinePlanActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.homepage.TransferFragment;
import com.talnevo.bus.ui.transfer.RouteBusActivity;
import com.talnevo.bus.ui.transfer.RouteBusDetailActivity;
import com.talnevo.bus.ui.transfer.SearchAddressActivity;
import com.talnevo.bus.ui.transfer.view.BusView;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.talnevo.bus.ticket.TicketsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Planning a trip: the two ends, the plans, a plan's details, walking to the stop, the history. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    @Before
    public void setUp() throws Exception {
        // startServer builds the server only on its first call, but it sets the URL properties and
        // the click and crash settings again on every call.
        Host.startServer();
        // The stored trip history would otherwise carry over from an earlier test and shift every
        // history assertion.
        SPUtils.remove("history_key");
    }

    @After
    public void tearDown() {
        // System properties outlive a test, so a location set by one test would move
        // StandIn.point() for every test after it.
        System.clearProperty(StandIn.LOCATION);
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private static void back(Activity from, Activity to) {
        // A screen that never called finish fails here instead of passing on a stale result.
        assertTrue(from.isFinishing());
        // Robolectric matches the intent that started `from` to find the request code, so `to`
        // gets onActivityResult with the code it asked with.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // Lets the work that onActivityResult posts run before the caller checks the screen.
        Host.idle(100);
    }

    private static Activity transferTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity posts start-up work of its own, which must settle before the tab is
        // switched.
        Host.idle(300);
        ((RadioGroup) main.findViewById(R.id.rg_group)).check(R.id.rb_change);
        Host.idle(100);
        return main;
    }

    /** Picks an end (start_address or end_address) of the screen by a typed place from the input tips. */
    private static void type(Activity screen, int end, String place) {
        screen.findViewById(end).performClick();
        Activity search = Host.next();
        assertTrue(search instanceof SearchAddressActivity);
        ((EditText) search.findViewById(R.id.search_address)).setText(place);
        RecyclerView tips = search.findViewById(R.id.recycler_view);
        // Tips arrive asynchronously, so the list is polled until it holds exactly one row and the
        // typed place shows.
        assertTrue(Host.waitFor(() -> tips.getChildCount() == 1 && text(search).contains(place)));
        tips.getChildAt(0).performClick();
        back(search, screen);
    }

    /** The history list of the screen (on the main screen, the transfer tab's own). */
    private static RecyclerView historyList(Activity screen) {
        // Other tabs may hold a view with the same recycler_view id, so on MainActivity the list
        // is taken from the TransferFragment's own view; other screens, such as LinePlanActivity,
        // are searched directly.
        if (screen instanceof MainActivity) {
            for (Fragment tab : ((MainActivity) screen).getSupportFragmentManager().getFragments()) {
                if (tab instanceof TransferFragment) {
                    return tab.getView().findViewById(R.id.recycler_view);
                }
            }
        }
        return screen.findViewById(R.id.recycler_view);
    }

    private static String history(Activity screen) {
        // visibleText skips hidden views and blank texts, so an emptied history reads as "".
        return Host.visibleText(historyList(screen));
    }

    @Test
    public void planTripThenItsDetailsAndWalkToTheStop() {
        Activity main = transferTab();
        type(main, R.id.start_address, "人民公园");
        assertEquals("人民公园", ((TextView) main.findViewById(R.id.start_address)).getText().toString());

        // The end is a point picked on the map, 2 km north.
        main.findViewById(R.id.end_address).performClick();
        Activity search = Host.next();
        search.findViewById(R.id.lin_map).performClick();
        Activity choice = Host.next();
        assertTrue(choice instanceof MapChoicePointActivity);
        Host.idle(200);
        ((MapView) choice.findViewById(R.id.map_view)).getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(31.6885, 118.5068)));
        assertTrue(Host.waitFor(() -> text(choice).contains("马鞍山市 31.688500,118.506800")));
        choice.findViewById(R.id.confirm).performClick();
        back(choice, search);
        back(search, main);

        // Both ends known: the plans open, in each of the three modes.
        Activity plans = Host.next();
        assertTrue(plans instanceof RouteBusActivity);
        RecyclerView list = plans.findViewById(R.id.recycler_view);
        // The first plan search answers asynchronously, so the test waits for its single row
        // before switching mode.
        assertTrue(Host.waitFor(() -> list.getChildCount() == 1));
        plans.findViewById(R.id.bus_change).performClick();
        Host.idle(100);
        String row = Host.visibleText(list);
        // 400 m of walking is the two 200 m legs checked in the details below.
        assertTrue(row, row.contains("直达线\n10分钟\n") && row.contains("步行400米"));
        // The distance is captured rather than hard-coded, so the detail title is checked against
        // whatever figure the list showed.
        Matcher km = Pattern.compile("约([0-9.]+)公里").matcher(row);
        assertTrue(row, km.find());

        // The plan's details: walk to the stop, ride, walk to the end, and the totals.
        list.getChildAt(0).performClick();
        Activity detail = Host.next();
        assertTrue(detail instanceof RouteBusDetailActivity);
        assertTrue(text(detail).contains("直达线\n换乘0次,约" + km.group(1) + "公里\n人民公园\n"));
        LinearLayout rows = detail.findViewById(R.id.route_detail);
        // The rows are the walk to the stop, the ride and the walk to the end.
        assertEquals(3, rows.getChildCount());
        // The walk row also shows a separate "步行" label line, which is removed so only its
        // sentence is compared. 31.6723 − 31.6705 = 0.0018°, about 200 m.
        assertEquals("步行200米到达31.6723,118.5068\n", Host.visibleText(rows.getChildAt(0)).replace("步行\n", ""));
        assertTrue(rows.getChildAt(1) instanceof BusView);
        // The ride ends at 31.6867, and 31.6885 − 31.6867 = 0.0018°, which gives the final 200 m
        // walk.
        assertTrue(Host.visibleText(rows.getChildAt(1)).contains("直达线(31.6723,118.5068--31.6867,118.5068)\n乘坐2站"));
        assertTrue(Host.visibleText(rows.getChildAt(2)).contains("步行200米到达马鞍山市 31.688500,118.506800"));

        // Walking navigation to the first stop starts from the walk row.
        rows.getChildAt(0).performClick();
        Activity walk = Host.next();
        assertTrue(walk instanceof MapWalkRouteActivity);
        Host.idle(200);
        // The walk screen stays open with no toast, unlike the error case at the end of this
        // class, where it reports "步行数据异常" and finishes.
        assertFalse(walk.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyKeepsNewestFirstOnceEachAndClears() {
        Activity main = transferTab();
        type(main, R.id.start_address, "甲站");
        type(main, R.id.end_address, "乙站");
        assertTrue(Host.next() instanceof RouteBusActivity);
        // Each trip takes two history lines, "始:" for the start and "终:" for the end.
        assertEquals("始:甲站\n终:乙站\n", history(main));

        // Swapping routes the other way round and puts it first; swapping back moves the first trip up again, once.
        main.findViewById(R.id.change).performClick();
        Host.idle(100);
        assertEquals("乙站", ((TextView) main.findViewById(R.id.start_address)).getText().toString());
        assertEquals("始:乙站\n终:甲站\n始:甲站\n终:乙站\n", history(main));
        main.findViewById(R.id.change).performClick();
        Host.idle(100);
        // Still four lines: a trip that is already stored is moved to the front rather than added
        // twice.
        assertEquals("始:甲站\n终:乙站\n始:乙站\n终:甲站\n", history(main));

        // A history row plans that trip again; the history is kept for the next start.
        Host.next();
        // Row 1 is the second trip, 乙站 to 甲站, so its start is 乙站.
        historyList(main).getChildAt(1).performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals("乙站", ((RegionInfo) again.getSerializableExtra("start_address")).title);
        // A fresh MainActivity has only the stored history to show, so this checks that the
        // history persisted.
        Activity later = transferTab();
        assertEquals("始:甲站\n终:乙站\n始:乙站\n终:甲站\n", history(later));

        later.findViewById(R.id.clear_history).performClick();
        Host.idle(100);
        assertEquals("", history(later));
        // A new main screen shows nothing either, so clearing removed the stored history as well
        // as the shown list.
        assertEquals("", history(transferTab()));
    }

    @Test
    public void swappingWithOnlyTheStartMovesItToTheEnd() {
        Activity main = transferTab();
        type(main, R.id.start_address, "甲站");
        main.findViewById(R.id.change).performClick();
        Host.idle(100);
        // With no end set, the swap leaves the start empty and moves the place to the end.
        assertEquals("", ((TextView) main.findViewById(R.id.start_address)).getText().toString());
        assertEquals("甲站", ((TextView) main.findViewById(R.id.end_address)).getText().toString());
    }

    /** A line as the search service may name it: without the "(from--to)" part. */
    @Implements(BusLineItem.class)
    public static class ShadowBareLineName {
        @Implementation
        protected String getBusLineName() {
            // A fixed name without "(from--to)", unlike the bracketed name that the ride row shows
            // in the first test.
            return "K1";
        }
    }

    @Test
    @Config(shadows = ShadowBareLineName.class)
    public void plansShowAfterAFailedSearchAndALineWithoutBracketsShowsWhole() {
        Activity main = transferTab();
        type(main, R.id.start_address, "甲站");
        type(main, R.id.end_address, "乙站");
        RouteBusActivity plans = (RouteBusActivity) Host.next();
        RecyclerView list = plans.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> list.getChildCount() == 1));
        // AMap answers a failed search (1804: no network) with no result; the next mode's search succeeds.
        plans.onBusRouteSearched(null, 1804);
        assertFalse(list.isShown());
        plans.findViewById(R.id.bus_walk).performClick();
        // Choosing the walking mode searches again, and the list shows once that answer arrives.
        assertTrue(Host.waitFor(list::isShown));

        list.getChildAt(0).performClick();
        // The plan title shows the bare line name whole.
        assertTrue(text(Host.next()).contains("K1\n换乘0次"));
    }

    @Test
    @Config(shadows = ShadowMapView.class)
    public void mapPointPickerKeepsItsMapViewInStep() {
        // calls is static, so entries recorded by earlier tests are cleared first.
        ShadowMapView.calls.clear();
        Robolectric.buildActivity(MapChoicePointActivity.class).setup().pause().saveInstanceState(new Bundle()).resume();
        // setup ends in a resume, then each later lifecycle step must reach the MapView in the
        // same order.
        assertEquals(Arrays.asList("resume", "pause", "save", "resume"), ShadowMapView.calls);
    }

    @Test
    public void linePlanFromMyLocationSharesTheHistory() {
        // Without the location permission, the search screen has no current location to offer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = transferTab();
        LaunchUtils.launchLine(main);
        Activity plan = Host.next();
        assertTrue(plan instanceof LinePlanActivity);

        plan.findViewById(R.id.start_address).performClick();
        Activity search = Host.next();
        Host.idle(100);
        // Picks the current location, which the screen then shows as "我的位置".
        search.findViewById(R.id.lin_location).performClick();
        back(search, plan);
        assertEquals("我的位置", ((TextView) plan.findViewById(R.id.start_address)).getText().toString());
        type(plan, R.id.end_address, "丙站");
        Activity plans = Host.next();
        assertTrue(text(plans).contains("我的位置\n丙站\n"));
        // The history stores the reverse-geocoded default point rather than "我的位置", and
        // LinePlanActivity writes the same history as the transfer tab.
        assertTrue(history(plan).startsWith("始:马鞍山市 31.670500,118.506800\n终:丙站\n"));
        assertTrue(history(transferTab()).startsWith("始:马鞍山市 31.670500,118.506800\n终:丙站\n"));
    }

    @Test
    public void noPlanAbroadAndWalkWithoutPointsAreReported() {
        Activity main = transferTab();
        // Set after the main screen is built, so only the searches after this line see the point
        // at 35.6895,139.6917; tearDown removes it.
        System.setProperty(StandIn.LOCATION, "35.6895,139.6917");
        type(main, R.id.start_address, "东京站");
        type(main, R.id.end_address, "新宿站");
        Activity plans = Host.next();
        Host.idle(200);
        assertTrue(text(plans).contains("未查询到换乘公交"));

        // A null end point makes the walk screen toast an error and finish itself.
        LaunchUtils.launchWalkRoute(main, new LatLonPoint(31.67, 118.50), null);
        Activity walk = Host.next();
        assertEquals("步行数据异常", ShadowToast.getTextOfLatestToast());
        assertTrue(walk.isFinishing());
    }
}
