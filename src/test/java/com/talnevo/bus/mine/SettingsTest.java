/*
 * Robolectric tests for the mine tab, its settings screen, feedback, the one-key warning call,
 * offline maps, the city choice, the guide and splash screens, and the update dialog, each against
 * a server started afresh with no user. The tests change live server state: setUp snapshots the
 * seeded version object, reached by reflection, and tearDown writes the snapshot's keys back.
 * Granting fine location through allow records the moment, so that tearDown can wait out the home
 * tab's delayed dialog dismissal. The update helpers chain together: newerVersion prepares the
 * server and the device, updateOnStart starts the main screen, and update finds the shown
 * UpdateDialog.
 */
package com.talnevo.bus.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talnevo.bus.Accounts;
import com.talnevo.bus.R;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.model.VersionInfo;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.OneWarning;
import com.talnevo.bus.ui.mine.setting.OfflineMapActivity;
import com.talnevo.bus.ui.splash.GuideActivity;
import com.talnevo.bus.ui.splash.SplashActivity;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.Utils;
import com.talnevo.bus.utils.map.GDLocationUtil;
import com.talnevo.bus.widget.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.talnevo.bus.account.AccountJobsTest.field;
import static com.talnevo.bus.account.AccountJobsTest.logIn;
import static com.talnevo.bus.account.AccountJobsTest.mineTab;
import static com.talnevo.bus.account.AccountJobsTest.open;
import static com.talnevo.bus.account.AccountJobsTest.shows;
import static com.talnevo.bus.account.AccountJobsTest.text;
import static com.talnevo.bus.account.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and the rest of the mine tab: feedback, one-key warning, offline maps, cities, pages, guide, updates. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** When the test let the home tab locate: its progress dialog is then dismissed from a thread 8 s after the start. */
    private long located;

    /**
     * A deep copy, so addProperty calls on the live version object during a test leave the
     * snapshot unchanged.
     */
    private JsonObject seeded;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        UserManager.getInstance().clear();
        seeded = version().deepCopy();
    }

    @After
    public void tearDown() throws Exception {
        // Only keys the snapshot holds are written back, each one to its seeded value.
        for (String key : seeded.keySet()) {
            version().add(key, seeded.get(key));
        }
        if (located > 0) {
            // Sleeps until 8.5 s after the fix was allowed, half a second past the dismissal, then
            // idles so the dismissal lands here rather than in the next test. For example,
            // allowing it 3 s before tearDown gives a 5.5 s sleep; once that time has passed, the
            // max gives 0.
            Thread.sleep(Math.max(0, located + 8500 - System.currentTimeMillis()));
            Host.idle(100);
        }
    }

    private void allow(String permission) {
        shadowOf(app()).grantPermissions(permission);
        // Only fine location is timed; any other permission leaves located as it was.
        located = permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) ? System.currentTimeMillis() : located;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String loadedUrl(Activity page) {
        // The shadow WebView records the last URL passed to it, so this reads what the page asked
        // to load without rendering anything.
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void pagesAndSettingsRowsAndLoggingInFromThem() throws Exception {
        // Creates and logs in the account, then clear logs the app out again, so the login below
        // uses a real server account.
        Accounts.loggedIn("13900001604");
        UserManager.getInstance().clear();
        Activity main = mineTab();
        Activity page = open(main, R.id.register_protocol);
        assertTrue(shows(page, "注册协议"));
        assertEquals("file:///android_asset/register.html", loadedUrl(page));
        page = open(main, R.id.privacy_protocol);
        assertTrue(shows(page, "隐私政策"));
        assertEquals("file:///android_asset/privacy.html", loadedUrl(page));
        assertTrue(shows(open(main, R.id.setting_about_us), "关于我们"));

        Activity setting = open(main, R.id.mine_setting);
        // While logged out, the row offers to log in.
        assertEquals("登录", text(setting, R.id.login_out));
        assertTrue(open(setting, R.id.one_wraning) instanceof OneWarning);
        assertTrue(open(setting, R.id.setting_offline_map) instanceof OfflineMapActivity);
        // Without a login the feedback row leads to the login screen.
        assertTrue("feedback is gated", open(setting, R.id.setting_feedback) instanceof LoginActivity);
        Activity about = open(setting, R.id.setting_about_us);
        assertTrue(shows(about, "关于我们"));
        assertEquals("file:///android_asset/index.html", loadedUrl(about));

        Activity login = open(setting, R.id.login_out);
        // Opening the login screen alone doesn't change the row; it flips only once logIn
        // succeeds.
        assertEquals("登录", text(setting, R.id.login_out));
        logIn(login, "13900001604", Accounts.PASSWORD);
        assertTrue(Host.waitFor(() -> "退出".equals(text(setting, R.id.login_out))));
        setting.findViewById(R.id.login_out).performClick();
        // While logged in, the same row first asks through a MaterialDialog.
        assertEquals("退出登录", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }

    @Test
    public void sendFeedback() throws Exception {
        Accounts.loggedIn("13900001605");
        Activity feedback = open(mineTab(), R.id.setting_feedback);
        feedback.findViewById(R.id.lin_right).performClick();
        // The app itself refuses empty text, with an exclamation-marked toast.
        assertEquals("请输入反馈内容！", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.content, "  ");
        feedback.findViewById(R.id.lin_right).performClick();
        // Two spaces pass the app's own check. The refusal then comes from the server's answer,
        // worded without the exclamation mark.
        assertTrue("blank text is the server's to refuse", Host.waitFor(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast())));
        type(feedback, R.id.content, "末班车能否延后？");
        feedback.findViewById(R.id.lin_right).performClick();
        // A successful send closes the screen before the toast is read.
        assertTrue(Host.waitFor(feedback::isFinishing));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The server's feedbacks field is read by reflection, and its toString must hold the sent
        // content.
        assertTrue(field(Host.server, "feedbacks").toString().contains("content=末班车能否延后？"));
    }

    @Test
    public void oneKeyWarningCallsTheHotline() {
        // The permission is granted before the click, so the hotline click can start an
        // ACTION_CALL intent.
        allow(Manifest.permission.CALL_PHONE);
        Activity warning = open(mineTab(), R.id.one_wraning);
        warning.findViewById(R.id.call_ycbus).performClick();
        Host.idle(200);
        // The call shows up as the next activity the application saw started.
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:96166", call.getDataString());
    }

    @Test
    public void downloadAnOfflineMap() {
        // Allowing fine location lets the home tab locate, which gives the offline screen its
        // current city.
        allow(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = mineTab();
        assertTrue(Host.waitFor(() -> GDLocationUtil.getCurrentRegionInfo() != null));
        Activity offline = open(open(main, R.id.mine_setting), R.id.setting_offline_map);
        assertTrue(shows(offline, "当前城市"));
        assertTrue(shows(offline, "芜湖市"));
        ListView cities = offline.findViewById(R.id.lvCity);
        assertEquals(3, cities.getCount());
        assertEquals("马鞍山市", ((RegionInfo) cities.getItemAtPosition(0)).areaName);
        // A fresh row view (no convertView) is built for the click and for each read, so every
        // state comes from the adapter's current data.
        cities.getAdapter().getView(0, null, cities).findViewById(R.id.state).performClick();
        List<String> states = new ArrayList<>();
        // Runs at most 20 main-looper tasks one at a time and collects each new state label in
        // order until 已下载 shows. Running the tasks singly is what makes the intermediate
        // percentages visible.
        for (int i = 0; i < 20 && !states.contains("已下载"); i++) {
            String state = ((TextView) cities.getAdapter().getView(0, null, cities).findViewById(R.id.state)).getText().toString();
            if (!states.contains(state)) {
                states.add(state);
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(Arrays.asList("0%", "50%", "100%", "已下载"), states);
        assertEquals("the list's own row too", "已下载", ((TextView) cities.getAdapter().getView(1, null, cities).findViewById(R.id.state)).getText().toString());
    }

    @Test
    public void chooseACity() {
        allow(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = mineTab();
        assertTrue(Host.waitFor(() -> GDLocationUtil.getCurrentRegionInfo() != null));
        LaunchUtils.launchCity(main);
        Activity same = Host.next();
        assertTrue(shows(same, "芜湖市"));
        ((ListView) same.findViewById(R.id.lvCity)).performItemClick(null, 0, 0);
        assertTrue("the current city just closes", same.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(same).getResultCode());

        LaunchUtils.launchCity(main);
        // The intent is peeked before Host.next takes the screen, so the city's result can be
        // handed back to main afterwards.
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity city = Host.next();
        assertTrue(shows(city, "芜湖市"));
        ListView cities = city.findViewById(R.id.lvCity);
        // In the full list, 芜湖市 is the last row.
        int wuhu = cities.getCount() - 1;
        assertEquals("芜湖市", ((RegionInfo) cities.getItemAtPosition(wuhu)).areaName);
        cities.performItemClick(null, wuhu, wuhu);
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        assertEquals("340200", ((RegionInfo) shadowOf(city).getResultIntent().getSerializableExtra("region")).areaId);
        // Delivers the city's result to main as if the screen had returned; afterwards the saved
        // region reads 芜湖市.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertEquals("芜湖市", GDLocationUtil.getRegionInfo().areaName);
        // Puts the default region back so this choice doesn't carry into later tests.
        GDLocationUtil.saveRegion(GDLocationUtil.getDefaultRegion());
    }

    @Test
    public void theGuideLeadsToTheMainScreenOnceAgreed() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.toMain).performClick();
        // Unchecked, the button only toasts and starts nothing.
        assertEquals("请先阅读并同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        ((CheckBox) guide.findViewById(R.id.register_check)).setChecked(true);
        guide.findViewById(R.id.toMain).performClick();
        assertTrue(Host.next() instanceof MainActivity);
        assertTrue(guide.isFinishing());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling 2.5 s lets the splash's delay pass. With the agreement given on the guide, the
        // splash shows no tv_ok prompt and goes straight to the main screen.
        Host.idle(2500);
        assertNull("the splash asks no more", splash.findViewById(R.id.tv_ok));
        assertTrue(Host.next() instanceof MainActivity);
    }

    /** Starts the main screen and waits for its update dialog. */
    static Dialog updateOnStart() {
        // The dialog follows the version request, so the helper waits for it rather than reading
        // at once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(Host.waitFor(() -> update() != null));
        return update();
    }

    static String label(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static Dialog update() {
        // The first UpdateDialog among the shown dialogs that is still showing, or null; a
        // dismissed one counts as gone.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    static JsonObject version() throws Exception {
        // Three reflective steps from the server: transit, its seed, then the seed's version
        // object. It is returned live, so changes to it reach the server's answers.
        return (JsonObject) field(field(field(Host.server, "transit"), "seed"), "version");
    }

    /** The server's version one above the installed one, and a device that lets the app store it. */
    static JsonObject newerVersion() throws Exception {
        // One above the installed versionCode makes the server's version newer. Granting storage
        // and mounting external storage let the download be written.
        version().addProperty("versionCode", Utils.versionCode(app()) + 1);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return version();
    }

    @Test
    public void updateToTheServersNewerVersion() throws Exception {
        newerVersion();
        Dialog update = updateOnStart();
        // The note is built from the seeded version's name, time and text.
        assertEquals("新版本:1.0.0\n更新时间:2025-01-01 00:00\n更新说明:\n首个版本", label(update, R.id.tv_content));
        update.findViewById(R.id.tv_ok).performClick();
        // The size label appears once the download has started.
        assertTrue(Host.waitFor(() -> label(update, R.id.tv_total).startsWith("文件大小为")));
        assertTrue(Host.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null));
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through the app's file provider as a content URI, with the
        // package-archive MIME type.
        assertEquals("content://com.talnevo.bus.fileprovider/apk/bus.apk", install.getDataString());
    }

    @Test
    public void anUpdateWithoutItsAddressSaysSoAndShowsTheNoteAgain() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A version with no updateUrl, parsed by Gson and handed to a dialog built directly rather
        // than fetched from the server.
        VersionInfo noUrl = new Gson().fromJson("{\"versionCode\":2,\"versionName\":\"1.0.1\",\"updateContent\":\"修复\"}", VersionInfo.class);
        UpdateDialog update = new UpdateDialog(Robolectric.buildActivity(MainActivity.class).setup().get(), noUrl);
        update.show();
        update.findViewById(R.id.tv_ok).performClick();
        // Without an address the download fails with a toast, and the note shows again in place of
        // the progress.
        assertTrue(Host.waitFor(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the note again", update.findViewById(R.id.tv_content).isShown());
    }

    @Test
    public void updateOfferedOnceIn45MinutesUnlessForced() throws Exception {
        // A url the server does not serve, so the download fails.
        newerVersion().addProperty("updateUrl", "files/missing.apk");
        Dialog update = updateOnStart();
        update.findViewById(R.id.tv_ok).performClick();
        assertTrue(Host.waitFor(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue("the note again", update.findViewById(R.id.tv_content).isShown());
        // When not forced, the second button reads 取消 and dismisses the dialog.
        assertEquals("取消", label(update, R.id.tv_cancel));
        update.findViewById(R.id.tv_cancel).performClick();
        assertFalse(update.isShowing());

        // A second start within 2 s shows no dialog, because the declined offer is held back.
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(2000);
        assertNull("not again within 45 minutes", update());
        // Forcing the update overrides that hold, and the second button becomes 退出.
        version().addProperty("isForce", true);
        assertEquals("a forced one always", "退出", label(updateOnStart(), R.id.tv_cancel));
        // Back on a forced dialog leaves it showing.
        update().onBackPressed();
        assertTrue("Back leaves a forced one open", update() != null);
    }
}
