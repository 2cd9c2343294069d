/*
 * Drives the ticket, order, active-line and scheduled-line screens end to end under Robolectric
 * against the local server that Host starts before each test. Each test logs in an account, opens
 * screens by clicks or LaunchUtils, takes each new screen from Host.next() and polls visible text
 * and toasts with Host.waitFor. The tests read orders back through the API to check state after
 * paying or cancelling. ShadowPayTask.status is static, so every test that uses the shadow sets it
 * with nextPay before submitting.
 */
package com.talnevo.bus.ticket;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.alipay.sdk.app.PayTask;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.talnevo.bus.Accounts;
import com.talnevo.bus.Answers;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.api.ApiService;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.map.MapLineActivity;
import com.talnevo.bus.model.ActiveLineDetail;
import com.talnevo.bus.model.OrderListInfo;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.custom.activity.ActiveLineDetailActivity;
import com.talnevo.bus.ui.custom.activity.ActiveLineListActivity;
import com.talnevo.bus.ui.custom.activity.ActiveLineOrderActivity;
import com.talnevo.bus.ui.custom.activity.ScheduleDetailActivity;
import com.talnevo.bus.ui.custom.activity.ScheduleOrderActivity;
import com.talnevo.bus.ui.homepage.ServiceFragment;
import com.talnevo.bus.ui.mine.order.MineOrderActivity;
import com.talnevo.bus.ui.mine.order.OrderDetailActivity;
import com.talnevo.bus.ui.mine.ticket.TicketCodeActivity;
import com.talnevo.bus.ui.mine.ticket.TicketLisActivity;
import com.talnevo.bus.utils.LaunchUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tickets and paid lines: the e-ticket and its history, my orders, active lines, scheduled lines. */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {
    @Before
    public void setUp() throws Exception {
        // The server is started before every test, so each test's API calls and screens have
        // something to answer them.
        Host.startServer();
    }

    /**
     * Gathers the text shown anywhere in the activity's window, so assertions can match labels and
     * values without knowing which view holds them.
     */
    public static String text(Activity activity) {
        return Host.visibleText(activity.getWindow().getDecorView());
    }

    public static boolean toast(String text) {
        // Polls until the most recent toast has exactly this text, and returns what Host.waitFor
        // returns. A later toast hides an earlier one, so the test must check each toast before
        // the next action.
        return Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens a tab of a new main screen. */
    private static Activity mainTab(int tab) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen finish loading before its bottom radio group is switched to the
        // requested tab.
        Host.idle(300);
        ((RadioGroup) main.findViewById(R.id.rg_group)).check(tab);
        return main;
    }

    /** Shows the fragment in an activity of its own, as a host page would. */
    public static FragmentActivity hosted(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views can be found as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Host.idle(300);
        return host;
    }

    /** AliPay's answer in the tests that pay: the stand-in itself always answers unpaid. */
    @Implements(PayTask.class)
    public static class ShadowPayTask {
        /**
         * Shared by every test that installs this shadow. It is null until nextPay sets it, and
         * then payV2 answers a map whose value is null.
         */
        static String status;

        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            // payV2 answers only this status, whatever order string it is given. The pay screens
            // decide their toast from it: 8000 leads to 支付结果确认中 and 9000 to 支付成功, as
            // activeLineCountChecksAndPayResults asserts.
            return Collections.singletonMap("resultStatus", status);
        }
    }

    private static void nextPay(String status) {
        ShadowPayTask.status = status;
    }

    /** The user pulls the list up from its end: the next page loads. */
    private static void pullUp(Activity list) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // Scrolls to the last row first, since the refresh layout loads more only at the end of
        // the list. The adapter must hold at least one item, or the position is -1.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        Host.idle(100);
        View layout = list.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 600, moves to 560 and then to 300, and lifts there. That is an
        // upward drag of 300 pixels at x 100, with events 10 ms apart.
        float[] ys = {600, 560, 300, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        // The result of the wait is ignored: if the row never gets a view holder, the next line
        // throws a NullPointerException.
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The "订单提交中" dialog is up. */
    private static boolean submitting() {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Checks only the latest dialog, so it gives false when no dialog has been shown, when the
        // dialog was dismissed, or when another dialog opened after it.
        return dialog != null && dialog.isShowing() && "订单提交中".equals(dialog.getContentView().getText().toString());
    }

    private static List<OrderListInfo> orders() throws Exception {
        // Reads the logged-in user's orders straight from the API. The tests treat index 0 as the
        // most recently created order, matching the newest-first rows on the my-orders screen.
        return Api.getInstance().service.getOrderList(0, 1, 50).execute().body().responseData;
    }

    @Test
    public void eTicketLatestThenHistoryPagesThenAChosenTicket() throws Exception {
        Accounts.loggedIn("13900001401");
        Activity main = mainTab(R.id.rb_mine);
        main.findViewById(R.id.mine_ticket).performClick();
        Activity none = Host.next();
        assertTrue(none instanceof TicketCodeActivity);
        // Before any ticket is paid, the ticket screen shows its empty state.
        assertTrue(Host.waitFor(() -> text(none).contains("暂无数据")));

        // Eleven tickets: an order of the active line, paid by the provider's notification.
        String order = Api.getInstance().service.getActiveOrderId(1, 101, 11).execute().body().responseData;
        // The order is marked paid on the server side, not through the app's pay flow, and the
        // following screens expect its tickets to exist.
        assertTrue(Host.server.pay(order));

        main.findViewById(R.id.mine_ticket).performClick();
        Activity code = Host.next();
        assertTrue(Host.waitFor(() -> text(code).contains("车次：植物园赏花专线")));
        assertTrue(text(code).contains("市政府------植物园\n"));
        assertTrue(text(code).contains("类型：活动票"));
        // The ticket's code image must be a generated bitmap, not a placeholder resource.
        assertTrue(((ImageView) code.findViewById(R.id.code_image)).getDrawable() instanceof BitmapDrawable);

        // The history, ten a page: the second page holds the eleventh ticket.
        code.findViewById(R.id.history).performClick();
        Activity history = Host.next();
        assertTrue(history instanceof TicketLisActivity);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The first history page holds ten tickets; pulling up asks for the next page, which adds
        // the eleventh.
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 10));
        pullUp(history);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 11));

        // Position 10 is the only row the second page added.
        row(history, 10).findViewById(R.id.layout).performClick();
        Activity chosen = Host.next();
        Host.idle(100);
        // A ticket id is its order id plus a suffix, and the row that came with the second page
        // carries the suffix -1.
        assertEquals(order + "-1", ((TicketCodeActivity) chosen).ticketInfo.getTicketId());
        assertTrue(text(chosen).contains("车次：植物园赏花专线"));
        // A ticket opened from the history shows no link back to the history.
        assertFalse(text(chosen).contains("历史车票"));
    }

    @Test
    public void myOrdersByStatePayStaysUnpaidCancelAndDetail() throws Exception {
        Accounts.loggedIn("13900001402");
        ApiService api = Api.getInstance().service;
        String paid = api.getActiveOrderId(1, 101, 1).execute().body().responseData;
        Host.server.pay(paid);
        String older = api.getTicketOrderId("S1", 111, 127, 1).execute().body().responseData;
        // The orders are created in this sequence: paid first, then older, then newest. The screen
        // lists them in reverse, newest at the top.
        String newest = api.getActiveOrderId(1, 101, 2).execute().body().responseData;

        Activity main = mainTab(R.id.rb_mine);
        main.findViewById(R.id.mine_order).performClick();
        Activity list = Host.next();
        assertTrue(list instanceof MineOrderActivity);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 3));
        // Prices traced from the requests: two active seats show ¥30.0, one seat shows ¥15.0, and
        // one scheduled-line ticket shows ¥150.0.
        String[][] shown = {{newest, "待支付", "¥30.0"}, {older, "待支付", "¥150.0"}, {paid, "已支付", "¥15.0"}};
        for (int i = 0; i < 3; i++) {
            String row = Host.visibleText(row(list, i));
            // The order number must be followed directly, on the next line, by the state label.
            assertTrue(row, row.contains("订单号：" + shown[i][0] + "\n" + shown[i][1]) && row.contains(shown[i][2]));
        }
        // A paid row keeps its pay and cancel buttons hidden.
        assertFalse("a paid order has no pay buttons", row(list, 2).findViewById(R.id.pay_layout).isShown());

        // Paying: the stand-in answers unpaid, and the order stays unpaid.
        row(list, 0).findViewById(R.id.order_pay).performClick();
        // Without the shadow installed, the pay button ends in the 支付失败 toast.
        assertTrue(toast("支付失败"));
        // State 1 is what an unpaid order reads as, both before and after the failed payment.
        assertEquals(1, orders().get(0).state);

        row(list, 0).findViewById(R.id.order_cancel).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(toast("订单已取消"));
        assertTrue(Host.waitFor(() -> Host.visibleText(row(list, 0)).contains("已取消")));
        // Confirming the cancel dialog moves the newest order to state 3, and its row relabels to
        // 已取消 without a reload.
        assertEquals(3, orders().get(0).state);

        // Row 1 is the unpaid scheduled-line order; its detail must show the same number, state
        // and price.
        row(list, 1).findViewById(R.id.layout).performClick();
        Activity detail = Host.next();
        assertTrue(detail instanceof OrderDetailActivity);
        assertTrue(Host.waitFor(() -> text(detail).contains("订单号：" + older)));
        assertTrue(text(detail).contains("待支付") && text(detail).contains("¥150.0"));
    }

    @Test
    public void activeLineListDetailAndBuyingLeavesAnUnpaidOrder() throws Exception {
        Accounts.loggedIn("13900001403");
        // The service page is hosted on its own, because its active-line entry and its tabs are
        // what these tests drive.
        FragmentActivity host = hosted(new ServiceFragment());
        host.findViewById(R.id.active).performClick();
        Activity lines = Host.next();
        assertTrue(lines instanceof ActiveLineListActivity);
        assertTrue(Host.waitFor(() -> text(lines).contains("植物园赏花专线")));
        assertTrue(text(lines).contains("周末往返植物园，含门票预约"));

        row(lines, 0).findViewById(R.id.layout).performClick();
        Activity detail = Host.next();
        assertTrue(detail instanceof ActiveLineDetailActivity);
        assertTrue(Host.waitFor(() -> text(detail).contains("市政府出发，直达植物园，往返一次。")));

        detail.findViewById(R.id.buy).performClick();
        Activity buy = Host.next();
        assertTrue(buy instanceof ActiveLineOrderActivity);
        // The order screen shows the line's start and end stations and the unit price of ¥15.0.
        assertTrue(text(buy).contains("市政府") && text(buy).contains("植物园") && text(buy).contains("￥15.0"));
        ((EditText) buy.findViewById(R.id.person_count)).setText("2");
        buy.findViewById(R.id.submit_order).performClick();
        // The submitting dialog is already up right after the click, while the order request runs.
        assertTrue(submitting());
        assertTrue(toast("支付失败"));
        // A failed payment closes the submitting dialog but keeps the order screen open, so the
        // user can try again.
        assertFalse("the 订单提交中 dialog closes", submitting());
        assertFalse(buy.isFinishing());
        OrderListInfo order = orders().get(0);
        assertEquals(1, order.state);
        // Two passengers at ¥15.0 give the order price of 30.
        assertEquals(30f, order.price, 0.001);
    }

    @Test
    public void scheduledListsDetailMapFavouriteBuyAndSignUp() throws Exception {
        Accounts.loggedIn("13900001404");
        ServiceFragment service = new ServiceFragment();
        FragmentActivity host = hosted(service);
        TabLayout tabs = host.findViewById(R.id.tablayout);
        // Three tabs show three line lists, in the order K102, K101 and K103.
        assertEquals(3, tabs.getTabCount());
        String[] lines = {"K102", "K101", "K103"};
        // The child fragments are taken to be in tab order, so pages.get(i) is the page of tab i.
        List<Fragment> pages = service.getChildFragmentManager().getFragments();
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            View page = pages.get(i).getView();
            String line = lines[i];
            // Each page loads its list once its tab is selected; the wait confirms that line's
            // code shows up.
            assertTrue(line, Host.waitFor(() -> Host.visibleText(page).contains(line)));
        }

        // An open line: its detail, a station on the map, the favourite.
        View k101 = ((RecyclerView) pages.get(1).getView().findViewById(R.id.recycler_view)).getChildAt(0);
        assertTrue(Host.visibleText(k101).contains("途经：西客站、"));
        k101.performClick();
        Activity detail = Host.next();
        assertTrue(detail instanceof ScheduleDetailActivity);
        assertTrue(Host.waitFor(() -> text(detail).contains("西客站—北站通勤专线")));
        assertTrue(text(detail).contains("有票"));
        // The detail's second row is a station, and clicking it opens the map of the line.
        row(detail, 1).performClick();
        Activity map = Host.next();
        assertTrue(map instanceof MapLineActivity);
        Host.idle(300);
        // After the map settles, it is expected to hold four markers.
        assertEquals(4, ((MapView) map.findViewById(R.id.map_view)).getMap().getMapScreenMarkers().size());
        assertTrue(text(map).contains("未收藏"));
        map.findViewById(R.id.collect).performClick();
        assertTrue(Host.waitFor(() -> text(map).contains("已收藏")));
        // The favourite set from K101's map is read back as set on schedule S1, so the server
        // stores it.
        assertTrue(Api.getInstance().service.getScheduleDetailById("S1").execute().body().responseData.isBeFavorite());

        // Buying a day ticket: an order is made, payment answers unpaid.
        detail.findViewById(R.id.buy).performClick();
        // Buying first opens a ticket-type dialog; its first item leads to an order priced ¥5.0.
        MaterialDialog types = (MaterialDialog) ShadowDialog.getLatestDialog();
        Host.idle(100);
        types.getRecyclerView().getChildAt(0).performClick();
        Activity buy = Host.next();
        assertTrue(buy instanceof ScheduleOrderActivity);
        assertTrue(text(buy).contains("¥5.0"));
        buy.findViewById(R.id.submit_order).performClick();
        // The unshadowed pay flow fails here too, and the new order stays in state 1.
        assertTrue(toast("支付失败"));
        assertFalse(submitting());
        assertEquals(1, orders().get(0).state);

        // A line still recruiting: signing up.
        View k102 = ((RecyclerView) pages.get(0).getView().findViewById(R.id.recycler_view)).getChildAt(0);
        k102.performClick();
        Activity recruit = Host.next();
        assertTrue(Host.waitFor(() -> text(recruit).contains("我要报名")));
        // A line that is still recruiting shows 无票 and a sign-up button instead of a buy button.
        assertTrue(text(recruit).contains("无票"));
        recruit.findViewById(R.id.buy).performClick();
        assertTrue(toast("报名成功"));
        recruit.findViewById(R.id.buy).performClick();
        // A second sign-up for the same line is refused with its own toast, so the server
        // remembers the first.
        assertTrue(toast("您已报名该线路"));
    }

    /** The passenger count checks, a line without stations, and what each pay result shows. */
    @Test
    @Config(shadows = ShadowPayTask.class)
    public void activeLineCountChecksAndPayResults() throws Exception {
        Accounts.loggedIn("13900001405");
        Activity main = mainTab(R.id.rb_home);
        ActiveLineDetail line = Api.getInstance().service.getActiveLineDetailById(1).execute().body().responseData;
        LaunchUtils.launchActiveLineOrder(main, line);
        Activity buy = Host.next();
        EditText count = buy.findViewById(R.id.person_count);
        // An empty count, a non-digit count and a zero count each stop with their own toast. None
        // of them shows the submitting dialog, so these checks run before any order request.
        String[][] cases = {{"", "请输入乘车人数！"}, {"两", "请输入正确的数字！"}, {"0", "请输入正确的乘车人数"}};
        for (String[] c : cases) {
            count.setText(c[0]);
            buy.findViewById(R.id.submit_order).performClick();
            assertTrue(c[1], toast(c[1]));
            assertFalse(submitting());
        }
        count.setText("1");
        nextPay("8000");
        buy.findViewById(R.id.submit_order).performClick();
        assertTrue(toast("支付结果确认中"));
        // With status 8000 the order screen stays open; with 9000 it finishes.
        assertFalse(buy.isFinishing());
        nextPay("9000");
        buy.findViewById(R.id.submit_order).performClick();
        assertTrue(toast("支付成功"));
        assertTrue(buy.isFinishing());

        // The fetched line is changed locally to have no stations, and a new order screen is
        // launched from it.
        line.sites = Collections.emptyList();
        LaunchUtils.launchActiveLineOrder(main, line);
        Activity bare = Host.next();
        bare.findViewById(R.id.submit_order).performClick();
        // With no start station the order screen refuses to buy, without ever showing the
        // submitting dialog.
        assertTrue(toast("该线路没有起始站点，无法购买"));
        assertFalse(submitting());
    }

    /** 有票, 售完 and 无票 on the detail; a paid ticket closes the order and the detail; no stations, no buying. */
    @Test
    @Config(shadows = ShadowPayTask.class)
    public void scheduleTicketStatesAndPaidTicket() throws Exception {
        Accounts.loggedIn("13900001406");
        Activity main = mainTab(R.id.rb_home);
        // Schedules S1, S2 and S3 are expected to show 有票, 无票 and 售完 in turn.
        String[][] states = {{"S1", "有票"}, {"S2", "无票"}, {"S3", "售完"}};
        Activity[] details = new Activity[3];
        for (int i = 0; i < 3; i++) {
            LaunchUtils.launchScheduleDetail(main, states[i][0]);
            Activity detail = details[i] = Host.next();
            String state = states[i][1];
            assertTrue(state, Host.waitFor(() -> text(detail).contains(state)));
        }
        // Only the sold-out detail hides its buy button; the one with tickets offers 立即购买.
        assertFalse("a sold-out line can't be bought", details[2].findViewById(R.id.buy).isShown());
        assertTrue(text(details[0]).contains("立即购买"));

        ScheduleDetail s1 = Api.getInstance().service.getScheduleDetailById("S1").execute().body().responseData;
        // The order screen is launched from the first detail, which lets the successful payment
        // close that detail too.
        LaunchUtils.launchTicketOrder(details[0], 1, s1);
        Activity buy = Host.next();
        assertTrue(text(buy).contains("¥150.0"));
        nextPay("9000");
        buy.findViewById(R.id.submit_order).performClick();
        assertTrue(toast("支付成功"));
        assertTrue(buy.isFinishing());
        // A paid ticket closes both the order screen and the detail it came from.
        assertTrue(details[0].isFinishing());

        // Gson builds a schedule with only an id and an empty station list, to reach the
        // no-station branch of the order screen.
        LaunchUtils.launchTicketOrder(main, 0, new Gson().fromJson("{\"scheduleId\":\"S1\",\"sites\":[]}", ScheduleDetail.class));
        Activity bare = Host.next();
        assertTrue(toast("当前线路无站点信息"));
        // With no stations, the order screen toasts and hides its submit button.
        assertFalse(bare.findViewById(R.id.submit_order).isShown());
    }

    /** An HTTP error on the latest ticket shows the error view; a history page that failed is asked for again. */
    @Test
    public void failedTicketRequestsShowTheErrorAndRetryTheirPage() throws Exception {
        Accounts.loggedIn("13900001408");
        String order = Api.getInstance().service.getActiveOrderId(1, 101, 11).execute().body().responseData;
        assertTrue(Host.server.pay(order));
        Activity main = mainTab(R.id.rb_mine);
        // Inside this block the latest-ticket request gets a 500 status with an empty body, and
        // the screen shows its server-error text.
        try (Answers failed = new Answers().answer("api/LatelyTicket", 500, "")) {
            main.findViewById(R.id.mine_ticket).performClick();
            Activity code = Host.next();
            assertTrue(Host.waitFor(() -> text(code).contains("服务器请求错误")));
        }

        LaunchUtils.launchTicketList(main);
        Activity history = Host.next();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 10));
        // A status of 0 is expected to come back as a timeout toast on the page that was being
        // loaded.
        try (Answers timeout = new Answers().answer("api/Ticket", 0, "")) {
            pullUp(history);
            assertTrue(toast("timeout"));
        }
        // Once the block has closed, pulling up again fetches the same second page, so the list
        // grows from ten to eleven.
        pullUp(history);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 11));
    }

    /** A login the server no longer knows ("300"): each screen sends the user to log in. */
    @Test
    public void staleLoginOpensLogin() throws Exception {
        UserInfo user = Accounts.loggedIn("13900001407");
        // A token the server rejects, so each screen's first request is answered as a stale login.
        user.token = "stale";
        Activity main = mainTab(R.id.rb_mine);
        Runnable[] opens = {
                () -> main.findViewById(R.id.mine_ticket).performClick(),
                () -> LaunchUtils.launchTicketList(main),
                () -> main.findViewById(R.id.mine_order).performClick()};
        for (Runnable open : opens) {
            // Each round resets the stored user to the stale one, so every screen starts from the
            // same state whatever the previous round did.
            UserManager.getInstance().clear();
            UserManager.getInstance().saveUser(user);
            open.run();
            Activity screen = Host.next();
            // The screen either finishes itself or starts another activity. Both are accepted
            // before checking that the next activity is the login screen.
            assertTrue(screen.getClass().getSimpleName(), Host.waitFor(() -> screen.isFinishing()
                    || org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null));
            assertTrue(Host.next() instanceof LoginActivity);
        }
    }
}
