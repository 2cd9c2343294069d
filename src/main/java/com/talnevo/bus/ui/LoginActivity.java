/*
 * Logs a user in with a phone number and password. configView first clears any saved user, then
 * wires the title bar buttons, the login button and the forgot-password link. login checks the
 * inputs locally and sends one asynchronous request. On success it stores the returned user and
 * then either opens the main screen or closes itself, as set by the is_go_main extra read in
 * initData. The two agreement links open bundled HTML pages.
 */
package com.talnevo.bus.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cr.framework.utils.PhoneUtils;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.utils.LaunchUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录
 */
public class LoginActivity extends HeadActivity {
    private static final String TAG = "jpush---->";

    private static final int MSG_SET_ALIAS = 1001;
    private boolean isGoMain;

    @Override
    public void initData() {
        // Defaults to true, so callers that pass no extra are sent to the main screen after login.
        isGoMain = getIntent().getBooleanExtra("is_go_main", true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void configView() {
        // Clears the stored user every time this screen is set up, so a user is held again only
        // after a successful login.
        UserManager.getInstance().clear();
        setTitle("登录");
        setRightLabel("注册");
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchRegister(mContext);
            }
        });
        // Back in the title bar opens the main screen instead of just finishing.
        setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchMain(mContext);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchResetPassword(mContext);
            }
        });
    }


    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.register_check)
    CheckBox registerCheck;

    /**
     * Checks run in this order and stop at the first failure with a toast, focusing the field at
     * fault: empty phone, bad phone format, empty password, password shorter than 6 characters,
     * and then the agreement box, which gets no focus.
     */
    private void login() {
        if (TextUtils.isEmpty(loginPhone.getText())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            this.loginPhone.requestFocus();
            return;
        }
        if (!PhoneUtils.isPhoneNumber(loginPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            this.loginPhone.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(loginPassword.getText())) {
            ToastUtils.showToast(mContext, "请输入密码");
            this.loginPassword.requestFocus();
            return;
        }
        // Example: a 5-character password fails here.
        if (loginPassword.getText().length() < 6) {
            ToastUtils.showToast(mContext, "密码至少为6位");
            this.loginPassword.requestFocus();
            return;
        }
        if (!registerCheck.isChecked()) {
            ToastUtils.showToast(this, "请先阅读并同意用户协议及隐私政策");
            return;
        }
        Call<BaseModel<UserInfo>> call = Api.getInstance().service.login(loginPhone.getText().toString(), loginPassword.getText().toString());
        call.enqueue(new Callback<BaseModel<UserInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<UserInfo>> call, Response<BaseModel<UserInfo>> response) {
                // A null body, which Retrofit returns for a non-success HTTP code, is treated as a
                // failed call.
                BaseModel<UserInfo> baseModel = response.body();
                if (baseModel == null) {
                    ToastUtils.showToast(mContext, "登录接口失败");
                    return;
                }
                // Only responseCode "00" counts as success; any other code shows the server's
                // responseMessage.
                if ("00".equals(baseModel.responseCode)) {
                    UserManager.getInstance().saveUser(baseModel.responseData);
                    if (isGoMain) {
                        LaunchUtils.launchMain(mContext);
                    } else {
                        finish();
                    }
                } else {
                    ToastUtils.showToast(mContext, baseModel.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<UserInfo>> call, Throwable t) {
                // Reached on network or conversion errors, when there is no response body to read.
                ToastUtils.showToast(mContext, "登录接口失败");
            }
        });
        putCall(call);
    }

    @OnClick({R.id.register_protocol, R.id.privacy_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.privacy_protocol:
                // Both agreement pages are local files from the app's assets, not fetched over the
                // network.
                LaunchUtils.launchWebView(mContext, "隐私政策", "file:///android_asset/privacy.html");
                break;
            case R.id.register_protocol:
                LaunchUtils.launchWebView(mContext, "注册协议", "file:///android_asset/register.html");
                break;
            default:
        }
    }

}
