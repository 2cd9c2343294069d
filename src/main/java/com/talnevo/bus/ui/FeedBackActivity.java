/*
 * Feedback form. The header's right label calls submit, which toasts and stops when the text is
 * empty. Otherwise it posts the text through Api's SubmitFeedBack. Response code "00" toasts
 * success and closes the screen. Any other code toasts responseMessage.
 */
package com.talnevo.bus.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackActivity extends HeadActivity {
    @BindView(R.id.content)
    EditText content;

    private Call<BaseModel<String>> call;

    @Override
    public void configView() {
        setTitle("用户反馈");
        setRightLabel("提交");
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {

        // TextUtils.isEmpty checks length only, so text made of spaces is accepted and sent.
        if (TextUtils.isEmpty(content.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入反馈内容！");
            return;
        }
        // Each submit overwrites this field with a new call, which is handed to putCall before it
        // is queued.
        call = Api.getInstance().service.SubmitFeedBack(content.getText().toString());
        putCall(call);
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                BaseModel<String> body = response.body();
                // An unsuccessful response or a null body falls through with no toast, and the
                // screen stays open.
                if (response.isSuccessful() && body != null) {
                    if (TextUtils.equals(body.responseCode, "00")) {
                        ToastUtils.showToast(mContext, "提交成功！");
                        finish();
                    } else {
                        ToastUtils.showToast(mContext, body.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                // On a network failure, the throwable's message is shown as-is.
                ToastUtils.showToast(mContext, t.getMessage());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.setting_feedback;
    }

    @Override
    public void requestData() {

    }
}
