/*
 * Robolectric tests of the real-time bus screens, driven by the in-process server. setUp sets the
 * server's clock to 2.5 minutes so every vehicle sits at a known point of its run. tearDown
 * restores the wall clock and also resets the location error code, the StandIn.LOCATION property
 * and the saved region. The static helpers do the shared UI work: home starts the main screen with
 * or without location, find and tap locate views by their visible text, pull drags refresh
 * layouts, and page and rows read fragments and list sizes. The three shadows replace AMap
 * behaviour only in tests whose @Config names them. Answers, used in try-with-resources, alters or
 * replaces a server answer for one block.
 */
package com.talnevo.bus.real;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.StandIn;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.talnevo.bus.Accounts;
import com.talnevo.bus.Answers;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.map.MapBusLineActivity;
import com.talnevo.bus.map.MapLineActivity;
import com.talnevo.bus.model.LocateRealBean;
import com.talnevo.bus.model.RealBusInfo;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.AllBusListActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.homepage.AllLineFragment;
import com.talnevo.bus.ui.homepage.TransferFragment;
import com.talnevo.bus.ui.mine.CollectionActivity;
import com.talnevo.bus.ui.real.RealBusInfoActivity;
import com.talnevo.bus.ui.real.SearchBusListActivity;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.map.GDLocationUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.talnevo.bus.account.AccountJobsTest.text;
import static com.talnevo.bus.ticket.TicketsTest.text;
import static com.talnevo.bus.ticket.TicketsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The real-time bus jobs: lines near me on the home tab, finding a line, its live detail, the line
 * on the map, favourites and the all-lines tab, then the rules they rest on. The server's clock is
 * set so that every vehicle is a known number of stops into its run (one stop a minute, 20 s at
 * each stop): at 2.5 the 1路 bus D1001 runs up from 师范大学 to 科技馆, two stops before 市政府.
 */
