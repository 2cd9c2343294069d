/*
 * Robolectric tests of the message centre reached from the home tab's bell and of the
 * convenience-notice screens. Each test runs against the in-process server that setUp starts
 * afresh with no user logged in. Letters reach a user through the server's letter method, called
 * by reflection. Badge counts are read from each badge view's mNumber field, and openRow clicks a
 * view inside a list row and returns the screen that click starts. Each test takes every started
 * screen from Host.next before it makes the next click.
 */
package com.talnevo.bus.mine;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnevo.bus.Accounts;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.MessageDetailActivity;
import com.talnevo.bus.ui.WebViewActivity;
import com.talnevo.bus.ui.homepage.RealBusFragment;
import com.talnevo.bus.ui.real.NotifyActivity;
import com.talnevo.bus.ui.real.NotifyDetailActivity;
import com.talnevo.bus.utils.LaunchUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static com.talnevo.bus.account.AccountJobsTest.field;
import static com.talnevo.bus.account.AccountJobsTest.open;
import static com.talnevo.bus.account.AccountJobsTest.shows;
import static com.talnevo.bus.real.RealBusJobsTest.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre from the home tab's bell, and the convenience notices. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Before
    public void setUp() throws Exception {
        // Clearing the user once the server is up keeps a login from an earlier test out of this
        // one.
        Host.startServer();
        UserManager.getInstance().clear();
    }

    /** The number the badge in the owner's field shows. */
    static int badge(Object owner, String name) {
        try {
            // Two reflective reads: first the field named name on the fragment or activity, then
            // mNumber on that badge. Any reflection failure is rethrown unchecked, so badge can be
            // called inside the Host.waitFor lambdas without a throws clause.
            return (Integer) field(field(owner, name), "mNumber");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the text to show, clicks the view of that id in the list's row and starts the screen it asks for. */
    static Activity openRow(Activity a, String text, int row, int id) {
        // The text doubles as the failure message, so a missing row reports what was expected.
        assertTrue(text, shows(a, text));
        ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(row).findViewById(id).performClick();
        // The short idle lets the click's startActivity go through before Host.next looks for it.
        // row is a child index among the laid-out rows, not an adapter position.
        Host.idle(100);
        return Host.next();
    }

    /** A letter from the server to the user. */
    static void letter(String userId, int type, String title, String content) throws Exception {
        // The method is looked up by its exact parameter types (String, int, String, String).
        // getDeclaredMethod finds it whatever its access, and setAccessible allows the call.
        Method letter = Host.server.getClass().getDeclaredMethod("letter", String.class, int.class, String.class, String.class);
        letter.setAccessible(true);
        letter.invoke(Host.server, userId, type, title, content);
    }

    @Test
    public void readTheSystemMessagesFromTheHomeBell() throws Exception {
        String me = Accounts.loggedIn("13900001601").userId;
        // A type-1 letter; the centre counts it under its interaction badge (1), not under its
        // notice badge.
        letter(me, 1, "收到点赞", "小李赞了你的动态");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = null;
        // Keeps the last RealBusFragment among the main screen's fragments.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            home = f instanceof RealBusFragment ? f : home;
        }
        // Copied into a final local so the lambdas below can capture it.
        Fragment homeTab = home;
        // The bell shows 2 while the centre shows 2 notices and 1 interaction; the checks below
        // show that the bell clears with the notices, not with the interaction list.
        assertTrue(Host.waitFor(() -> badge(homeTab, "notifyBadge") == 2));
        homeTab.getView().findViewById(R.id.head_right_text).performClick();
        Activity centre = Host.next();
        assertTrue(centre instanceof NotifyActivity);
        assertEquals(2, badge(centre, "noticeBadge"));
        assertEquals(0, badge(centre, "orderBadge"));
        assertEquals(1, badge(centre, "interactBadge"));
        assertTrue(shows(open(centre, R.id.interact_layout), "收到点赞"));
        // Opening the interaction list first leaves the bell untouched.
        assertEquals("the notices are still unread", 2, badge(homeTab, "notifyBadge"));

        Activity list = open(centre, R.id.notice_layout);
        // The idle lets the read state go through before both badges are checked.
        Host.idle(300);
        assertEquals(0, badge(centre, "noticeBadge"));
        assertEquals("reading clears the home badge", 0, badge(homeTab, "notifyBadge"));
        assertTrue(shows(list, "系统消息"));
        // These texts come from the server's seeded notices, not from the letter sent above.
        assertTrue("a row shows the letter's text", shows(list, "南站至会展中心，满员即开，欢迎报名。"));
        // Row 0 opens the notice's own detail screen. Row 1's letter carries a url, so it opens a
        // web page instead.
        Activity detail = openRow(list, "通勤专线K102开始招募", 0, R.id.jump);
        assertTrue(detail instanceof NotifyDetailActivity);
        assertTrue(shows(detail, "南站至会展中心，满员即开，欢迎报名。"));
        Activity page = openRow(list, "欢迎使用公交出行", 1, R.id.jump);
        assertTrue("a letter with a url opens its page", page instanceof WebViewActivity);
        assertTrue(shows(page, "欢迎使用公交出行"));
        // Asks the server directly, so the read state is confirmed on its side and not only in the
        // app's badges.
        assertEquals(0, Api.getInstance().service.getUnreadNotify("").execute().body().responseData.noticeCount);
    }

    @Test
    public void eachRowShowsItsOwnTitleAndTextAfterARefresh() throws Exception {
        String me = Accounts.loggedIn("13900001606").userId;
        // A letter with an empty title and HTML content; the row must show the text with the tags
        // stripped.
        letter(me, 1, "", "<p>没有标题的消息</p>");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchUtils.launchNotify(main, null);
        Activity list = open(Host.next(), R.id.interact_layout);
        assertTrue(shows(list, "没有标题的消息"));

        // Two letters with pictures come in above it; the rows are bound again on the pull.
        letter(me, 1, "图片一", "<p>第一张<img src=\"\"></p>");
        letter(me, 1, "图片二", "<p>第二张<img src=\"\"></p>");
        // A 300 px downward drag on the refresh layout triggers the refresh.
        pull(list.findViewById(R.id.refresh_layout), 300);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Three letters in all: the untitled one plus the two just sent.
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 3));
        // Newest first. After rebinding, each row must carry its own title above its own text,
        // with the picture tags gone.
        assertTrue(Host.waitFor(() -> Host.visibleText(rows.getChildAt(0)).contains("图片二\n第二张")
                && Host.visibleText(rows.getChildAt(1)).contains("图片一\n第一张")));
    }

    @Test
    public void readAConvenienceNotice() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // launchNotice opens the notice categories. Row 1 is lost-and-found, whose list then opens
        // a MessageDetailActivity.
        LaunchUtils.launchNotice(main);
        Activity notice = Host.next();
        assertTrue(shows(notice, "便民信息"));
        Activity messages = openRow(notice, "失物招领", 1, R.id.lin_item);
        assertTrue(shows(messages, "失物招领"));
        Activity message = openRow(messages, "1路车上拾到黑色钱包一个", 0, R.id.lin_item);
        assertTrue(message instanceof MessageDetailActivity);
        assertTrue(shows(message, "请失主携带有效证件到西客站调度室认领。"));
    }

    @Test
    public void emptyListsAndAnExpiredLogin() throws Exception {
        // A fresh account with no letters, so the counts start at 0.
        Accounts.loggedIn("13900001602");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchUtils.launchNotify(main, null);
        Activity centre = Host.next();
        assertEquals(0, badge(centre, "noticeBadge"));
        Activity orders = open(centre, R.id.order_layout);
        assertTrue(shows(orders, "订单消息"));
        // The order list's request succeeds with nothing in it, so the empty view shows.
        assertTrue("200: the empty view", shows(orders, "暂无数据"));

        // Changing the password on the server ends the app's session. The next list request then
        // gets the 300 answer named in the assertion, and the screen gives way to login.
        Api.getInstance().service.changePassword(Accounts.PASSWORD, "other12", "other12").execute();
        Activity notices = open(centre, R.id.notice_layout);
        assertTrue("300: the login instead", Host.waitFor(notices::isFinishing));
        assertTrue(Host.next() instanceof LoginActivity);

        LaunchUtils.launchMessage(main, "公告", "");
        // Takes the screen this launch started; with an empty type id it only toasts.
        Host.next();
        assertEquals("获取的消息类型id为空", ShadowToast.getTextOfLatestToast());
        // A type id the server has no messages for ends in the empty view.
        LaunchUtils.launchMessage(main, "公告", "9");
        assertTrue(shows(Host.next(), "暂无数据"));
    }
}
