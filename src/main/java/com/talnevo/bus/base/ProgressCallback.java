package com.talnevo.bus.base;

import android.text.TextUtils;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.utils.LaunchUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer handling of a call made behind the activity's progress dialog: the dialog closes, "00"
 * runs onSuccess, "300" opens login, and anything else shows the server's message or a network
 * error.
 */
public abstract class ProgressCallback<T extends BaseModel> implements Callback<T> {

    private BaseActivity activity;

    public ProgressCallback(BaseActivity activity) {
        this.activity = activity;
    }

    public abstract void onSuccess(T body);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        activity.dismissProgressDialog();
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            ToastUtils.showToast(activity, "服务器请求失败,请重试!");
        } else if (TextUtils.equals(body.responseCode, "00")) {
            onSuccess(body);
        } else if (TextUtils.equals(body.responseCode, "300")) {
            LaunchUtils.launchLoginGoMain(activity);
        } else {
            ToastUtils.showToast(activity, body.responseMessage);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        activity.dismissProgressDialog();
        ToastUtils.showToast(activity, "服务器请求失败,请检查网络!");
    }
}
