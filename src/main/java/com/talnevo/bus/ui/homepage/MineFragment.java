/*
 * Builds the profile tab, showing either the logged-in user's avatar, name and phone or a login
 * prompt, and turns taps into launches of the related screens. updateInfo runs once from
 * configView and again for each event tagged "login_refresh", which this fragment receives because
 * isUseEventBus returns true. A long press on the version row flips a stored debug-log flag.
 * Logout asks for confirmation, clears the user and then opens login.
 */
package com.talnevo.bus.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.ToastUtils;
import com.cr.framework.utils.glide.GlideUtils;
import com.cr.framework.utils.glide.ShapeType;
import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadFragment;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.SPUtils;
import com.talnevo.bus.utils.Utils;

import org.simple.eventbus.Subscriber;

/**
 * 我的
 */
public class MineFragment extends HeadFragment {

    @BindView(R.id.mine_icon)
    ImageView mineIcon;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_phone)
    TextView minePhone;
    @BindView(R.id.mine_info)
    RelativeLayout mineInfo;
    @BindView(R.id.mine_ticket)
    TextView mineTicket;
    @BindView(R.id.mine_order)
    TextView mineOrder;
    @BindView(R.id.setting_version)
    RelativeLayout settingVersion;
    @BindView(R.id.go_login_layout)
    LinearLayout goLogin;
    @BindView(R.id.login_out)
    TextView login_out;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.register_protocol)
    TextView register_protocol;
    @BindView(R.id.privacy_protocol)
    TextView privacy_protocol;


    @Override
    public void configView() {
        setTitle("我的");
        isLeftVisibility(false);
        // The version row shows the version name obtained through the hosting activity.
        version.setText(Utils.versionName(getActivity()));
        settingVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The flag is stored under the key "RealBusFragment". The toast reports the new
                // state, so a flag that is currently true announces that logging is off before
                // false is written back.
                boolean debugLog = SPUtils.getBoolean("RealBusFragment");
                if (debugLog) {
                    ToastUtils.showToast(mContext, "调试日志已关闭");
                } else {
                    ToastUtils.showToast(mContext, "调试日志已打开");
                }
                SPUtils.put("RealBusFragment", !debugLog);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        // Called directly with null, since the message argument is not read. This sets the initial
        // visibility before any login event arrives.
        updateInfo(null);
        register_protocol.setOnClickListener(view -> LaunchUtils.launchWebView(mContext, "注册协议", "file:///android_asset/register.html"));
        privacy_protocol.setOnClickListener(view -> LaunchUtils.launchWebView(mContext, "隐私政策", "file:///android_asset/privacy.html"));
    }

    @Override
    public void requestData() {

    }

    // 更新账号信息
    @Subscriber(tag = "login_refresh")
    private void updateInfo(String message) {
        // The visibility of the profile block, the login prompt and the logout entry depends only
        // on the current login state, so repeated events give the same result.
        boolean isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            UserInfo user = UserManager.getInstance().getUser();
            mineInfo.setVisibility(View.VISIBLE);
            goLogin.setVisibility(View.GONE);
            // The avatar is loaded into mineIcon twice. The second load uses glideLoader with a
            // circle shape and the default user icon as both placeholder and error image.
            GlideUtils.displayImage(mContext,mineIcon,UserManager.getInstance().getUser().headImg,R.mipmap.ic_hp_user);
            GlideUtils.glideLoader(mContext, user.headImg, R.mipmap.ic_hp_user, R.mipmap.ic_hp_user, mineIcon, ShapeType.CIRCLE);
            mineName.setText(user.nickName);
            minePhone.setText(user.phone);
            login_out.setVisibility(View.VISIBLE);
        } else {
            mineInfo.setVisibility(View.GONE);
            goLogin.setVisibility(View.VISIBLE);
            login_out.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    /**
     * One handler serves seven ids. mine_collect, mine_topic and mine_remind have no bound fields
     * in this class but still launch their screens.
     */
    @OnClick({R.id.go_login_layout, R.id.mine_info, R.id.mine_ticket, R.id.mine_collect, R.id.mine_order, R.id.mine_topic, R.id.mine_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_info:
                LaunchUtils.launchPersonInfo(mContext);
                break;
            case R.id.mine_ticket:
                // 车票
                LaunchUtils.launchTicketCode(mContext);
                break;
            case R.id.mine_collect:
                //收藏
                // 跳转收藏页面
                LaunchUtils.launchCollection(mContext);
                break;
            case R.id.mine_order:
                //订单
                LaunchUtils.launchMineOrder(mContext);
                break;
            case R.id.mine_remind:
                //乘车提醒
                LaunchUtils.launchRemindList(mContext);

                break;
            case R.id.mine_topic:
                //主题
                LaunchUtils.launchMineChat(mContext);
                break;
            case R.id.go_login_layout:
                // This is the same login launch that ScheduleOrderActivity uses for response code
                // "300".
                LaunchUtils.launchLoginGoMain(mContext);

                break;
            default:
                break;
        }
    }

    @OnClick(R.id.mine_setting)
    public void settingClick() {
        LaunchUtils.launchSetting(mContext);
    }

    @OnClick(R.id.setting_feedback)
    public void settingFeedback() {
        LaunchUtils.launchFeedBack(mContext);
    }

    @OnClick(R.id.setting_about_us)
    public void settingAbout() {
        // About-us opens a bundled asset page in the in-app web view, the same way the two
        // protocol links in configView do.
        LaunchUtils.launchWebView(mContext, "关于我们", "file:///android_asset/index.html");
    }

    @OnClick(R.id.login_out)
    public void loginOut() {

        // The positive button is labelled cancel and has no callback. The confirming button is the
        // negative one, so the logout steps live in onNegative.
        new MaterialDialog.Builder(mContext)
                .title("退出登录")
                .content("确认退出账号")
                .positiveText("取消")
                .negativeText("确定").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // The user is cleared through UserManager before the login screen is launched.
                UserManager.getInstance().clear();
                LaunchUtils.launchLoginGoMain(mContext);
            }
        }).show();

    }

    @OnClick(R.id.one_wraning)
    public void oneWarning() {
        LaunchUtils.launchOneWarning(mContext);
    }


}
