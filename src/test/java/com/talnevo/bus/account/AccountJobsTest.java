/*
 * Each test starts the local server and clears the cached user, then drives the real screens
 * through the static helpers here: mineTab opens the main screen on that tab, click and open press
 * views and pick up the next started activity, answer and pick work the latest material dialog,
 * and Host.waitFor waits for the server's reply to show. Accounts.loggedIn prepares users directly
 * through the API, and Answers swaps in failing replies for the error paths.
 */
package com.talnevo.bus.account;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talnevo.bus.Accounts;
import com.talnevo.bus.Answers;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.widget.CountDownView.TimerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs from the mine tab: register, log in, reset and change the password, personal info, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        // Clearing the user makes every test start logged out unless it logs in itself.
        UserManager.getInstance().clear();
    }

    /** The main screen on its mine tab. */
    public static Activity mineTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles after setup and after switching tabs so the posted UI work has run before views
        // are read.
        Host.idle(500);
        ((RadioGroup) main.findViewById(R.id.rg_group)).check(R.id.rb_mine);
        Host.idle(200);
        return main;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // A short idle lets the click's posted work run before the caller checks the screen.
        Host.idle(100);
    }

    /** Clicks the view and starts the activity the app then asks for. */
    public static Activity open(Activity a, int id) {
        click(a, id);
        return Host.next();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether the text shows on the screen (waiting for the server). */
    public static boolean shows(Activity a, String text) {
        return Host.waitFor(() -> Host.visibleText(a.getWindow().getDecorView()).contains(text));
    }

    /** Presses a button of the material dialog shown last. */
    public static void answer(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
        Host.idle(100);
    }

    /** Picks an item of the material list dialog shown last. */
    public static void pick(int item) {
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // A RecyclerView builds no child rows until measured and laid out, so it gets a 600 x 400
        // layout before getChildAt looks up the row.
        items.measure(0, 0);
        items.layout(0, 0, 600, 400);
        items.getChildAt(item).performClick();
    }

    public static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    public static void logIn(Activity login, String phone, String password) {
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, password);
        ((CheckBox) login.findViewById(R.id.register_check)).setChecked(true);
        click(login, R.id.login);
    }

    static boolean codeAsked() {
        // The code request shows as a started service; peek leaves it queued for
        // getNextStartedService to take.
        return Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
    }

    @Test
    public void registerFromTheMineTabThenLogIn() {
        Activity main = mineTab();
        Activity login = open(main, R.id.go_login_layout);
        Activity register = open(login, R.id.lin_right);
        String phone = "13900000901";
        type(register, R.id.register_phone, phone);
        click(register, R.id.count_down);
        assertTrue(codeAsked());
        // Robolectric does not run started services by itself, so TimerService is built from the
        // queued intent and its start command run here to make the countdown post its ticks.
        Robolectric.buildService(TimerService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        // About two ticks pass, so the label has counted down to 58 seconds and the button is
        // still disabled.
        Host.idle(2100);
        assertEquals("58秒后重发", text(register, R.id.count_down));
        assertFalse(register.findViewById(R.id.count_down).isEnabled());

        // The code is read from the local server, as a user would read it from the message.
        type(register, R.id.check_code, Host.server.lastCode(phone));
        type(register, R.id.login_password, "abc123");
        ((CheckBox) register.findViewById(R.id.register_check)).setChecked(true);
        click(register, R.id.submit);
        // A successful registration closes the screen, leaving the login screen beneath it.
        assertTrue(Host.waitFor(register::isFinishing));

        logIn(login, phone, "abc123");
        assertTrue(Host.waitFor(() -> UserManager.getInstance().isLogin()));
        assertTrue(Host.next() instanceof MainActivity);
        assertEquals(phone, text(main, R.id.mine_phone));
        // New users are named 用户 plus the last four digits: 13900000901 gives 用户0901.
        assertEquals("用户0901", text(main, R.id.mine_name));
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithIt() throws Exception {
        String phone = "13900000903";
        // loggedIn registers the phone; the user is then cleared so the reset starts logged out.
        Accounts.loggedIn(phone);
        UserManager.getInstance().clear();
        Activity reset = open(open(mineTab(), R.id.go_login_layout), R.id.forget_password);
        // The forget-password screen uses the register ids, with the button labelled 重置.
        assertEquals("重置", text(reset, R.id.submit));
        type(reset, R.id.register_phone, phone);
        click(reset, R.id.count_down);
        assertTrue(codeAsked());
        type(reset, R.id.check_code, Host.server.lastCode(phone));
        type(reset, R.id.login_password, "newpass1");
        click(reset, R.id.submit);
        assertTrue(Host.waitFor(reset::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After the reset the next activity started is the login screen.
        logIn(Host.next(), phone, "newpass1");
        assertTrue(Host.waitFor(() -> UserManager.getInstance().isLogin()));
    }

    @Test
    public void changeThePasswordFromPersonalInfo() throws Exception {
        String phone = "13900000904";
        Accounts.loggedIn(phone);
        Activity change = open(open(mineTab(), R.id.mine_info), R.id.password_manager);
        type(change, R.id.old_password, Accounts.PASSWORD);
        type(change, R.id.new_password, "changed1");
        type(change, R.id.reset_password, "changed1");
        click(change, R.id.submit);
        assertTrue(Host.waitFor(change::isFinishing));
        assertEquals("修改成功,请重新登录!", ShadowToast.getTextOfLatestToast());
        Activity login = Host.next();
        // The change logs the user out and opens the login screen.
        assertFalse(UserManager.getInstance().isLogin());
        logIn(login, phone, Accounts.PASSWORD);
        // The old password is refused with 密码错误 before the new one is accepted.
        assertTrue(Host.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        logIn(login, phone, "changed1");
        assertTrue(Host.waitFor(() -> UserManager.getInstance().isLogin()));
    }

    @Test
    public void editPersonalInfoThenLogOff() throws Exception {
        String phone = "13900000905";
        Accounts.loggedIn(phone);
        Activity main = mineTab();
        Activity info = open(main, R.id.mine_info);
        assertEquals("用户0905", text(info, R.id.nick_name));
        assertEquals("男", text(info, R.id.gender));

        // Clicking the row opens a nickname dialog; its input is filled directly and the positive
        // button saves it.
        click(info, R.id.nick_name_layout);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText("小王");
        answer(DialogAction.POSITIVE);
        assertTrue(Host.waitFor(() -> "小王".equals(text(info, R.id.nick_name))));
        // The mine tab behind shows the new nickname too.
        assertEquals("小王", text(main, R.id.mine_name));
        click(info, R.id.gender_layout);
        // Item 1 is the second choice, 女.
        pick(1);
        assertTrue(Host.waitFor(() -> "女".equals(text(info, R.id.gender))));

        // An 8 x 8 PNG is written to the public Pictures folder so the album choice has a picture
        // to upload.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "face.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(info, R.id.head_image_layout);
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.btn_pop_album).performClick();
        // headImg is set once the upload and save have gone through.
        assertTrue(Host.waitFor(() -> UserManager.getInstance().getUser().headImg != null));

        // Logging in again through the API reads the user as the server stored it.
        UserInfo stored = Api.getInstance().service.login(phone, Accounts.PASSWORD).execute().body().responseData;
        assertEquals("小王", stored.nickName);
        assertEquals("女", stored.gender);
        assertEquals(UserManager.getInstance().getUser().headImg, stored.headImg);

        click(info, R.id.user_logoff);
        // In these confirm dialogs the negative button confirms; on log out the positive one is 取消
        // and keeps the user.
        answer(DialogAction.NEGATIVE);
        assertTrue(Host.waitFor(info::isFinishing));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.next() instanceof LoginActivity);
        // The deleted phone can no longer log in.
        assertEquals("该手机号未注册", Api.getInstance().service.login(phone, Accounts.PASSWORD).execute().body().responseMessage);
    }

    @Test
    public void anotherUserSavedOverTheShownOneIsTheOneShown() throws Exception {
        UserInfo other = Accounts.loggedIn("13900000907");
        // The second loggedIn leaves 13900000906 as the cached user, so the tab shows it first.
        Accounts.loggedIn("13900000906");
        Activity main = mineTab();
        assertEquals("13900000906", text(main, R.id.mine_phone));
        // Saving another user while the tab is shown must update the tab after a short idle.
        UserManager.getInstance().saveUser(other);
        Host.idle(100);
        assertEquals("13900000907", text(main, R.id.mine_phone));
        assertEquals(other.userId, UserManager.getInstance().getUserId());
    }

    @Test
    public void aLoggedInUsersRequestsKeepTheTokenOutOfTheLog() throws Exception {
        UserInfo user = Accounts.loggedIn("13900000908");
        // Clearing the log limits the check to what this one request writes.
        ShadowLog.clear();
        assertTrue(Api.getInstance().service.getMessageType().execute().isSuccessful());
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Each log message is checked for the token, with the message itself as the failure
            // text.
            assertFalse(item.msg, item.msg.contains(user.token));
        }
    }

    @Test
    public void logOutFromTheMineTabAndFromSettings() throws Exception {
        Accounts.loggedIn("13900000902");
        Activity main = mineTab();
        click(main, R.id.login_out);
        assertEquals("确认退出账号", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        answer(DialogAction.POSITIVE);
        assertTrue("取消 keeps the user", UserManager.getInstance().isLogin());
        click(main, R.id.login_out);
        answer(DialogAction.NEGATIVE);
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(Host.next() instanceof LoginActivity);
        // Logged out, the tab shows the login entry instead of the log out button.
        assertTrue(main.findViewById(R.id.go_login_layout).isShown());
        assertFalse(main.findViewById(R.id.login_out).isShown());
        // A screen behind the login gate opens the login instead.
        assertTrue("a gated screen opens the login", open(main, R.id.mine_collect) instanceof LoginActivity);

        // Logging the same phone in again needs no new registration.
        Accounts.loggedIn("13900000902");
        Activity setting = open(main, R.id.mine_setting);
        assertEquals("退出", text(setting, R.id.login_out));
        click(setting, R.id.login_out);
        answer(DialogAction.NEGATIVE);
        assertFalse(UserManager.getInstance().isLogin());
        // Log out from settings also closes the settings screen.
        assertTrue(setting.isFinishing());
        assertTrue(Host.next() instanceof LoginActivity);
        assertTrue(main.findViewById(R.id.go_login_layout).isShown());
    }

    @Test
    public void codeAndLoginRequestsOnAFailingServer() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity register = open(login, R.id.lin_right);
        type(register, R.id.register_phone, "13900000906");
        // try-with-resources restores both real services when each block ends, so the failing
        // answer covers only its own request.
        try (Answers empty = new Answers().answer("api/Validate", 204, "")) {
            click(register, R.id.count_down);
            Host.idle(1000);
            // A 204 with no body starts no countdown, so the button stays enabled.
            assertTrue("an empty answer starts no countdown", register.findViewById(R.id.count_down).isEnabled());
        }
        // Status 0 makes the Login request time out, which the app reports as 登录接口失败.
        try (Answers offline = new Answers().answer("api/Login", 0, "")) {
            logIn(login, "13900000906", Accounts.PASSWORD);
            assertTrue(Host.waitFor(() -> "登录接口失败".equals(ShadowToast.getTextOfLatestToast())));
        }
    }
}
