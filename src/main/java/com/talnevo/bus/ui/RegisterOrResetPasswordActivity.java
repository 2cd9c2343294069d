/*
 * Serves as both the registration screen and the password-reset screen, chosen by the boolean
 * extra is_register read in initData. configView sets the title and button text for the mode and
 * hooks up the countdown button. The get-code button sends an SMS code request through sendCode,
 * and a success code starts a 60-second countdown that keeps the button disabled until it elapses.
 * The submit button runs register or resetPwd. Each checks phone, code and password locally before
 * sending them to the server, and registration also requires the agreement checkbox.
 */
package com.talnevo.bus.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cr.framework.utils.PhoneUtils;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.widget.CountDownView.CountDownView;
import com.talnevo.bus.widget.CountDownView.TimerListener;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterOrResetPasswordActivity extends HeadActivity {
    private String TAG = "RegisterOrResetPasswordActivity";

    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.check_code)
    EditText checkCode;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.count_down)
    CountDownView countDownView;
    @BindView(R.id.register_check)
    CheckBox registerCheck;
    @BindView(R.id.layout_protocol)
    LinearLayout protocol;
    /**
     * Countdown length in milliseconds, which is 60 seconds between code requests.
     */
    private static final long COUNT_DOWN_TIME = 60000;


    /**
     * True for registration. A missing extra gives false, which selects reset mode.
     */
    private boolean isRegister;

    @Override
    public void initData() {
        isRegister = getIntent().getBooleanExtra("is_register", false);
    }

    @Override
    public void configView() {
        // If a countdown is still running when the view is configured, the button stays disabled
        // instead of going back to the get-code text.
        if (!countDownView.isTimerRunning()){
            countDownView.setText(R.string.get_code);
            countDownView.setEnabled(true);
        }else{
            countDownView.setEnabled(false);
        }
        // Keeps the button disabled on every tick and restores the get-code text when the time
        // runs out.
        countDownView.setListener(new TimerListener() {
            @Override
            public void timerElapsed() {
                countDownView.setText(R.string.get_code);
                countDownView.setEnabled(true);
            }
            @Override
            public void onUpdate(CountDownView view, long remainingTime) {
                if (countDownView.isEnabled()) {
                    countDownView.setEnabled(false);
                }
                // Integer division drops the remainder, so 59500 ms left shows as 59 seconds.
                view.setText(remainingTime / 1000 + "秒后重发");
            }
        });
        // Reset mode only changes the submit label and the title. The agreement links are made
        // visible only in registration mode.
        if (!isRegister) {
            submit.setText("重置");
            setTitle("找回密码");
        } else {
            setTitle("注册");
            protocol.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_activity;
    }

    @OnClick({R.id.register_protocol, R.id.privacy_protocol, R.id.count_down, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both agreement links open local asset pages in a web view.
            case R.id.register_protocol:
                LaunchUtils.launchWebView(mContext, "注册协议", "file:///android_asset/register.html");
                break;
            case R.id.privacy_protocol:
                LaunchUtils.launchWebView(mContext, "隐私政策", "file:///android_asset/privacy.html");
                break;
            case R.id.count_down:
                sendCode();
                break;
            case R.id.submit:
                if (isRegister) {
                    register();
                } else {
                    resetPwd();
                }
                break;
        }
    }

    private void register() {
        // Checks run in screen order and stop at the first failure, focusing the failing field.
        // The order is: empty phone, phone rejected by PhoneUtils, empty code, empty password,
        // then password length.
        if (TextUtils.isEmpty(registerPhone.getText())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            registerPhone.requestFocus();
            return;
        }
        if (!PhoneUtils.isPhoneNumber(registerPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            registerPhone.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(checkCode.getText())) {
            ToastUtils.showToast(mContext, "请输入短信验证码");
            checkCode.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(loginPassword.getText())) {
            ToastUtils.showToast(mContext, "请输入密码");
            loginPassword.requestFocus();
            return;
        }
        // Fewer than six characters is rejected, so "12345" fails and "123456" passes.
        if (loginPassword.getText().length() < 6) {
            ToastUtils.showToast(mContext, "密码至少为6位");
            loginPassword.requestFocus();
            return;
        }
        // Only registration requires the agreement box; resetPwd has no such check.
        if (!registerCheck.isChecked()) {
            ToastUtils.showToast(RegisterOrResetPasswordActivity.this, "请先阅读并同意用户协议及隐私政策");
            return;
        }
        // Sends phone, password and code in that order, as text read from the fields at the moment
        // of the tap.
        Call<BaseModel<UserInfo>> call = Api.getInstance().service.register(registerPhone.getText().toString(), loginPassword.getText().toString(), checkCode.getText().toString());
        call.enqueue(new Callback<BaseModel<UserInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<UserInfo>> call, Response<BaseModel<UserInfo>> response) {
                Log.d(TAG,"register成功="+"---"+response.toString());
                BaseModel<UserInfo> model = response.body();
                // A missing body, for example after a non-2xx status, is shown as a server
                // failure.
                if (model == null) {
                    ToastUtils.showToast(mContext, "服务器请求失败");
                    return;
                }
                // Success only closes this screen. Any other code shows the server's message and
                // keeps the form as filled in.
                if (model.responseCode.equals("00")) {
                    finish();
                } else {
                    ToastUtils.showToast(mContext, model.responseMessage);
                }
            }
            @Override
            public void onFailure(Call<BaseModel<UserInfo>> call, Throwable t) {
                Log.d(TAG,"register报错--"+t.toString());
                ToastUtils.showToast(mContext, "服务器请求失败");
            }
        });
        putCall(call);
    }

    /**
     * Runs the same checks as register, except the agreement box.
     */
    private void resetPwd() {
        if (TextUtils.isEmpty(registerPhone.getText())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            registerPhone.requestFocus();
            return;
        }
        if (!PhoneUtils.isPhoneNumber(registerPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            registerPhone.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(checkCode.getText())) {
            ToastUtils.showToast(mContext, "请输入短信验证码");
            checkCode.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(loginPassword.getText())) {
            ToastUtils.showToast(mContext, "请输入密码");
            loginPassword.requestFocus();
            return;
        }
        if (loginPassword.getText().length() < 6) {
            ToastUtils.showToast(mContext, "密码至少为6位");
            loginPassword.requestFocus();
            return;
        }
        Call<BaseModel<String>> call = Api.getInstance().service.resetPwd(registerPhone.getText().toString(), loginPassword.getText().toString(), checkCode.getText().toString());
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                Log.d(TAG,"resetPwd成功="+"---"+response.toString());
                BaseModel<String> model = response.body();
                if (model == null) {
                    ToastUtils.showToast(mContext, "服务器请求失败");
                    return;
                }
                // On success it shows a toast, opens the login flow through LaunchUtils, and
                // closes this screen.
                if (model.responseCode.equals("00")) {
                    ToastUtils.showToast(mContext, "修改成功");
                    LaunchUtils.launchLoginGoMain(mContext);
                    finish();
                } else {
                    ToastUtils.showToast(mContext, model.responseMessage);
                }
            }
            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                Log.d(TAG,"resetPwd报错--"+t.toString());
                ToastUtils.showToast(mContext, "服务器请求失败");
            }
        });

        putCall(call);
    }

    /**
     * Sets the full time and starts the countdown; the TimerListener set in configView then drives
     * the button's text and state.
     */
    public void startCountDown() {
        countDownView.setInitialTime(COUNT_DOWN_TIME);
        countDownView.start();
    }

    /**
     * Only the phone is checked here, since the code is what this request asks for.
     */
    private void sendCode() {
        if (TextUtils.isEmpty(registerPhone.getText())) {
            ToastUtils.showToast(mContext, "请输入手机号");
            registerPhone.requestFocus();
            return;
        }
        if (!PhoneUtils.isPhoneNumber(registerPhone.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
            registerPhone.requestFocus();
            return;
        }
        // userType is 1 when registering and 2 when resetting.
        int userType = 2;
        if (isRegister) {
            userType = 1;
        }
        Call<BaseModel<JSONObject>> call = Api.getInstance().service.validate(userType, registerPhone.getText().toString());
        // Unlike in register and resetPwd, the call is passed to putCall before it is enqueued.
        putCall(call);
        call.enqueue(new Callback<BaseModel<JSONObject>>() {
            @Override
            public void onResponse(Call<BaseModel<JSONObject>> call, Response<BaseModel<JSONObject>> response) {
                Log.d(TAG,"sendCode成功="+"---"+response.toString());
                // A non-2xx or empty response shows nothing and leaves the button enabled.
                if (response.isSuccessful() && response.body() != null){
                    BaseModel<JSONObject> model = response.body();
                    // Only the success code starts the countdown, so a refused request leaves the
                    // button usable right away.
                    if (model.responseCode.equals("00")) {
                        startCountDown();
                    } else {
                        ToastUtils.showToast(mContext, model.responseMessage);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseModel<JSONObject>> call, Throwable t) {
                Log.d(TAG,"sendCode报错--"+t.toString());
                ToastUtils.showToast(mContext, "服务器请求失败");
            }
        });
    }

}
