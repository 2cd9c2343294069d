/*
 * Settings screen that opens the offline map, feedback, about page and one-warning screens, and
 * offers a single login or logout action. The login state is cached in isLogin, which is read in
 * configView and again on each login_refresh event. onViewClicked uses that cached value to choose
 * between a logout confirmation and going straight to login. Logging out clears UserManager,
 * launches login and finishes this screen.
 */
package com.talnevo.bus.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.Utils;

import org.simple.eventbus.Subscriber;

public class SettingActivity extends HeadActivity {

    @BindView(R.id.login_out)
    TextView loginOut;
    @BindView(R.id.version)
    TextView version;

    private boolean isLogin;

    @Override
    public int getLayoutId() {
        return R.layout.setting_activity;
    }

    @Override
    public void configView() {
        setTitle("设置");
        // Read here and on each login_refresh event. The login_out click branches on this
        // snapshot, not on a fresh UserManager query.
        isLogin = UserManager.getInstance().isLogin();
        // A logged-in user keeps the label text from the layout; only the logged-out case is
        // overwritten here, while onLoginRefresh sets the label in both cases.
        if (!isLogin) {
            loginOut.setText("登录");
        }
        version.setText(Utils.versionName(this));
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.setting_offline_map, R.id.setting_feedback, R.id.setting_about_us, R.id.login_out, R.id.one_wraning})
    public void onViewClicked(View view) {
        // One handler serves all five ids listed in @OnClick and dispatches on the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.one_wraning:
                LaunchUtils.launchOneWarning(mContext);
                break;
            case R.id.setting_offline_map:
                LaunchUtils.launchOfflineMap(mContext);
                break;
            case R.id.setting_feedback:
                LaunchUtils.launchFeedBack(mContext);
                break;
            case R.id.setting_about_us:
                // The about page is an HTML file bundled in the app's assets and shown through the
                // web view screen.
                LaunchUtils.launchWebView(mContext, "关于我们", "file:///android_asset/index.html");
                break;
            case R.id.login_out:
                if (isLogin) {
                    // Logout is attached to the negative button, so the dismiss label goes in the
                    // positive slot, and tapping that button only closes the dialog.
                    new MaterialDialog.Builder(mContext)
                            .title("退出登录")
                            .content("确认退出账号")
                            .positiveText("取消")
                            .negativeText("确定")
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // The user is cleared before login is launched, so the login
                                    // screen starts logged out, and finish() takes settings off
                                    // the back stack.
                                    UserManager.getInstance().clear();
                                    LaunchUtils.launchLoginGoMain(mContext);
                                    finish();
                                }
                            })
                            .show();
                } else {
                    // A logged-out user goes straight to login with no dialog, and this screen
                    // stays open.
                    LaunchUtils.launchLoginGoMain(mContext);
                }
                break;
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Needed so onLoginRefresh receives "login_refresh" events through @Subscriber.
        return true;
    }

    /**
     * On a login_refresh event the label and isLogin follow the login state.
     */
    @Subscriber(tag = "login_refresh")
    public void onLoginRefresh(String info) {
        isLogin = UserManager.getInstance().isLogin();
        loginOut.setText(isLogin ? "退出" : "登录");
    }
}