@RunWith(RobolectricTestRunner.class)
public class RealBusJobsTest {
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        UserManager.getInstance().clear();
        stops(2.5);
    }

    @After
    public void tearDown() {
        // The static code would otherwise stay set for whatever runs next.
        ShadowAMapLocation.errorCode = 0;
        System.clearProperty(StandIn.LOCATION);
        GDLocationUtil.saveRegion(GDLocationUtil.getDefaultRegion());
        Host.server.setClock(System.currentTimeMillis());
    }

    public static void stops(double n) {
        // Converts minutes to milliseconds on the server clock: 2.5 gives 150000 ms and 3.5 gives
        // 210000 ms, so each whole step moves every vehicle one stop on.
        Host.server.setClock((long) (n * 60_000));
    }

    static Activity home(boolean located) {
        // Without the grant the app has no location permission, and the home tab shows its empty
        // layout.
        if (located) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second of idling lets the first requests and fragments settle before the test reads
        // the screen.
        Host.idle(1000);
        return main;
    }

    /** The first shown text view containing the text, or null. */
    public static View find(View v, String text) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!v.isShown()) {
            return null;
        }
        // A substring match, checked on a view before its children: a depth-first search that
        // returns the first match in child order.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the text, or the nearest view around it that takes clicks. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        // Walks up from the matched text to the first ancestor with a click listener. If the text
        // is not found, v is null and this throws NullPointerException.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The idle lets the click's work, such as starting a screen, go through.
        Host.idle(300);
    }

    static View page(Activity main, Class<?> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The view of the first fragment of that class. If none is found, the test fails
                // and names the class.
                return f.getView();
            }
        }
        throw new AssertionError(type);
    }

    /** Drags a refresh layout down (dy > 0: refresh) or up (load more) and lets go. */
    public static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // One down, three moves and one up, 20 ms apart.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // y goes 300, 300+dy/3, 300+2dy/3, 300+dy, and the up stays at 300+dy because min(i,
            // 3) caps at 3. With dy = 300 that is 300, 400, 500, 600, 600, all at x = 200.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], 200, 300 + dy * Math.min(i, 3) / 3, 0));
        }
        // Half a second lets the release settle and the refresh or load-more start.
        Host.idle(500);
    }

    /** A fix that fails (AMap's error code), as a device without signal reports. */
    @Implements(AMapLocation.class)
    public static class ShadowAMapLocation {
        /**
         * Shared by every instance; tests set it before the screen locates.
         */
        static int errorCode;

        @Implementation
        protected int getErrorCode() {
            return errorCode;
        }
    }

    static int rows(Activity a, int id) {
        // The adapter's item count, so rows off screen count too.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void homeTabListsTheLinesNearMeWithTheirNextVehicle() {
        // Without location the list gives way to the button that asks again.
        Activity main = home(false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recycler_view).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The button asks for location again, now that permission is granted.
        main.findViewById(R.id.open_location).performClick();
        assertTrue(Host.waitFor(() -> text(main).contains("附近站点:市政府")));
        String t = text(main);
        // Each row reads, in order: count or wording, line, direction, nearby stop. At 2.5 the 1路
        // vehicle toward 东门 is one stop from 市政府, and the one toward 西客站 is two.
        assertTrue(t, t.contains("1\n站后到达\n1路\n开往东门\n附近站点:市政府"));
        assertTrue(t, t.contains("2\n站后到达\n1路\n开往西客站\n附近站点:市政府"));
        assertTrue(t, t.contains("暂无车辆\n2路\n开往北站\n附近站点:市政府"));
        assertTrue(t, t.contains("即将到站\n3路\n开往会展中心\n附近站点:步行街"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewpager).getVisibility());

        // The row opens the line's live detail at that stop.
        tap(main.getWindow().getDecorView(), "开往西客站");
        Activity detail = Host.next();
        assertTrue(detail instanceof RealBusInfoActivity);
        assertTrue(Host.waitFor(() -> text(detail).contains("最近一辆车:2站后到达!")));
        // Heading for 西客站, the detail starts its station strip at 东门.
        assertEquals("东门", text(detail, R.id.start_station_name));
    }

    @Test
    public void searchAsYouTypeWithHistoryAndTheListOfAllLines() {
        Activity main = home(false);
        main.findViewById(R.id.lin_search).performClick();
        Activity search = Host.next();
        assertTrue(search instanceof SearchBusListActivity);
        EditText box = search.findViewById(R.id.search_bus);
        box.setText("2");
        // Typing alone runs the search; the wait allows for its delay.
        assertTrue(Host.waitFor(() -> rows(search, R.id.recycler_view_search) == 2));
        assertTrue(text(search), text(search).contains("2路  开往 北站\n2路  开往 南站"));
        // No line matches 99, so the result list hides; typing 2 again brings it back.
        box.setText("99");
        assertTrue(Host.waitFor(() -> !search.findViewById(R.id.recycler_view_search).isShown()));
        box.setText("2");
        assertTrue(Host.waitFor(() -> search.findViewById(R.id.recycler_view_search).isShown()));
        tap(search.findViewById(R.id.recycler_view_search), "开往 南站");
        Activity line = Host.next();
        // The screen opened from the result shows 2路 toward 南站, starting at 北站 with its first bus
        // at 06:30.
        assertTrue(Host.waitFor(() -> text(line, R.id.start_time).equals("首班:06:30")));
        assertEquals("北站", text(line, R.id.start_station_name));

        // The transfer tab's head opens every line of the area; a tap goes to the front of the history.
        ((RadioGroup) main.findViewById(R.id.rg_group)).check(R.id.rb_change);
        // The idle lets the tab switch before its fragment's view is read.
        Host.idle(300);
        page(main, TransferFragment.class).findViewById(R.id.head_right_text).performClick();
        Activity all = Host.next();
        assertTrue(all instanceof AllBusListActivity);
        // Six rows for the area's lines, loaded from the server.
        assertTrue(Host.waitFor(() -> rows(all, R.id.recycler_view_search) == 6));
        tap(all.getWindow().getDecorView(), "3路  开往 汽车南站");
        assertTrue(Host.next() instanceof RealBusInfoActivity);

        main.findViewById(R.id.lin_search).performClick();
        Activity again = Host.next();
        // The history lists the latest choice first: 3路 from the all-lines list comes before the
        // 2路 chosen in the search.
        assertTrue(text(again), text(again).contains("3路  开往 汽车南站\n2路  开往 南站"));
        again.findViewById(R.id.clear_history).performClick();
        // Clearing empties the history list's adapter.
        assertEquals(0, rows(again, R.id.recycler_view_history));
    }

    @Test
    public void lineDetailShowsStationsTheNearestVehicleAndOtherLinesAndSwitchesDirection() {
        LaunchUtils.launchRealBusInfo(home(false), "1", "市政府", 1);
        Activity detail = Host.next();
        assertTrue(Host.waitFor(() -> text(detail).contains("最近一辆车:1站后到达!")));
        assertEquals("1路", text(detail, R.id.head_title));
        assertEquals("西客站 东门 首班:06:00 末班:22:00", text(detail, R.id.start_station_name) + " " + text(detail, R.id.end_station_name)
                + " " + text(detail, R.id.start_time) + " " + text(detail, R.id.end_time));
        // All eight stations of the line.
        assertEquals(8, rows(detail, R.id.recycler_station));
        // The other lines stopping at 市政府 are listed with their next stop and vehicle state.
        assertTrue(Host.waitFor(() -> text(detail).contains("2路\n下一站:北一环\n暂无车辆\n2路\n下一站:文化广场")));

        detail.findViewById(R.id.refresh).performClick();
        assertTrue(Host.waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast())));

        // Another stop of the strip: no other line stops at 科技馆.
        tap(detail.findViewById(R.id.recycler_station), "科技馆");
        // Choosing 科技馆 reloads the same-station list for that stop, which has no rows.
        assertTrue(Host.waitFor(() -> rows(detail, R.id.recycler_same_station) == 0));

        detail.findViewById(R.id.change).performClick();
        // change swaps the direction, so the ends trade places.
        assertTrue(Host.waitFor(() -> text(detail, R.id.start_station_name).equals("东门")));
        assertEquals("西客站", text(detail, R.id.end_station_name));
    }

    @Test
    public void theLineOnTheMapWithStationsVehiclesAndRoute() {
        LaunchUtils.launchRealBusInfo(home(false), "1", "市政府", 1);
        Activity detail = Host.next();
        assertTrue(Host.waitFor(() -> text(detail).contains("最近一辆车")));
        detail.findViewById(R.id.lin_right).performClick();
        Activity map = Host.next();
        assertTrue(map instanceof MapBusLineActivity);
        AMap amap = ((MapView) map.findViewById(R.id.map_view)).getMap();
        // Nine markers: the eight stations plus the one vehicle going up.
        assertTrue(Host.waitFor(() -> amap.getMapScreenMarkers().size() == 9));
        assertEquals("1路", text(map, R.id.head_title));
        // The route polyline passes through all eight stations.
        assertEquals(8, amap.getPolylines().get(0).getPoints().size());
        // The vehicle's marker comes after the eight station markers.
        Marker bus = amap.getMapScreenMarkers().get(8);
        assertEquals("车辆号:1001\n车牌号:皖A·10011\n速度:60km/h\n下一站:科技馆", bus.getTitle());
        // On its way from 师范大学 (118.4928) to 科技馆 (118.4998), back in AMap's coordinates.
        assertTrue(bus.getPosition().longitude > 118.4930 && bus.getPosition().longitude < 118.4996);
        assertEquals(31.6705, bus.getPosition().latitude, 0.0003);

        // Down: 东门 first, two vehicles; the head's refresh draws again without piling up.
        map.findViewById(R.id.change).performClick();
        // Going down: eight stations plus two vehicles.
        assertTrue(Host.waitFor(() -> amap.getMapScreenMarkers().size() == 10));
        assertEquals("东门", text(map, R.id.start_station_name));
        map.findViewById(R.id.lin_right).performClick();
        Host.idle(500);
        // The counts are unchanged after the head's refresh, so nothing from the first drawing
        // remains beside the new one.
        assertEquals(10, amap.getMapScreenMarkers().size());
        assertEquals(1, amap.getPolylines().size());
    }

    /** What a screen tells its map view of its life: the stand-in's own lifecycle calls do nothing. */
    @Implements(MapView.class)
    public static class ShadowMapView extends ShadowViewGroup {
        /**
         * Static and shared, so each test clears it before building a screen. The overrides record
         * each call instead of running the view's own methods.
         */
        public static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void onResume() {
            calls.add("resume");
        }

        @Implementation
        protected void onPause() {
            calls.add("pause");
        }

        @Implementation
        protected void onSaveInstanceState(Bundle outState) {
            calls.add("save");
        }
    }

    /** AMap's own marker images are immutable, unlike the stand-in's. */
    @Implements(BitmapDescriptorFactory.class)
    public static class ShadowImmutableIcons {
        @Implementation
        protected static BitmapDescriptor fromResource(int resId) {
            // BitmapFactory decodes the resource into an immutable bitmap by default, and
            // fromBitmap then wraps it.
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {ShadowMapView.class, ShadowImmutableIcons.class})
    public void theLineOnTheMapWithAMapsIconsFollowsTheScreenAndRefusesALineWithoutName() throws Exception {
        RealBusInfo line = Api.getInstance().service.getRealInfo("1", 1).execute().body().responseData;
        ShadowMapView.calls.clear();
        ActivityController<MapBusLineActivity> map = Robolectric.buildActivity(MapBusLineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapBusLineActivity.class).putExtra("real_bus_info", line)).setup();
        AMap amap = ((MapView) map.get().findViewById(R.id.map_view)).getMap();
        assertTrue(Host.waitFor(() -> amap.getMapScreenMarkers().size() == 9));
        // setup has already resumed once. Then pause, save and resume follow, and the expected
        // list shows that the screen passes each of these to its map view once and in order.
        map.pause().saveInstanceState(new Bundle()).resume();
        assertEquals(Arrays.asList("resume", "pause", "save", "resume"), ShadowMapView.calls);

        // With no name, the map screen refuses the line: it toasts and finishes.
        line.busLineName = null;
        LaunchUtils.launchRealMap(map.get(), line, 1);
        Activity nameless = Host.next();
        assertEquals("公交信息错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(nameless.isFinishing());
    }

    /** A scheduled line: every station in AMap's coordinates; a failed route search and an HTTP error on the favourite change nothing. */
    @Test
    @Config(shadows = ShadowMapView.class)
    public void scheduledLineMapWithAFailedRouteSearchAndAFailedFavourite() throws Exception {
        ScheduleDetail s1 = Api.getInstance().service.getScheduleDetailById("S1").execute().body().responseData;
        ShadowMapView.calls.clear();
        ActivityController<MapLineActivity> controller = Robolectric.buildActivity(MapLineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapLineActivity.class).putExtra("schedule_detail", s1)).setup();
        MapLineActivity map = controller.get();
        Host.idle(300);
        List<Marker> markers = ((MapView) map.findViewById(R.id.map_view)).getMap().getMapScreenMarkers();
        // One marker per site.
        assertEquals(s1.getSites().size(), markers.size());
        for (int i = 0; i < markers.size(); i++) {
            ScheduleDetail.SitesBean site = s1.getSites().get(i);
            // Each site's GPS coordinates, converted with CoordinateConverter, must match its
            // marker to 1e-9, so every station goes through the same conversion.
            LatLng gcj = new CoordinateConverter(map).from(CoordinateConverter.CoordType.GPS).coord(new LatLng(site.getLatitude(), site.getLongitude())).convert();
            assertEquals(gcj.latitude, markers.get(i).getPosition().latitude, 1e-9);
            assertEquals(gcj.longitude, markers.get(i).getPosition().longitude, 1e-9);
        }
        controller.pause().saveInstanceState(new Bundle()).resume();
        assertEquals(Arrays.asList("resume", "pause", "save", "resume"), ShadowMapView.calls);

        // AMap answers a failed search (1804: no network) with no result.
        map.onDriveRouteSearched(null, 1804);
        // The server answers the favourite with an HTTP error.
        try (Answers notFound = new Answers().answer("api/MemFavorite", 404, "")) {
            // The 404 lasts only inside the try block; closing the Answers restores the server's
            // normal answer.
            map.findViewById(R.id.collect).performClick();
            assertTrue(toast("收藏失败"));
        }
        // After both failures the label still reads 未收藏.
        assertEquals("未收藏", text(map, R.id.collect));
    }

    @Test
    public void favouriteLinesAndScheduledLinesThenListThem() throws Exception {
        // A fresh account, so no favourites exist yet.
        Accounts.loggedIn("13900001001");
        LaunchUtils.launchRealBusInfo(home(false), "1", "市政府", 1);
        Activity detail = Host.next();
        // The layout already says 未收藏: wait for the line to load before reading or clicking it.
        assertTrue(Host.waitFor(() -> text(detail).contains("最近一辆车")));
        assertEquals("未收藏", text(detail, R.id.collect));
        detail.findViewById(R.id.collect).performClick();
        assertTrue(Host.waitFor(() -> text(detail, R.id.collect).equals("已收藏")));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        ScheduleDetail s1 = Api.getInstance().service.getScheduleDetailById("S1").execute().body().responseData;
        // S1 is fetched through the API and opened on the map-line screen so it can be favourited
        // from there.
        LaunchUtils.launchMapLine(detail, 0, s1);
        Activity mapLine = Host.next();
        mapLine.findViewById(R.id.collect).performClick();
        assertTrue(Host.waitFor(() -> text(mapLine, R.id.collect).equals("已收藏")));

        // A fresh main screen; the mine tab's collect row opens the favourites list.
        Activity main = home(false);
        ((RadioGroup) main.findViewById(R.id.rg_group)).check(R.id.rb_mine);
        Host.idle(300);
        main.findViewById(R.id.mine_collect).performClick();
        Activity list = Host.next();
        assertTrue(list instanceof CollectionActivity);
        // Both favourites are listed: the scheduled line and 1路.
        assertTrue(Host.waitFor(() -> rows(list, R.id.recycler_view) == 2));
        assertTrue(text(list), text(list).contains("西客站—北站通勤专线\n西客站 - 北站"));
        assertTrue(text(list).contains("1路\n西客站 - 东门\n首班:06:00  末班:22:00"));
        // Status 0 with an empty body makes the favourites request fail the way a lost network
        // would.
        try (Answers offline = new Answers().answer("api/MemFavorite", 0, "")) {
            pull(list.findViewById(R.id.refresh_layout), 300);
            assertTrue(Host.waitFor(() -> "网络错误，请重试".equals(ShadowToast.getTextOfLatestToast())));
            // The list's translation back to 0 shows that the pull's refresh ended despite the
            // failure, and the old rows are kept.
            assertEquals("the refresh ends", 0f, list.findViewById(R.id.recycler_view).getTranslationY(), 0f);
            assertEquals(2, rows(list, R.id.recycler_view));
        }
        tap(list.getWindow().getDecorView(), "1路");
        // Opened from the favourites list, the line detail still switches direction.
        Activity again = Host.next();
        again.findViewById(R.id.change).performClick();
        assertTrue(Host.waitFor(() -> text(again, R.id.start_station_name).equals("东门")));

        // Unfavouring on the detail screen empties the line from the list.
        detail.findViewById(R.id.collect).performClick();
        // detail is the first detail screen, still alive. Unfavouring there removes the line from
        // the open list.
        assertTrue(Host.waitFor(() -> rows(list, R.id.recycler_view) == 1));
    }

    @Test
    public void allLinesTabShowsTheServersRouteImageAndPullsToRefresh() {
        Activity main = home(false);
        ((RadioGroup) main.findViewById(R.id.rg_group)).check(R.id.rb_made);
        View tab = page(main, AllLineFragment.class);
        ImageView image = tab.findViewById(R.id.image_line);
        assertTrue(Host.waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        // Clearing the drawable means only the refresh can set the image again.
        image.setImageDrawable(null);
        pull(tab.findViewById(R.id.refresh_layout), 600);
        assertTrue(Host.waitFor(() -> image.getDrawable() instanceof BitmapDrawable));

        // Put straight on a screen, outside the pager, the tab loads its image too.
        FragmentActivity bare = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AllLineFragment alone = new AllLineFragment();
        // commitNow attaches the fragment at once, so its view can be read on the next line.
        bare.getSupportFragmentManager().beginTransaction().add(android.R.id.content, alone).commitNow();
        ImageView shown = alone.getView().findViewById(R.id.image_line);
        assertTrue(Host.waitFor(() -> shown.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void arrivalWordingFollowsTheVehicleAndOneWayLinesDoNotSwitch() {
        LaunchUtils.launchRealBusInfo(home(false), "1", "市政府", 1);
        Activity detail = Host.next();
        // At 2.5 the vehicle is one stop away.
        assertTrue(Host.waitFor(() -> text(detail, R.id.station_count).equals("最近一辆车:1站后到达!")));
        stops(3.5); // D1001 has left 科技馆, the stop before
        detail.findViewById(R.id.refresh).performClick();
        // At 3.5 it has left the previous stop, so the wording becomes 即将到站.
        assertTrue(Host.waitFor(() -> text(detail, R.id.station_count).equals("即将到站")));
        stops(4.5); // it has left 市政府 too
        detail.findViewById(R.id.refresh).performClick();
        assertTrue(Host.waitFor(() -> text(detail, R.id.station_count).equals("暂无车辆！")));
        // change_bottom swaps the direction too.
        detail.findViewById(R.id.change_bottom).performClick();
        assertTrue(Host.waitFor(() -> text(detail, R.id.start_station_name).equals("东门")));

        // A loop starts and ends at the same stop: one way only.
        LaunchUtils.launchRealBusInfo(detail, "5", "", 1);
        Activity loop = Host.next();
        assertTrue(Host.waitFor(() -> text(loop, R.id.end_station_name).equals("芜湖站")));
        loop.findViewById(R.id.change).performClick();
        Host.idle(500);
        // On a one-way line, change only toasts and keeps the direction.
        assertEquals("单向线路", ShadowToast.getTextOfLatestToast());
        assertEquals("芜湖站", text(loop, R.id.start_station_name));
    }

    @Test
    public void heartedLinesSortFirstAndOnlyNearbyFixesMoveTheList() {
        Activity main = home(true);
        assertTrue(Host.waitFor(() -> text(main).contains("附近站点:步行街")));
        // Before hearting, 1路 with its vehicle leads the nearby lines.
        assertTrue(text(main).contains("附近线路\n1\n站后到达\n1路"));
        View row = find(main.getWindow().getDecorView(), "开往汽车南站");
        // Walks up from the text to the row whose id is layout, which holds the heart button.
        while (row.getId() != R.id.layout) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_love).performClick();
        // The refresh sorts again, with the hearted line first.
        pull(main.findViewById(R.id.refresh_layout), 600);
        // 3路 toward 汽车南站 now leads even though it has no vehicle.
        assertTrue(Host.waitFor(() -> text(main).contains("附近线路\n暂无车辆\n3路\n开往汽车南站")));

        // A fix 2 km north (near 北站) is saved and listed; one in another city is not.
        System.setProperty(StandIn.LOCATION, "31.6885,118.5068");
        // The property gives the next fix as lat,lng; idling past 10 s lets a new fix reach the
        // home tab.
        Host.idle(10_500);
        assertTrue(Host.waitFor(() -> text(main).contains("附近站点:北站")));
        System.setProperty(StandIn.LOCATION, "31.3466,118.4201");
        // Twelve seconds with the far fix; the list must stay at 北站 and not list 芜湖站.
        Host.idle(12_000);
        assertTrue(text(main).contains("附近站点:北站"));
        assertFalse(text(main).contains("芜湖站"));
    }

    @Test
    public void aLineNearMeAsTheServerSendsItGoesThroughSerialization() throws Exception {
        // Gson fills the Up and Down beans from the capitalised keys.
        LocateRealBean line = new Gson().fromJson("{\"Up\":{\"StationName\":\"市政府\"},\"Down\":{\"StationName\":\"东门\"}}", LocateRealBean.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Java serialization needs LocateRealBean and the types of its Up and Down fields to be
        // Serializable; otherwise writeObject throws NotSerializableException.
        new ObjectOutputStream(bytes).writeObject(line);
        LocateRealBean back = (LocateRealBean) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("市政府", back.getUp().getStationName());
        assertEquals("东门", back.getDown().getStationName());
    }

    @Test
    public void offlineARequestAsksTheCacheNotTheNetwork() throws Exception {
        // A null active network makes the device read as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        okhttp3.Response offline = Api.getInstance().service.getAllList("340500").execute().raw();
        assertNull("the network is not asked", offline.networkResponse());
        // max-stale is Integer.MAX_VALUE seconds and only-if-cached forbids the network, so an
        // offline request can only be answered from the cache; the null networkResponse confirms
        // no network call was made.
        assertEquals("max-stale=2147483647, only-if-cached", offline.header("Cache-Control"));
    }

    @Test
    public void favouritesPageAndARefreshStartsAgainFromTheFirstPage() throws Exception {
        Activity main = home(false);
        LaunchUtils.launchCollection(main);
        // While logged out, opening the favourites leads to login.
        assertTrue(Host.next() instanceof com.talnevo.bus.ui.LoginActivity);

        Accounts.loggedIn("13900001002");
        for (String line : new String[]{"1", "2", "3", "4", "5", "6", "7", "8"}) {
            // Eight real-time lines with 1 as the second argument and three schedules with 0:
            // eleven favourites in all.
            Api.getInstance().service.collection(line, 1).execute();
        }
        for (String schedule : new String[]{"S1", "S2", "S3"}) {
            Api.getInstance().service.collection(schedule, 0).execute();
        }
        LaunchUtils.launchCollection(main);
        Activity list = Host.next();
        // The first page shows 10 of the 11.
        assertTrue(Host.waitFor(() -> rows(list, R.id.recycler_view) == 10));
        ((RecyclerView) list.findViewById(R.id.recycler_view)).scrollToPosition(9);
        Host.idle(300);
        // Scrolled to the last row, a 600 px upward drag loads the next page with the eleventh.
        pull(list.findViewById(R.id.refresh_layout), -600);
        assertTrue(Host.waitFor(() -> rows(list, R.id.recycler_view) == 11));

        // Any favourite change elsewhere reloads the list from its first page.
        org.simple.eventbus.EventBus.getDefault().post(true, "collect_list_refresh");
        // After the event the list reloads from page one, back to 10 rows.
        assertTrue(Host.waitFor(() -> rows(list, R.id.recycler_view) == 10));
    }

    @Test
    public void leavingTheLineDetailStopsItsPollingAndReturningAlertsOnce() {
        LaunchUtils.launchRealBusInfo(home(false), "1", "市政府", 1);
        // Taking the intent from the application lets the test build the screen itself, with a
        // controller it can pause and resume.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<RealBusInfoActivity> controller = Robolectric.buildActivity(RealBusInfoActivity.class, intent).setup();
        Activity detail = controller.get();
        assertTrue(Host.waitFor(() -> text(detail, R.id.station_count).equals("最近一辆车:1站后到达!")));

        // A refresh still on its way when the user leaves schedules no polling behind.
        detail.findViewById(R.id.refresh).performClick();
        // Paused while the refresh is still pending.
        controller.pause();
        assertTrue(Host.waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast())));
        // Moves the vehicle past 科技馆. 10.5 s of idling would let a scheduled poll show this, so an
        // unchanged label means no poll was left running.
        stops(3.5);
        Host.idle(10_500);
        assertEquals("最近一辆车:1站后到达!", text(detail, R.id.station_count));
        // Resuming starts polling again, which picks up the new position.
        controller.resume();
        Host.idle(10_500);
        assertTrue(Host.waitFor(() -> text(detail, R.id.station_count).equals("即将到站")));

        // After leaving and returning, one boarding alert shows one dialog.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        // The broadcast is limited to the app's package and names the line and the stop.
        detail.sendBroadcast(new Intent(Api.UP_ALARM).setPackage(detail.getPackageName()).putExtra("lineName", "1路").putExtra("siteName", "市政府"));
        Host.idle(300);
        // Only AlertDialogs are counted; one broadcast must produce exactly one.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count());
    }

    @Test
    public void lineDetailWithoutStationsDevicesOrReminderList() throws Exception {
        // A line without its station list still shows its head.
        Activity bare;
        // For this block, the line's answer loses its sites array.
        try (Answers noSites = new Answers().edit("/api/Realtime/LinePointsInfos", json -> json.getAsJsonObject("responseData").remove("sites"))) {
            LaunchUtils.launchRealBusInfo(home(false), "1", "市政府", 1);
            bare = Host.next();
            assertTrue(Host.waitFor(() -> text(bare, R.id.start_station_name).equals("西客站")));
            assertEquals("1路", text(bare, R.id.head_title));
        }

        // Signed in: "00" with no reminder list, and no vehicle list when no bus is coming.
        Accounts.loggedIn("13900001003");
        // For this block, devices is removed from the line's answer and the reminder list answers
        // with code 00.
        try (Answers noDevices = new Answers().edit("/api/Realtime/LinePointsInfos", json -> json.getAsJsonObject("responseData").remove("devices"))
                .edit("/api/Remind/GetListByOnSingle", json -> json.addProperty("responseCode", "00"))) {
            // Opened from the bare screen, now at 西客站 with the signed-in user.
            LaunchUtils.launchRealBusInfo(bare, "1", "西客站", 1);
            Activity detail = Host.next();
            assertTrue(Host.waitFor(() -> text(detail, R.id.station_count).equals("暂无车辆！")));
            detail.findViewById(R.id.remind).performClick();
            // With no bus coming, the remind button toasts instead of showing a list.
            assertTrue(Host.waitFor(() -> "没有即将到站的公交！".equals(ShadowToast.getTextOfLatestToast())));
        }
    }

    @Test
    @Config(shadows = ShadowAMapLocation.class)
    public void homeTabEndsItsLoadingWhenTheFixFails() {
        // Every fix in this test reports code 12 through the shadow.
        ShadowAMapLocation.errorCode = 12;
        Activity main = home(true);
        assertTrue(Host.waitFor(() -> "定位失败！请确认您的信号！".equals(ShadowToast.getTextOfLatestToast())));
        // The loading dialog is closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Resetting the toasts makes the wait below see a new failure toast, not the first one.
        ShadowToast.reset();
        View layout = main.findViewById(R.id.refresh_layout);
        pull(layout, 600);
        assertTrue(Host.waitFor(() -> "定位失败！请确认您的信号！".equals(ShadowToast.getTextOfLatestToast())));
        Host.idle(500);
        // The layout's first child is back at translationY 0 within 0.1, so the pull's refresh
        // ended.
        assertEquals(0f, ((ViewGroup) layout).getChildAt(0).getTranslationY(), 0.1f);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeTabListsALineWithoutANameAndClosesWhileLoading() throws Exception {
        String schedules = "/api/Degree/GetSchedulesByDegreeIncludDown";
        // The first schedule's lineName becomes JSON null.
        try (Answers noName = new Answers().edit(schedules, json -> json.getAsJsonArray("responseData").get(0).getAsJsonObject().add("lineName", JsonNull.INSTANCE))) {
            Activity main = home(true);
            assertTrue(Host.waitFor(() -> text(main).contains("附近站点:市政府")));
            // The nameless row still shows its direction.
            assertTrue(text(main), text(main).contains("开往东门"));
        }

        // Closed while its lines are still on their way: the answer comes to a screen that is gone.
        try (Answers slow = new Answers().edit(schedules, json -> {
            try {
                // Delays this answer by half a second.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        })) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Runs the pending main-looper tasks so the home tab's requests are sent before the
            // screen goes.
            shadowOf(Looper.getMainLooper()).idle();
            // Torn down while the delayed answer is still on its way.
            controller.pause().stop().destroy();
            // Four seconds let the late answer arrive after destroy; handling it must throw
            // nothing.
            Host.idle(4000);
        }
    }
}
