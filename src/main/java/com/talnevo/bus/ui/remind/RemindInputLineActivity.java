/*
 * First step of setting a boarding reminder: the user types a line number, and the search button
 * opens the station-choice screen with that text. Empty input shows a toast and stays on this
 * screen. Nothing is fetched here, so requestData does nothing.
 */
package com.talnevo.bus.ui.remind;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.utils.LaunchUtils;

/**
 * 设置上车提醒输入线路号
 */

public class RemindInputLineActivity extends HeadActivity {

    @BindView(R.id.line_number)
    EditText lineNumber;
    @BindView(R.id.search_btn)
    TextView searchBtn;

    @Override
    public int getLayoutId() {
        return R.layout.remind_input_line_activity;
    }

    @Override
    public void configView() {
        setTitle("输入线路");
    }

    @Override
    public void requestData() {

    }


    @OnClick(R.id.search_btn)
    public void launchNext() {
        // Only a zero-length string is rejected; input of only spaces passes through unchanged.
        if (TextUtils.isEmpty(lineNumber.getText().toString())) {
            ToastUtils.showToast(mContext, "请输入要提醒的公交车线路");
            return;
        }
        LaunchUtils.launchRemindStation(mContext,lineNumber.getText().toString());
    }
}
