/*
 * Lets the user change their password. The submit button, bound through ButterKnife, runs local
 * checks and then sends the old, new and repeated passwords to the server. On success the user is
 * sent back to login and the screen closes.
 */
package com.talnevo.bus.ui.mine.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.utils.LaunchUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordChangeActivity extends HeadActivity {


    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.reset_password)
    EditText resetPassword;

    @Override
    public int getLayoutId() {
        return R.layout.password_change_activity;
    }

    @Override
    public void configView() {
        setTitle("修改密码");
    }


    @Override
    public void requestData() {

    }


    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        // Only the submit id is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.submit:
                changePassword();
                break;
        }
    }

    /**
     * Sends old, new and repeated password. A "00" code relaunches login and closes this screen.
     * Other codes show the server's message. A null body shows nothing; a network failure a toast.
     */
    private void changePassword() {
        if (!check()) return;
        Call<BaseModel<String>> call = Api.getInstance().service.changePassword(oldPassword.getText().toString(), newPassword.getText().toString(), resetPassword.getText().toString());
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                BaseModel model = response.body();
                if (model == null) return;
                if (model.responseCode.equals("00")) {
                    ToastUtils.showToast(mContext, "修改成功,请重新登录!");
                    LaunchUtils.launchLoginGoMain(mContext);
                    finish();
                } else {
                    ToastUtils.showToast(mContext, model.responseMessage);
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                ToastUtils.showToast(mContext, "服务器请求失败");
            }
        });

        putCall(call);
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast and moves focus: an
     * empty old password, an empty new password, then new and repeated passwords that differ.
     * Example: a new password "abc" with an empty repeat fails the third check and focuses the
     * new-password field. The repeat field has no emptiness check of its own, since the equality
     * check already covers it.
     */
    private boolean check() {
        if (TextUtils.isEmpty(oldPassword.getText())) {
            ToastUtils.showToast(mContext, "请输入原始密码！");
            oldPassword.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(newPassword.getText())) {
            ToastUtils.showToast(mContext, "请输入新密码！");
            newPassword.requestFocus();
            return false;
        }
        if (!TextUtils.equals(newPassword.getText(), resetPassword.getText())) {
            ToastUtils.showToast(mContext, "新密码两次输入不同！");
            newPassword.requestFocus();
            return false;
        }
        return true;
    }
}
