/*
 * Runs the station chat feature end to end under Robolectric against a local server: the feed is
 * reached from the main screen through a line's live page, posts are made either through the UI or
 * directly through the app's API, and each test checks what the feed, the post screen, the
 * my-posts list or the photo viewer shows. Login state is the shared UserManager session, switched
 * with as() before each API post so posts carry the right author. ShadowImageSelector replaces the
 * gallery's origin call to record which pictures it was handed. row() waits for a post's text to
 * appear before returning its row view.
 */
package com.talnevo.bus.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jhworks.library.ImageSelector;
import com.talnevo.bus.Accounts;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.mine.ChatMineListActivity;
import com.talnevo.bus.ui.real.chat.ChatInfo;
import com.talnevo.bus.ui.real.chat.ChatListActivity;
import com.talnevo.bus.ui.real.chat.SubmitChatActivity;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.widget.PicViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static com.talnevo.bus.ticket.TicketsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Station chat: the feed from a line's page, posting with photos, liking, commenting, my posts, a photo full size. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Two accounts, so a post can be made by one and liked, commented on or filtered out by the
     * other.
     */
    private static final String ME = "13900001301", OTHER = "13900001302";

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        // Location and camera are granted up front so no permission prompt stands between a click
        // and the screen it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /** The feed as the user opens it: the main screen, a line's live page, its chat button. */
    private static Activity feed() {
        // Idling lets the main screen finish its first loads before a line page is launched from
        // it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(300);
        LaunchUtils.launchRealBusInfo(main, "1", "", 1);
        Activity line = Host.next();
        Host.idle(300);
        line.findViewById(R.id.chat).performClick();
        Activity feed = Host.next();
        assertTrue(feed instanceof ChatListActivity);
        return feed;
    }

    /** Logs the user in, as the login screen does: after logging out whoever was in. */
    private static UserInfo as(String phone) throws IOException {
        // Clearing first makes the switch behave like a logout followed by a login, so the new
        // session replaces the old one.
        UserManager.getInstance().clear();
        return Accounts.loggedIn(phone);
    }

    /** A post of the user by the app's API, with no photo. */
    private static void post(String phone, String content) throws IOException {
        as(phone);
        // "00" is the success code this test expects; a failed post stops the test before any
        // screen opens.
        assertEquals("00", Api.getInstance().service.submitChat(101, content).execute().body().responseCode);
    }

    /** The newest post the user sees on the server. */
    private static ChatInfo newest() throws IOException {
        // Reads through the API as the current user, so the item reflects the likes and comments
        // made in the UI; an empty list throws.
        return Api.getInstance().service.getChatList(1, 1).execute().body().responseData.get(0);
    }

    /**
     * Waits until the text is visible anywhere in the list, then scans only attached child views,
     * so a row scrolled off screen is not returned and the AssertionError names the missing text.
     */
    private static View row(Activity feed, String content) {
        RecyclerView list = feed.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> Host.visibleText(list).contains(content)));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.visibleText(list.getChildAt(i)).contains(content)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(content);
    }

    /** The pictures the gallery is handed to show as picked when it opens. */
    @Implements(ImageSelector.class)
    public static class ShadowImageSelector {
        /**
         * Static because Robolectric creates a separate shadow for each ImageSelector; the test
         * reads it after the gallery has been opened a second time.
         */
        static ArrayList<String> picked;
        @RealObject
        ImageSelector real;

        @Implementation
        protected ImageSelector origin(ArrayList<String> images) {
            // Records the list and returns the real selector, so the app's calls on it go on
            // unchanged.
            picked = images;
            return real;
        }
    }

    @Test
    @Config(shadows = ShadowImageSelector.class)
    public void postWithPhotosAtNearbyStopThenViewOneFullSize() throws IOException {
        // Two 4×4 PNGs are written to the public pictures folder so the gallery has these two
        // images to return.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (String name : new String[]{"a.png", "b.png"}) {
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, name));
        }
        as(ME);
        Activity feed = feed();
        feed.findViewById(R.id.lin_right).performClick();
        Activity submit = Host.next();
        assertTrue(submit instanceof SubmitChatActivity);
        // The post screen looks up the nearby stop; the test waits until that stop's name appears.
        assertTrue(Host.waitFor(() -> text(submit).contains("市政府")));

        // The add tile opens the gallery; its two pictures come back and the add tile follows them.
        GridView grid = submit.findViewById(R.id.gridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Two pictures plus the add tile give an adapter count of 3.
        assertTrue(Host.waitFor(() -> grid.getAdapter().getCount() == 3));
        // Opened again, the gallery shows those two as picked.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Host.idle(100);
        assertEquals(2, ShadowImageSelector.picked.size());
        // Coming back from the second gallery visit leaves the count at 3, so the pictures are not
        // added twice.
        assertTrue(Host.waitFor(() -> grid.getAdapter().getCount() == 3));

        submit.findViewById(R.id.lin_right).performClick();
        // The content check is local, so its toast is there at once without waiting.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) submit.findViewById(R.id.chat_content)).setText("车站人多，注意安全");
        submit.findViewById(R.id.lin_right).performClick();
        assertTrue(Host.waitFor(submit::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Both photos were uploaded with the post.
        assertEquals(2, newest().imgs.size());

        // The feed reloads with the post; tapping its second photo shows that one full size.
        View row = row(feed, "车站人多，注意安全");
        // The row also shows the stop found on the post screen.
        assertTrue(Host.visibleText(row).contains("市政府"));
        GridView photos = row.findViewById(R.id.grid_view);
        assertEquals(2, photos.getAdapter().getCount());
        photos.performItemClick(photos.getChildAt(1), 1, 1);
        Activity viewer = Host.next();
        assertTrue(viewer instanceof PicViewerActivity);
        // Tapping index 1 opens the viewer at the second of two photos.
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_indicator)).getText().toString());
    }

    @Test
    public void likeAndCommentOnAPostInTheFeed() throws IOException {
        // OTHER writes the post, so ME likes and comments on someone else's post.
        post(OTHER, "早班车准点吗");
        UserInfo me = as(ME);
        Activity feed = feed();
        View row = row(feed, "早班车准点吗");
        row.findViewById(R.id.zan).performClick();
        // row() is called again inside the wait, so each check reads the view now showing the post
        // rather than the one captured before the like.
        assertTrue(Host.waitFor(() -> Host.visibleText(row(feed, "早班车准点吗")).contains("\u2665 " + me.nickName)));

        // Commenting: an empty comment is refused, a written one shows under the post.
        row(feed, "早班车准点吗").findViewById(R.id.reply).performClick();
        View box = feed.findViewById(R.id.editTextBodyLl);
        assertTrue(box.isShown());
        // Sending an empty comment is refused locally and leaves the box open.
        feed.findViewById(R.id.sendIv).performClick();
        assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
        ((EditText) feed.findViewById(R.id.circleEt)).setText("很准");
        feed.findViewById(R.id.sendIv).performClick();
        // A sent comment hides the input box at once, before the server answers.
        assertFalse(box.isShown());
        assertTrue(Host.waitFor(() -> Host.visibleText(row(feed, "早班车准点吗")).contains(me.nickName + ": 很准")));

        // Read back through the API as ME, the post records both the like and the comment.
        ChatInfo held = newest();
        assertTrue(held.isLike);
        assertEquals("很准", held.comments.get(0).getContent());
    }

    @Test
    public void myPostsFromTheMineTabShowOnlyMine() throws IOException {
        // Both accounts post, and ME posts last, so ME is the logged-in user when the main screen
        // opens.
        post(OTHER, "别人的帖子");
        post(ME, "我自己的帖子");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(300);
        ((RadioGroup) main.findViewById(R.id.rg_group)).check(R.id.rb_mine);
        main.findViewById(R.id.mine_topic).performClick();
        Activity mine = Host.next();
        assertTrue(mine instanceof ChatMineListActivity);
        assertEquals("我的发帖", ((TextView) mine.findViewById(R.id.head_title)).getText().toString());
        row(mine, "我自己的帖子");
        assertFalse(text(mine).contains("别人的帖子"));
    }

    @Test
    public void loggedOutUserIsSentToLoginByTheServer() throws IOException {
        post(OTHER, "有人一起拼车吗");
        // Clearing after the post leaves the feed readable while logged out; each action below
        // then waits for the login screen to be started.
        UserManager.getInstance().clear();
        Activity feed = feed();
        row(feed, "有人一起拼车吗").findViewById(R.id.zan).performClick();
        // peek leaves the intent in place between polls of the wait; getNextStartedActivity on the
        // next line removes it, so the following check sees only the next launch.
        assertTrue(Host.waitFor(() -> isLogin(shadowOf(feed).peekNextStartedActivity())));
        shadowOf(feed).getNextStartedActivity();

        row(feed, "有人一起拼车吗").findViewById(R.id.reply).performClick();
        ((EditText) feed.findViewById(R.id.circleEt)).setText("我");
        feed.findViewById(R.id.sendIv).performClick();
        assertTrue(Host.waitFor(() -> isLogin(shadowOf(feed).peekNextStartedActivity())));
        shadowOf(feed).getNextStartedActivity();

        feed.findViewById(R.id.lin_right).performClick();
        Activity submit = Host.next();
        ((EditText) submit.findViewById(R.id.chat_content)).setText("想发帖");
        submit.findViewById(R.id.lin_right).performClick();
        assertTrue(Host.waitFor(() -> isLogin(shadowOf(submit).peekNextStartedActivity())));

        // My posts are behind the login gate.
        LaunchUtils.launchMineChat(feed);
        // No wait here: the login check for my posts happens before any request is made.
        assertTrue(isLogin(shadowOf(feed).peekNextStartedActivity()));
    }

    private static boolean isLogin(Intent intent) {
        // Only the component's class name is compared, so extras on the login intent do not
        // matter; a non-null intent without a component would throw.
        return intent != null && LoginActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    @Test
    public void refreshAfterPagingShowsTheFirstPageAgain() throws IOException {
        // Eleven posts, one more than the first page holds as the count of 10 below shows, so one
        // post lands on a second page.
        for (int i = 0; i < 11; i++) {
            post(OTHER, "第" + i + "条");
        }
        Activity feed = feed();
        RecyclerView list = feed.findViewById(R.id.recycler_view);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 10));

        // Pulling up at the end of the list loads the next page under the first.
        list.scrollToPosition(9);
        Host.idle(100);
        View layout = feed.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // A press at y 400 is dragged up to 40 in 40-pixel steps and then released; every event
        // shares one timestamp.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y >= 40; y -= 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 40, 0));
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() > 10));

        // The refresh event replaces the list with the first page, so the count drops from 11 back
        // to 10.
        EventBus.getDefault().post("", "chat_list_refresh");
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 10));
        list.scrollToPosition(0);
        // Post number 10, the last one written, is on the first page, so the feed lists newest
        // first.
        row(feed, "第10条");
    }
}
