/*
 * Drives the bus app's reminder features end to end under Robolectric against a local test server:
 * the drop-off alert picked from a line's real-time detail, the boarding reminders created,
 * listed, switched, edited and deleted through the screens, and the alert a stored reminder raises
 * on the detail screen. Each test starts from a fresh server, a logged-out user and vehicles
 * placed at 2.5, and the server clock goes back to real time afterwards. Shared helpers open
 * screens, pick days and times in the dialogs and read stored reminders straight from the server,
 * so assertions check both what is shown and what the server holds.
 */
package com.talnevo.bus.remind;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.suke.widget.SwitchButton;
import com.talnevo.bus.Accounts;
import com.talnevo.bus.Answers;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.real.ChoiceDownStationActivity;
import com.talnevo.bus.ui.real.RealBusInfoActivity;
import com.talnevo.bus.ui.remind.RemindListActivity;
import com.talnevo.bus.ui.remind.RemindSaveActivity;
import com.talnevo.bus.ui.remind.model.RemindInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.Utils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.talnevo.bus.account.AccountJobsTest.text;
import static com.talnevo.bus.real.RealBusJobsTest.find;
import static com.talnevo.bus.real.RealBusJobsTest.stops;
import static com.talnevo.bus.real.RealBusJobsTest.tap;
import static com.talnevo.bus.ticket.TicketsTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reminder jobs: the drop-off alert on the line detail and the boarding reminders, then the
 * rules they rest on. The server's clock places the vehicles (one stop a minute, 20 s at each
 * stop): at 2.5 the 1路 bus 1001 runs up from 师范大学 to 科技馆; at 3.1 it stands at 科技馆.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindJobsTest {
    @Before
    public void setUp() throws Exception {
        // Starts the server before anything asks it for data; every helper below talks to it.
        Host.startServer();
        // Clears any user left by another test, so each test starts logged out and logs in itself
        // where it needs to.
        UserManager.getInstance().clear();
        // Places the vehicles at 2.5, where 1001 is still between 师范大学 and 科技馆, so no alert is due
        // when a detail screen first opens.
        stops(2.5);
        // Gives every sound an empty media info so Robolectric's shadow player accepts the alert
        // sounds instead of failing when a data source is set.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        // Returns the server clock to real time so vehicle positions chosen by one test do not
        // carry into the next.
        Host.server.setClock(System.currentTimeMillis());
    }

    static Activity line(String station) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchUtils.launchRealBusInfo(main, "1", station, 1);
        Activity detail = Host.next();
        Host.waitFor(() -> text(detail, R.id.station_count).length() > 0);
        return detail;
    }

    /**
     * Root view of the most recent dialog, so tap and find can search its content like any screen.
     */
    static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the time picker of the layout and sets the time the user picks. */
    static void pickTime(Activity a, int layout, int hour, int minute) throws Exception {
        // The click only opens the picker; the idle lets its fragment be added before it is looked
        // up by tag.
        a.findViewById(layout).performClick();
        Host.idle(300);
        TimePickerDialog picker = (TimePickerDialog) a.getFragmentManager().findFragmentByTag("datepickerdialog");
        // Calls the listener directly with zero seconds instead of driving the clock face, so the
        // screen receives exactly the hour and minute given.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        // Dismisses it because calling the listener does not close the picker, and a picker left
        // open would be found again by the next pickTime.
        picker.dismiss();
        Host.idle(100);
    }

    /**
     * Opens the cycle dialog, taps each named day and confirms; taps toggle, so a day that is
     * already chosen is unchosen, and days not named keep their state.
     */
    static void pickDays(Activity a, String... days) {
        a.findViewById(R.id.cycle_layout).performClick();
        Host.idle(300);
        for (String day : days) {
            tap(dialogView(), day);
        }
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle(100);
    }

    static List<RemindInfo> reminders() throws Exception {
        // Reads the reminders straight from the server rather than from a screen, so tests can
        // check what was stored; a null responseData becomes an empty list so callers can use size
        // and isEmpty.
        List<RemindInfo> list = Api.getInstance().service.remindList(1, 100).execute().body().responseData;
        return list == null ? java.util.Collections.emptyList() : list;
    }

    /** A boarding reminder of the user at the stop of 1路 going up, one stop ahead, all day every day. */
    static void remind(String siteId) throws Exception {
        Map<String, String> remind = new HashMap<>();
        // Only hour and minute are reset, so the start keeps the current seconds and milliseconds;
        // the end lies 1439 minutes later, 86,340,000 ms, which is 23:59 on the same day.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        remind.put("LineId", "1");
        remind.put("Siteid", siteId);
        remind.put("Type", "254");
        remind.put("udType", "1");
        remind.put("StartTime", day.getTimeInMillis() + "");
        remind.put("EndTime", (day.getTimeInMillis() + 1439 * 60_000L) + "");
        remind.put("SiteDiff", "1");
        // Fails at once if the server refuses the reminder, before any screen is opened.
        assertEquals("00", Api.getInstance().service.submitRemind(remind).execute().body().responseCode);
    }

    @Test
    public void dropOffAlertWhenMyBusReachesTheStopBeforeMine() throws Exception {
        Accounts.loggedIn("13900001101");
        Activity detail = line("科技馆");
        // At 2.5 the bus is running up to 科技馆, so the detail for that stop shows it as arriving.
        assertEquals("即将到站", text(detail, R.id.station_count));
        detail.findViewById(R.id.remind).performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()));
        View chooser = dialogView();
        ((RecyclerView) chooser.findViewById(R.id.recycler_view)).scrollToPosition(4);
        Host.idle(300);
        assertEquals("1001", ((TextView) chooser.findViewById(R.id.device_name)).getText().toString());
        tap(chooser, "市政府");
        chooser.findViewById(R.id.up_btn).performClick();
        assertTrue(toast("提交成功"));

        // Still on its way to 科技馆: nothing yet; standing at 科技馆: the alert.
        detail.findViewById(R.id.refresh).performClick();
        Host.idle(500);
        // While the bus is still on its way to 科技馆, a refresh raises no alert.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // At 3.1 the bus stands at 科技馆, the stop before 市政府, which is what triggers the drop-off
        // alert on the next refresh.
        stops(3.1);
        detail.findViewById(R.id.refresh).performClick();
        assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("即将到达市政府，请准备下车", shadowOf(alert).getMessage().toString());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The player is a private field of the detail screen, so it is read by reflection to see
        // that the drop-off sound is running.
        assertTrue(player(detail, "downMediaPlayer").isPlaying());
        // Confirming the alert must also stop the vibration, which the next assertion checks.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(100);
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    /**
     * Reads a private MediaPlayer field of RealBusInfoActivity by name; the activity must be a
     * RealBusInfoActivity, and a wrong name throws NoSuchFieldException.
     */
    static MediaPlayer player(Activity detail, String name) throws Exception {
        java.lang.reflect.Field field = RealBusInfoActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (MediaPlayer) field.get(detail);
    }

    @Test
    public void boardingRemindersCreateListSwitchEditAndDelete() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_group)).check(R.id.rb_mine);
        Host.idle(300);
        main.findViewById(R.id.mine_remind).performClick();
        // Logged out, the mine_remind entry leads to the login screen rather than the list.
        assertTrue(Host.next() instanceof LoginActivity);

        Accounts.loggedIn("13900001102");
        main.findViewById(R.id.mine_remind).performClick();
        Activity list = Host.next();
        assertTrue(list instanceof RemindListActivity);
        assertTrue(Host.waitFor(() -> find(list.getWindow().getDecorView(), "暂无乘车提醒") != null));
        list.findViewById(R.id.add_remind).performClick();
        Activity input = Host.next();
        ((EditText) input.findViewById(R.id.line_number)).setText("1");
        input.findViewById(R.id.search_btn).performClick();
        Activity stations = Host.next();
        // Both direction checks wait for the text, because each press of remind_change reloads the
        // stations; two presses must bring back the first direction.
        assertTrue(Host.waitFor(() -> text(stations, R.id.station_info).equals("西客站 → 东门")));
        stations.findViewById(R.id.remind_change).performClick();
        assertTrue(Host.waitFor(() -> text(stations, R.id.station_info).equals("东门 → 西客站")));
        stations.findViewById(R.id.remind_change).performClick();
        assertTrue(Host.waitFor(() -> text(stations, R.id.station_info).equals("西客站 → 东门")));
        tap(stations.findViewById(R.id.recycler_view), "市政府");

        Activity save = Host.next();
        // Tapping 市政府 opens the save screen with the line, the stop and the stop after it filled
        // in.
        assertEquals("1路 市政府 步行街", text(save, R.id.line_name) + " " + text(save, R.id.station_name) + " " + text(save, R.id.next_station_name));
        save.findViewById(R.id.station_count_layout).performClick();
        Host.idle(300);
        tap(dialogView(), "提前1站");
        assertEquals("提前1站", text(save, R.id.station_count));
        pickDays(save, "周一", "周三");
        assertEquals("周一,周三", text(save, R.id.cycle));
        pickTime(save, R.id.begin_time_layout, 7, 0);
        pickTime(save, R.id.end_time_layout, 9, 0);
        save.findViewById(R.id.lin_right).performClick();
        assertTrue(toast("提交成功"));
        Activity shown = Host.next();
        assertTrue(shown instanceof RemindListActivity);
        // The stored reminder is read back to check the server kept the chosen days and the
        // one-stop lead.
        RemindInfo held = reminders().get(0);
        assertEquals(10, held.remindType);
        assertEquals(1, held.siteDiff);
        assertTrue(Host.waitFor(() -> find(shown.getWindow().getDecorView(), "提醒·周一,周三") != null));
        assertTrue(find(shown.getWindow().getDecorView(), "下一站:步行街") != null);
        ((SwitchButton) shown.findViewById(R.id.switch_btn)).toggle();
        assertTrue(toast("设置成功"));
        assertFalse(reminders().get(0).isEnable);

        tap(shown.findViewById(R.id.recycler_view), "市政府");
        Activity edit = Host.next();
        assertTrue(edit instanceof RemindSaveActivity);
        assertEquals("周一,周三 07:00 09:00 提前1站", text(edit, R.id.cycle) + " " + text(edit, R.id.begin_time) + " "
                + text(edit, R.id.end_time) + " " + text(edit, R.id.station_count));
        edit.findViewById(R.id.cycle_layout).performClick();
        Host.idle(300);
        // The cycle dialog opens with the saved days preselected; 周一 and 周三 sit at indices 0 and 2
        // of the cycle array.
        assertArrayEquals(new Integer[]{0, 2}, ((MaterialDialog) ShadowDialog.getLatestDialog()).getSelectedIndices());
        ShadowDialog.getLatestDialog().dismiss();
        // The picked days stay chosen, so tapping 周五 adds it, giving 周一,周三,周五.
        pickDays(edit, "周五");
        edit.findViewById(R.id.lin_right).performClick();
        assertTrue(toast("提交成功"));
        // Saving an edit updates the one reminder instead of adding a second, while its stored
        // type changes with the days.
        assertEquals(1, reminders().size());
        assertEquals(42, reminders().get(0).remindType);

        Activity after = Host.next();
        assertTrue(Host.waitFor(() -> find(after.getWindow().getDecorView(), "提醒·周一,周三,周五") != null));
        View row = find(after.getWindow().getDecorView(), "市政府");
        // Climbs from the text view to the row's layout view, the view whose long press asks to
        // delete the reminder.
        while (row.getId() != R.id.layout) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        Host.idle(300);
        assertEquals("确定要删除这个提醒么？", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(toast("删除成功"));
        assertTrue(reminders().isEmpty());
        assertTrue(Host.waitFor(() -> find(after.getWindow().getDecorView(), "暂无乘车提醒") != null));
    }

    @Test
    public void boardingReminderAlertsOnTheLineDetailWithinItsDaysAndTimes() throws Exception {
        // Creates the reminder through the API instead of the screens, so only the alert on the
        // detail screen is under test.
        Accounts.loggedIn("13900001103");
        remind("101");

        // 市政府 one stop ahead: the alert comes when the bus stands at 科技馆.
        Activity detail = line("市政府");
        // Opening the detail at 2.5 must not alert, since the bus has not yet reached the stop one
        // before 市政府.
        Host.idle(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        stops(3.1);
        detail.findViewById(R.id.refresh).performClick();
        assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // The boarding alert names the line, the stop and the one-stop lead, and plays the up
        // sound rather than the drop-off one.
        assertEquals("1路距离市政府还有1站，请准备上车", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertTrue(player(detail, "upMediaPlayer").isPlaying());
    }

    @Test
    public void rowsBoundAgainAfterADeleteShowTheirOwnReminder() throws Exception {
        Accounts.loggedIn("13900001105");
        remind("101");
        remind("117");
        // Switches off the second stored reminder, so after the delete the remaining one must show
        // as off.
        Api.getInstance().service.remindEnable(reminders().get(1).id).execute();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchUtils.launchRemindList(main);
        Activity list = Host.next();
        View screen = list.getWindow().getDecorView();
        // Both rows must be bound before the delete, so the check below sees a row bound again
        // rather than one bound for the first time.
        assertTrue(Host.waitFor(() -> find(screen, "下一站:步行街") != null && find(screen, "东门") != null));

        // Deleting the first binds its row to the second: 东门, the last stop, switched off.
        View row = find(screen, "市政府");
        while (row.getId() != R.id.layout) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        Host.idle(300);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> find(screen, "市政府") == null));
        // Gives the list time to bind its rows again after the removal before the visible text is
        // read.
        Host.idle(1000);
        // 东门 is the last stop, so the bound row must not keep the 下一站: line left over from the
        // deleted reminder.
        assertFalse(Host.visibleText(screen).contains("下一站:"));
        assertFalse("the switch of a reminder is left as the user set it", reminders().get(0).isEnable);
    }

    @Test
    public void answersWithoutDataEndTheLoading() throws Exception {
        Accounts.loggedIn("13900001106");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Answers replace the server's reply for that path only while the try block is open; a
        // 500 with an empty body must still end the loading with 加载失败.
        try (Answers failed = new Answers().answer("api/Realtime/so", 500, "")) {
            LaunchUtils.launchRemindStation(main, "1");
            Activity stations = Host.next();
            assertTrue("a failed answer ends the loading", Host.waitFor(() -> Host.visibleText(stations.getWindow().getDecorView()).contains("加载失败")));
        }

        // A success code with no responseData must leave the list empty rather than failing while
        // it loads.
        try (Answers noData = new Answers().answer("api/Remind/GetListByOn", 200, "{\"responseCode\":\"00\",\"responseMessage\":\"成功\"}")) {
            LaunchUtils.launchRemindList(main);
            Activity list = Host.next();
            Host.idle(500);
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        }
    }

    @Test
    public void reminderDaysTimesSaveChecksAndDropOffChecks() throws Exception {
        // A reminder is on when today is one of its days and the time of day lies in its window, ends included.
        Calendar day = Calendar.getInstance();
        String[] days = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.cycle);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, while the cycle array starts at 周一;
        // Monday gives (2 + 5) % 7 = 0 for today and (2 + 6) % 7 = 1, 周二, for tomorrow, and Sunday
        // gives index 6.
        String today = days[(day.get(Calendar.DAY_OF_WEEK) + 5) % 7], tomorrow = days[(day.get(Calendar.DAY_OF_WEEK) + 6) % 7];
        long now = day.getTimeInMillis();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        long start = day.getTimeInMillis(), end = start + 1439 * 60_000L;
        assertTrue(Utils.isUse(tomorrow + "," + today, start, end));
        assertTrue(Utils.isUse(today, now, now));
        assertFalse(Utils.isUse(tomorrow, start, end));
        // A window two hours after now does not contain the current time, so the reminder is off
        // even on its day.
        assertFalse(Utils.isUse(today, now + 7_200_000, now + 7_200_000));
        assertFalse(Utils.isUse(null, start, end));

        // The save screen's checks, in order; the server answers a logged-out save with "300".
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchUtils.launchRemindSave(main, Api.getInstance().service.searchByLineNumber("1", 1).execute().body().responseData, 4, 1);
        Activity save = Host.next();
        String[] messages = {"请选择提醒周期", "请选择出发时间", "请选择返程时间", "结束时间不可在开始时间之前"};
        // Each pass fills in one more field, so each press of lin_right meets the next missing
        // check: no days, then no start, then no end, then an end of 8:00 before a start of 9:00.
        for (int i = 0; i < messages.length; i++) {
            if (i == 1) {
                pickDays(save, "周一");
            } else if (i == 2) {
                pickTime(save, R.id.begin_time_layout, 9, 0);
            } else if (i == 3) {
                pickTime(save, R.id.end_time_layout, 8, 0);
            }
            save.findViewById(R.id.lin_right).performClick();
            assertTrue(messages[i], toast(messages[i]));
        }
        // With an end of 10:00 every check passes, but the user is still logged out from setUp, so
        // the server refuses the save and the app sends the user to login.
        pickTime(save, R.id.end_time_layout, 10, 0);
        save.findViewById(R.id.lin_right).performClick();
        assertTrue(Host.waitFor(() -> Host.next() instanceof LoginActivity));

        // Drop-off: no server bus before the first stop, so the one standing there; no stop, the first stop.
        Accounts.loggedIn("13900001104");
        stops(0.1);
        Activity detail = line("西客站");
        detail.findViewById(R.id.remind).performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()));
        View chooser = dialogView();
        chooser.findViewById(R.id.up_btn).performClick();
        // Confirming with no stop chosen is refused, and so is choosing the boarding stop 西客站
        // itself.
        assertTrue(toast("请选择下车站点"));
        tap(chooser, "西客站");
        chooser.findViewById(R.id.up_btn).performClick();
        assertTrue(toast("请选择正确的下车站点"));
        chooser.findViewById(R.id.close_btn).performClick();
        // At 0.5 no bus is about to reach 西客站, so the remind button only reports that none is
        // coming.
        stops(0.5);
        detail.findViewById(R.id.refresh).performClick();
        Host.idle(500);
        detail.findViewById(R.id.remind).performClick();
        assertTrue(toast("没有即将到站的公交！"));
        // Once the user is cleared, the same button leads to login instead.
        UserManager.getInstance().clear();
        detail.findViewById(R.id.remind).performClick();
        assertTrue(Host.waitFor(() -> Host.next() instanceof LoginActivity));

        // The stand-alone stop chooser starts.
        Activity alone = Robolectric.buildActivity(ChoiceDownStationActivity.class).setup().get();
        // Started on its own with no extras, the stop chooser still shows its prompt and confirm
        // button.
        assertTrue(Host.visibleText(alone.getWindow().getDecorView()).contains("请选择下车站点\n确定"));
    }
}
