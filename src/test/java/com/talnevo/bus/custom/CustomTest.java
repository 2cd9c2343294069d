/*
 * Exercises the custom-bus screens under Robolectric against a local server: the two service
 * fragments and the screens their buttons open, then the travel-demand, business-charter and
 * charter-booking forms and the dispatch info. Each form test presses submit after each field is
 * filled, so the asserted toasts give the order of the form's checks, and the test then reads what
 * the server stored by reflecting into a list field of Host.server. The helpers drive the inputs
 * as a user does: the address search screen with its result handed back by hand, list dialogs,
 * materialdatetimepicker fragments answered through their listeners, and platform date and time
 * dialogs confirmed with OK. Screens are launched from a bare FragmentActivity and picked up with
 * Host.next.
 */
package com.talnevo.bus.custom;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.talnevo.bus.Accounts;
import com.talnevo.bus.Answers;
import com.talnevo.bus.R;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.AppointActivity;
import com.talnevo.bus.ui.AppointDetailActivity;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.ui.custom.activity.ActiveLineListActivity;
import com.talnevo.bus.ui.custom.activity.CharterActivity;
import com.talnevo.bus.ui.custom.activity.NewTipActivity;
import com.talnevo.bus.ui.homepage.Service1Fragment;
import com.talnevo.bus.ui.homepage.ServiceFragment;
import com.talnevo.bus.utils.LaunchUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.talnevo.bus.ticket.TicketsTest.hosted;
import static com.talnevo.bus.ticket.TicketsTest.text;
import static com.talnevo.bus.ticket.TicketsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The custom-bus services: the service pages, travel demand, business charter, charter booking, dispatch info. */
@RunWith(RobolectricTestRunner.class)
public class CustomTest {
    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    /**
     * Launches from an empty FragmentActivity, so no other screen's state takes part.
     */
    private static Activity open(java.util.function.Consumer<Activity> launch) {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        launch.accept(from);
        return Host.next();
    }

