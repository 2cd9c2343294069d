/*
 * Drives the login, register, password-reset and password-change screens under Robolectric against
 * a local server, pressing the submit or code button after each field is filled so the toasts show
 * the checks firing one at a time, in a fixed order, with the later ones answered by the server.
 * Each test signs a phone number in through Accounts, opens screens from the mine tab, and reads
 * the toast each press leaves through toastOf. Clicking, typing and opening screens use static
 * helpers from AccountJobsTest. Login state lives in the shared UserManager singleton, which setUp
 * clears so no test inherits another's session.
 */
package com.talnevo.bus.account;

import android.app.Activity;
import android.widget.CheckBox;

import com.talnevo.bus.Accounts;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.start.Host;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.utils.LaunchUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import static com.talnevo.bus.account.AccountJobsTest.click;
import static com.talnevo.bus.account.AccountJobsTest.logIn;
import static com.talnevo.bus.account.AccountJobsTest.mineTab;
import static com.talnevo.bus.account.AccountJobsTest.open;
import static com.talnevo.bus.account.AccountJobsTest.pick;
import static com.talnevo.bus.account.AccountJobsTest.text;
import static com.talnevo.bus.account.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks of the account screens, in their order, and the server's answers they show. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * The server is started before the user is cleared, so each test begins logged out with a
     * server to answer; the tests then log in themselves.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        UserManager.getInstance().clear();
    }

    /** Clicks the view and returns the toast it shows at once or once the server answers. */
    static String toastOf(Activity a, int id) {
        // Reset first so a toast left by an earlier press cannot end the wait below; the wait then
        // ends at once for a local check or when the server's reply produces a toast, and a
        // missing toast leaves null for the caller's assert.
        ShadowToast.reset();
        click(a, id);
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginChecksThenTheServersAnswer() throws Exception {
        // The session has to exist beforehand so the test can show that merely opening the login
        // screen clears it.
        Accounts.loggedIn("13900000911");
        Activity main = mineTab();
        LaunchUtils.launchLogin(main);
        Activity login = Host.next();
        assertFalse("opening the login screen logs out", UserManager.getInstance().isLogin());
        // With both fields empty the phone is checked first; each later line fills just enough to
        // reach the next check, so these asserts pin the order: phone, phone format, password,
        // length, agreement.
        assertEquals("请输入手机号", toastOf(login, R.id.login));
        // Eleven digits starting with 12 pass the empty check but fail the format check.
        type(login, R.id.login_phone, "12345678901");
        assertEquals("请输入正确的手机号", toastOf(login, R.id.login));
        type(login, R.id.login_phone, "13900000911");
        assertEquals("请输入密码", toastOf(login, R.id.login));
        // Five characters is one short of the six-character minimum.
        type(login, R.id.login_password, "12345");
        assertEquals("密码至少为6位", toastOf(login, R.id.login));
        type(login, R.id.login_password, Accounts.PASSWORD);
        assertEquals("请先阅读并同意用户协议及隐私政策", toastOf(login, R.id.login));
        ((CheckBox) login.findViewById(R.id.register_check)).setChecked(true);
        // The phone is switched to one with no account only after the box is ticked, so every
        // local check passes and the refusal must come from the server.
        type(login, R.id.login_phone, "13900000999");
        assertEquals("该手机号未注册", toastOf(login, R.id.login));

        logIn(login, "13900000911", Accounts.PASSWORD);
        assertTrue(Host.waitFor(login::isFinishing));
        assertTrue(UserManager.getInstance().isLogin());
        // The login was opened without the flag to go to the main screen, so finishing it must not
        // start any other activity.
        assertNull("opened with is_go_main false, it only returns", Host.next());
    }

    @Test
    public void registerAndResetChecksAndTheCodeButton() throws Exception {
        // Logging this number in means its account exists on the server, which the register screen
        // later refuses.
        Accounts.loggedIn("13900000912");
        Activity main = mineTab();
        LaunchUtils.launchRegister(main);
        Activity register = Host.next();
        // The code button runs the phone checks too, so it is pressed with an empty and then a
        // ten-digit phone before the submit button is tried.
        assertEquals("请输入手机号", toastOf(register, R.id.count_down));
        type(register, R.id.register_phone, "1390000091");
        assertEquals("请输入正确的手机号", toastOf(register, R.id.count_down));
        assertEquals("请输入正确的手机号", toastOf(register, R.id.submit));
        type(register, R.id.register_phone, "13900000912");
        assertEquals("该手机号已注册", toastOf(register, R.id.count_down));
        // Robolectric returns null when no service was started, so a refused code request must not
        // have started the countdown.
        assertNull("no countdown after a refusal", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Submit's own checks follow the phone ones: code, password, length, agreement.
        assertEquals("请输入短信验证码", toastOf(register, R.id.submit));
        type(register, R.id.check_code, "000000");
        assertEquals("请输入密码", toastOf(register, R.id.submit));
        type(register, R.id.login_password, "abc12");
        assertEquals("密码至少为6位", toastOf(register, R.id.submit));
        type(register, R.id.login_password, "abc123");
        assertEquals("请先阅读并同意用户协议及隐私政策", toastOf(register, R.id.submit));
        ((CheckBox) register.findViewById(R.id.register_check)).setChecked(true);
        // A number with no account, set after the box is ticked, lets submit reach the server,
        // where the code is rejected and the screen stays open.
        type(register, R.id.register_phone, "13900000913");
        assertEquals("验证码错误", toastOf(register, R.id.submit));
        assertFalse(register.isFinishing());

        // The countdown's ticks: the button stays disabled until the last one.
        EventBus.getDefault().post(30_500L, "count_down");
        Host.idle(50);
        // 30 500 ms remaining shows as 30 seconds, so the label drops the fraction of a second.
        assertEquals("30秒后重发", text(register, R.id.count_down));
        assertFalse(register.findViewById(R.id.count_down).isEnabled());
        // A tick of zero is the last one: the label returns to its starting text and the button is
        // enabled again.
        EventBus.getDefault().post(0L, "count_down");
        Host.idle(50);
        assertEquals("获取验证码", text(register, R.id.count_down));
        assertTrue(register.findViewById(R.id.count_down).isEnabled());

        // The reset screen uses the register layout's ids but reverses the server check: a number
        // without an account is refused here.
        LaunchUtils.launchResetPassword(main);
        Activity reset = Host.next();
        type(reset, R.id.register_phone, "13900000913");
        assertEquals("该手机号未注册", toastOf(reset, R.id.count_down));
        type(reset, R.id.register_phone, "13900000912");
        type(reset, R.id.check_code, "000000");
        type(reset, R.id.login_password, "abc123");
        // No box was ticked on this screen, yet submit gets the server's answer, so the agreement
        // check does not apply when resetting.
        assertEquals("no agreement box when resetting", "验证码错误", toastOf(reset, R.id.submit));
    }

    @Test
    public void passwordChangeChecksAndAnExpiredLogin() throws Exception {
        Accounts.loggedIn("13900000914");
        Activity info = open(mineTab(), R.id.mine_info);
        Activity change = open(info, R.id.password_manager);
        // Each press fills one more field: old password, new password, then a repeat that must
        // match; only when all three are set and agree does the server judge the old password.
        assertEquals("请输入原始密码！", toastOf(change, R.id.submit));
        type(change, R.id.old_password, "wrong12");
        assertEquals("请输入新密码！", toastOf(change, R.id.submit));
        type(change, R.id.new_password, "abc123");
        assertEquals("新密码两次输入不同！", toastOf(change, R.id.submit));
        type(change, R.id.reset_password, "abc123");
        assertEquals("原始密码错误", toastOf(change, R.id.submit));

        // The server forgets the login (the password changed elsewhere): "300" opens the login.
        Api.getInstance().service.changePassword(Accounts.PASSWORD, "other12", "other12").execute();
        // The gender edit is a request that needs the login; picking the second item sends it.
        click(info, R.id.gender_layout);
        pick(1);
        assertTrue(Host.waitFor(() -> Host.next() instanceof LoginActivity));
        // The info screen still shows the picked value after the login screen has been opened.
        assertEquals("男", text(info, R.id.gender));
    }
}