    /** What the server holds under the given name. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> held(String name) throws Exception {
        // Reads a private field of the server object by name; a wrong name throws
        // NoSuchFieldException, and the cast assumes each record is a map from field names to
        // values.
        Field field = Host.server.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (List<Map<String, Object>>) field.get(Host.server);
    }

    /** Picks a place through the address search, typed as the user would. */
    private static void place(Activity form, int field, String name) {
        form.findViewById(field).performClick();
        Activity search = Host.next();
        ((EditText) search.findViewById(R.id.search_address)).setText(name);
        RecyclerView tips = search.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> tips.getChildCount() == 1));
        tips.getChildAt(0).performClick();
        // Robolectric does not return the search screen's result to the form on its own, so the
        // form receives the search's intent, result code and data here.
        shadowOf(form).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Host.idle(100);
    }

    /** Chooses an item of the list dialog the screen shows. */
    private static void choose(int index) {
        // The dialog is fetched before idling; the idle lets its list lay out rows, without which
        // getChildAt would return null.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        Host.idle(100);
        dialog.getRecyclerView().getChildAt(index).performClick();
        Host.idle(100);
    }

    /** The materialdatetimepicker dialog the field opens: it shows, and is answered as it would answer. */
    @SuppressWarnings("unchecked")
    private static <T extends android.app.DialogFragment> T picker(Activity form, int field) {
        form.findViewById(field).performClick();
        Host.idle(100);
        // Both materialdatetimepicker dialogs use the same tag, so the caller's type decides which
        // picker this is; a mismatch fails with a ClassCastException in the caller.
        T picker = (T) form.getFragmentManager().findFragmentByTag("datepickerdialog");
        assertTrue(picker.getDialog().isShowing());
        // Dismissed without a choice; the caller then invokes the listener directly with the value
        // a user would pick.
        picker.dismiss();
        return picker;
    }

    private static void pickTime(Activity form, int field, int hour, int minute) {
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker = picker(form, field);
        // The trailing 0 is seconds.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        Host.idle(100);
    }

    private static void pickDate(Activity form, int field, Calendar day) {
        com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker = picker(form, field);
        // Calendar.MONTH is zero-based and is passed on unchanged, as the listener takes it.
        picker.getOnDateSetListener().onDateSet(picker, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Host.idle(100);
    }

    /** Sets a date in the platform date dialog the field opens, and presses OK. */
    private static void date(View field, Calendar day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate only moves the picker; the value reaches the form through the OK button.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(50);
    }

    /** Sets a time in the platform time dialog the field opens, and presses OK. */
    private static void time(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(50);
    }

    /**
     * An offset in days from now, keeping the current time of day: day(-1) is yesterday, day(0)
     * today.
     */
    private static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return day;
    }

    /** Fills a line row of the booking, each field tapped first as the user would. */
    private static void fillLine(View line, String name, int hour) {
        EditText road = line.findViewById(R.id.ed_road), count = line.findViewById(R.id.ed_carNum);
        road.requestFocus();
        road.setText(name);
        count.requestFocus();
        count.setText("1");
        time(line.findViewById(R.id.ed_startTime), hour, 0);
        // The end is one hour after the start, so hour 7 gives 07:00 to 08:00.
        time(line.findViewById(R.id.ed_endTime), hour + 1, 0);
    }

    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Presses the form's submit (or save) button: the toast names the first check that fails. */
    private static void submit(Activity form, int button, String toast) {
        form.findViewById(button).performClick();
        // The expected toast doubles as the failure message, naming the check that did not show.
        assertTrue(toast, toast(toast));
    }

    @Test
    public void servicePagesShowAndTheirButtonsOpenTheScreens() throws Exception {
        Accounts.loggedIn("13900001501");
        ServiceFragment service = new ServiceFragment();
        FragmentActivity host = hosted(service);
        assertTrue(text(host).contains("便民服务"));
        TabLayout tabs = host.findViewById(R.id.tablayout);
        assertEquals("开通线路", tabs.getTabAt(1).getText().toString());
        // buttons and screens are parallel arrays: the button at index i must open the screen at
        // index i.
        int[] buttons = {R.id.tip, R.id.charter, R.id.active};
        Class<?>[] screens = {NewTipActivity.class, CharterActivity.class, ActiveLineListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            host.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], Host.next().getClass());
        }

        FragmentActivity host1 = hosted(new Service1Fragment());
        host1.findViewById(R.id.guding_charter).performClick();
        assertTrue(text(Host.next()).contains("固定包车预定"));
        host1.findViewById(R.id.lingsan_charter).performClick();
        assertTrue(text(Host.next()).contains("零散包车预定"));
        host1.findViewById(R.id.charter_info).performClick();
        assertEquals(AppointActivity.class, Host.next().getClass());

        // Logged out, each opens the login.
        UserManager.getInstance().clear();
        View[] all = {host.findViewById(R.id.tip), host.findViewById(R.id.charter), host.findViewById(R.id.active),
                host1.findViewById(R.id.guding_charter), host1.findViewById(R.id.lingsan_charter), host1.findViewById(R.id.charter_info)};
        for (View button : all) {
            button.performClick();
            Host.idle(50);
            // getNextStartedActivity also removes the intent, so each pass sees only the launch
            // its own click made.
            assertEquals(LoginActivity.class.getName(), shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void travelDemandThroughItsChecksIsStored() throws Exception {
        Accounts.loggedIn("13900001502");
        Activity tip = open(LaunchUtils::launchTip);
        int send = R.id.lin_right;
        // Each submit names the next missing field; they are filled in the order start, end, route
        // type, departure, return.
        submit(tip, send, "请选择起点");
        place(tip, R.id.start_address, "市政府");
        submit(tip, send, "请选择终点");
        place(tip, R.id.end_address, "会展中心");
        tip.findViewById(R.id.line_type).performClick();
        // The third item of the route-type dialog is the round trip, which makes a return time
        // required.
        choose(2);
        assertEquals("往返", ((TextView) tip.findViewById(R.id.line_type)).getText().toString());
        submit(tip, send, "请选择出发时间");
        pickTime(tip, R.id.start_time, 18, 0);
        assertEquals("18:00", ((TextView) tip.findViewById(R.id.start_time)).getText().toString());
        submit(tip, send, "请选择返程时间");
        pickTime(tip, R.id.back_time, 8, 0);
        // A 08:00 return before an 18:00 departure is refused; 19:30 is then accepted.
        submit(tip, send, "返程时间不可在出发时间之前");
        pickTime(tip, R.id.back_time, 19, 30);
        submit(tip, send, "需求已提交，感谢您的参与");
        assertTrue(tip.isFinishing());
        Map<String, Object> demand = held("demands").get(held("demands").size() - 1);
        assertEquals("市政府", demand.get("startingStation"));
        // routeType 2 is the index chosen in the dialog.
        assertEquals(2, demand.get("routeType"));
    }

    @Test
    public void businessCharterThroughItsChecksIsStored() throws Exception {
        Accounts.loggedIn("13900001503");
        Activity charter = open(LaunchUtils::launchCharter);
        charter.findViewById(R.id.line_type).performClick();
        choose(1);
        // The second item hides the return field; the first item, chosen next, brings it back, so
        // a return date is required.
        assertFalse("one way has no return", charter.findViewById(R.id.back_time).isShown());
        charter.findViewById(R.id.line_type).performClick();
        choose(0);
        int send = R.id.lin_right;
        submit(charter, send, "请选择去程时间！");
        // Yesterday is refused and two days out is accepted; a return one day out then falls
        // before it, and three days out is after.
        pickDate(charter, R.id.leave_time, day(-1));
        submit(charter, send, "去程日期不能早于今天");
        pickDate(charter, R.id.leave_time, day(2));
        submit(charter, send, "请选择回程时间！");
        pickDate(charter, R.id.back_time, day(1));
        submit(charter, send, "回程日期不能早于出发日期");
        pickDate(charter, R.id.back_time, day(3));
        submit(charter, send, "请输入起始地");
        place(charter, R.id.start_address, "市政府");
        submit(charter, send, "请输入目的地");
        place(charter, R.id.bourn_address, "植物园");
        submit(charter, send, "请输入人数");
        // Text that is not a number, then zero, then 30, each reaching a later check.
        type(charter, R.id.person_count, "三十");
        submit(charter, send, "请输入正确的人数!");
        type(charter, R.id.person_count, "0");
        submit(charter, send, "请输入大于0的人数!");
        type(charter, R.id.person_count, "30");
        submit(charter, send, "请输入手机号");
        type(charter, R.id.phone, "1390000");
        submit(charter, send, "请输入正确的手机号");
        type(charter, R.id.phone, "13900001503");
        // The vehicle count and the invoice box raise no toast in this sequence; they are set just
        // before the final submit.
        type(charter, R.id.bus_count, "2");
        charter.findViewById(R.id.is_bill).performClick();
        submit(charter, send, "包车申请已提交，客服将尽快与您联系");
        assertTrue(charter.isFinishing());
        Map<String, Object> stored = held("charters").get(held("charters").size() - 1);
        assertEquals("30", stored.get("PeopleNumber"));
        assertEquals("2", stored.get("BusNumber"));
        // The server holds every value as a string, the invoice flag included.
        assertEquals("true", stored.get("IsNeedInvoice"));
        assertEquals("植物园", stored.get("TerminalStation"));
    }

    @Test
    public void fixedCharterBookingThroughItsChecksIsSaved() throws Exception {
        Accounts.loggedIn("13900001504");
        Activity book = open(from -> LaunchUtils.launchBook(from, 0));
        RecyclerView lines = book.findViewById(R.id.recycle_item);
        // One line row appears once the vehicle types load; without them there is no row, as the
        // last test shows.
        assertTrue("the vehicle types load", Host.waitFor(() -> lines.getChildCount() == 1));
        View line = lines.getChildAt(0);
        int save = R.id.tv_save;
        submit(book, save, "起始日期不能为空");
        date(book.findViewById(R.id.edit_start_time), day(2));
        // An end date before the start date fails the same date check as a missing one does not;
        // the end is then moved 30 days out.
        date(book.findViewById(R.id.edit_end_time), day(1));
        submit(book, save, "请输入正确的起始日期");
        date(book.findViewById(R.id.edit_end_time), day(30));
        submit(book, save, "请输入客户名称");
        type(book, R.id.ed_custormName, "市一中");
        submit(book, save, "请输入手机号码");
        // Seven digits fail the phone format check.
        type(book, R.id.ed_telePhone, "5551234");
        submit(book, save, "手机号码格式不正确");
        type(book, R.id.ed_telePhone, "13900001504");
        submit(book, save, "请输入总车辆数");
        type(book, R.id.ed_carNum, "3");
        submit(book, save, "至少需要输入一条线路信息");

        // A line row: all but the along address are needed to add another.
        ((EditText) line.findViewById(R.id.ed_road)).setText("一中—西客站");
        // Adding a row with only the road filled is refused; the row's car count and both times
        // are then filled.
        line.findViewById(R.id.img_add).performClick();
        assertTrue(toast("请完整填写完线路信息"));
        ((EditText) line.findViewById(R.id.ed_carNum)).setText("2");
        time(line.findViewById(R.id.ed_startTime), 7, 5);
        time(line.findViewById(R.id.ed_endTime), 17, 30);
        // 7:05 shows as 07:05, so hours and minutes are zero-padded to two digits.
        assertEquals("07:05", ((EditText) line.findViewById(R.id.ed_startTime)).getText().toString());
        submit(book, save, "请输入乘车人数");
        type(book, R.id.ed_personNum, "40");
        submit(book, save, "请输入计划工作日");
        type(book, R.id.ed_planDay, "22");
        submit(book, save, "保存成功");
        assertTrue(book.isFinishing());
        // The stored shift date is the booking's start day, formatted as yyyy-MM-dd.
        String first = new SimpleDateFormat("yyyy-MM-dd").format(day(2).getTime());
        // The booking is found by customer name; get() throws if no shift with that name was
        // stored.
        Map<String, Object> shift = held("shifts").stream().filter(s -> "市一中".equals(s.get("customer_name"))).findFirst().get();
        assertEquals(first, shift.get("shift_date"));
        assertEquals("固定包车", shift.get("chartered_type"));
        assertEquals("07:05", shift.get("begin_time"));
    }

    @Test
    public void scatteredCharterBookingThenTodaysDispatchInfo() throws Exception {
        Accounts.loggedIn("13900001505");
        Activity book = open(from -> LaunchUtils.launchBook(from, 1));
        // Booking type 1 hides the passenger count, and this save succeeds without it or the plan
        // days.
        assertFalse(book.findViewById(R.id.ed_personNum).isShown());
        RecyclerView lines = book.findViewById(R.id.recycle_item);
        assertTrue(Host.waitFor(() -> lines.getChildCount() == 1));
        View line = lines.getChildAt(0);
        // Start and end are both today, so the shift appears in today's dispatch info below.
        date(book.findViewById(R.id.edit_start_time), day(0));
        date(book.findViewById(R.id.edit_end_time), day(0));
        type(book, R.id.ed_custormName, "会展中心");
        type(book, R.id.ed_telePhone, "13900001505");
        type(book, R.id.ed_carNum, "1");
        ((EditText) line.findViewById(R.id.ed_road)).setText("会展接驳");
        ((EditText) line.findViewById(R.id.ed_carNum)).setText("1");
        time(line.findViewById(R.id.ed_startTime), 9, 0);
        time(line.findViewById(R.id.ed_endTime), 11, 0);
        submit(book, R.id.tv_save, "保存成功");

        Activity appoint = open(LaunchUtils::launchAppoint);
        RecyclerView shifts = appoint.findViewById(R.id.recycle_item);
        assertTrue(Host.waitFor(() -> shifts.getChildCount() == 1));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day(0).getTime());
        // The row title joins date, line name and booking type, separated by two spaces.
        assertEquals(today + "  会展接驳  零散包车", ((TextView) shifts.getChildAt(0).findViewById(R.id.carName)).getText().toString());
        shifts.getChildAt(0).findViewById(R.id.lin_car).performClick();
        Activity detail = Host.next();
        assertTrue(detail instanceof AppointDetailActivity);
        assertEquals("会展中心", ((EditText) detail.findViewById(R.id.tv_customerName)).getText().toString());
        assertEquals("09:00", ((EditText) detail.findViewById(R.id.edit_start_time)).getText().toString());
        // The vehicle is the default type this row kept, the same one later rows keep in the next
        // test.
        assertEquals("大型客车(45座)", ((EditText) detail.findViewById(R.id.tv_carNum)).getText().toString());
        assertEquals("王师傅", ((EditText) detail.findViewById(R.id.tv_divierName)).getText().toString());
    }

    /** Rows added one after another: each new last row can be edited and is saved with its own vehicle type. */
    @Test
    public void bookingLinesAddedStayEditableWithTheirOwnVehicleType() throws Exception {
        Accounts.loggedIn("13900001506");
        Activity book = open(from -> LaunchUtils.launchBook(from, 1));
        RecyclerView lines = book.findViewById(R.id.recycle_item);
        for (int i = 0; i < 4; i++) {
            int rows = i + 1;
            // Each pass waits for i + 1 rows, since the add click in the previous pass creates the
            // next row.
            assertTrue(Host.waitFor(() -> lines.getChildCount() == rows));
            View line = lines.getChildAt(i);
            // A row counts as editable when its road field can take focus and its start time is
            // enabled; each pass fills only the newest row.
            assertTrue("line " + i + " can be edited", line.findViewById(R.id.ed_road).isFocusable() && line.findViewById(R.id.ed_startTime).isEnabled());
            fillLine(line, "线路" + i, 7 + i);
            if (i == 0) {
                ((Spinner) line.findViewById(R.id.spin_carParma)).setSelection(1);
                Host.idle(100);
            }
            // No add after the fourth row, so four rows are saved.
            if (i < 3) {
                line.findViewById(R.id.img_add).performClick();
            }
        }
        date(book.findViewById(R.id.edit_start_time), day(0));
        date(book.findViewById(R.id.edit_end_time), day(0));
        type(book, R.id.ed_custormName, "北站货运");
        type(book, R.id.ed_telePhone, "13900001506");
        type(book, R.id.ed_carNum, "4");
        submit(book, R.id.tv_save, "保存成功");
        List<Object> vehicles = new java.util.ArrayList<>();
        held("shifts").stream().filter(s -> "北站货运".equals(s.get("customer_name"))).forEach(s -> vehicles.add(s.get("vehicle_name")));
        // One shift per row, in row order, each carrying its own row's vehicle type.
        assertEquals(java.util.Arrays.asList("中型客车(30座)", "大型客车(45座)", "大型客车(45座)", "大型客车(45座)"), vehicles);
    }

    /** The vehicle types failed to load, so there is no line to save: saving says so. */
    @Test
    public void bookingWithoutVehicleTypesSaysSoOnSave() throws Exception {
        Accounts.loggedIn("13900001507");
        Activity book;
        // The vehicle-type request answers 500 only inside this block; the idle lets the failed
        // load finish before closing restores the normal answers.
        try (Answers failed = new Answers().answer("BaseData/GetVehicleTypeAlias", 500, "")) {
            book = open(from -> LaunchUtils.launchBook(from, 1));
            Host.idle(500);
        }
        date(book.findViewById(R.id.edit_start_time), day(0));
        date(book.findViewById(R.id.edit_end_time), day(0));
        type(book, R.id.ed_custormName, "北站");
        type(book, R.id.ed_telePhone, "13900001507");
        type(book, R.id.ed_carNum, "1");
        // Every header field passes its check, so the missing line row is what stops the save.
        submit(book, R.id.tv_save, "至少需要输入一条线路信息");
        assertFalse(book.isFinishing());
    }
}
