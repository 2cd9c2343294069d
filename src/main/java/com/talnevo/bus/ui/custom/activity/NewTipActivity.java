/*
 * Runs a form that collects a start region, an end region, a route type and one or two times of
 * day, then submits them in a single request. The two regions come back from a search screen
 * through onActivityResult, using request code 0 for the start and 1 for the end. The route-type
 * dialog stores its index in mRouteType and shows or hides the time rows to match. choiceTime
 * writes picked times into the shared Calendar fields. submitTip validates the fields in order,
 * stopping at the first failing check, and sends area names, both times in millis and the route
 * type.
 */
package com.talnevo.bus.ui.custom.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.CalendarUtils;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewTipActivity extends HeadActivity {
    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.end_address)
    TextView endAddress;
    @BindView(R.id.line_type)
    TextView lineType;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.back_time)
    TextView backTime;
    @BindView(R.id.apply_info)
    TextView applyInfo;

    /**
     * Both Calendars start at the moment the activity is created, and the time picker changes only
     * hour and minute. So the date, seconds and milliseconds stay from creation, and both values
     * are always sent, even for a route type whose time row is hidden.
     */
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar backCalendar = Calendar.getInstance();
    /**
     * 0 shows only the start time, 1 only the back time, and 2 shows both. The same index
     * preselects the dialog item and is sent to the server.
     */
    private int mRouteType;
    /**
     * Null until the search screen returns a result; each is assigned together with the matching
     * address text.
     */
    private RegionInfo startRegion;
    private RegionInfo endRegion;

    /**
     * The header's right label acts as the submit button.
     */
    @Override
    public void configView() {
        setTitle("出行需求");
        setRightLabel("提交");
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTip();
            }
        });
    }

    @Override
    public void initData() {
        // Starting at 0 means the dialog opens with the first item selected and submitTip requires
        // a start time.
        mRouteType = 0;
    }

    @Override
    public void requestData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.tip_activity;
    }

    @OnClick({R.id.start_address, R.id.end_address, R.id.line_type, R.id.start_time, R.id.back_time, R.id.apply_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_address:
                // The second argument is the request code that onActivityResult matches on: 0
                // fills the start region.
                LaunchUtils.launchSearch(this, 0);
                break;
            case R.id.end_address:
                LaunchUtils.launchSearch(this, 1);
                break;
            case R.id.line_type:
                new MaterialDialog.Builder(this)
                        .title("线路类型")
                        .items(R.array.route_type)
                        .itemsCallbackSingleChoice(mRouteType, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // Saved before the views change, so submitTip validates against
                                // the same index that decided visibility.
                                mRouteType = which;
                                switch (which) {

                                    case 0:
                                        backTime.setVisibility(View.GONE);
                                        startTime.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        backTime.setVisibility(View.VISIBLE);
                                        startTime.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        startTime.setVisibility(View.VISIBLE);
                                        backTime.setVisibility(View.VISIBLE);
                                        break;
                                }
                                // The label is read from the same array by index, so the dialog
                                // items and the shown text stay in step.
                                lineType.setText(getResources().getTextArray(R.array.route_type)[which]);
                                dialog.dismiss();
                                return true;
                            }
                        })
                        .show();
                break;
            case R.id.start_time:
                // choiceTime changes startCalendar in place, so submitTip sees the new value
                // without any copy.
                choiceTime(startCalendar, startTime);
                break;
            case R.id.back_time:
                choiceTime(backCalendar, backTime);
                break;
            case R.id.apply_info:
                LaunchUtils.launchWebView(mContext, "申请须知", "file:///android_asset/apply.html");
                break;
        }
    }

    public void submitTip() {
        if (TextUtils.isEmpty(startAddress.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择起点");
            return;
        }
        if (TextUtils.isEmpty(endAddress.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择终点");
            return;
        }
        // A start time is required for types 0 and 2, and a back time for types 1 and 2. The check
        // reads the shown text, which only choiceTime fills.
        if ((mRouteType == 0 || mRouteType == 2) && TextUtils.isEmpty(startTime.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择出发时间");
            return;
        }
        if ((mRouteType == 1 || mRouteType == 2) && TextUtils.isEmpty(backTime.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择返程时间");
            return;
        }
        // Only for type 2. Both Calendars share the creation date, so this compares times of day:
        // a start of 18:30 with a back time of 08:00 is rejected.
        if (mRouteType == 2 && startCalendar.after(backCalendar)) {
            ToastUtils.showToast(mContext, "返程时间不可在出发时间之前");
            return;
        }
        // Sends the regions' area names, not the titles shown in the address fields.
        Call<BaseModel<JSONObject>> call = Api.getInstance().service.getDemand(
                startRegion.areaName,
                endRegion.areaName,
                startCalendar.getTimeInMillis(),
                backCalendar.getTimeInMillis(),
                mRouteType
        );
        call.enqueue(new Callback<BaseModel<JSONObject>>() {
            @Override
            public void onResponse(Call<BaseModel<JSONObject>> call, Response<BaseModel<JSONObject>> response) {
                BaseModel<JSONObject> model = response.body();
                // A failed HTTP status or an empty body shows the request failure. "00" shows the
                // server message and closes the form; "300" sends the user to login.
                if (response.isSuccessful() && model != null) {
                    if (TextUtils.equals(model.responseCode, "00")) {
                        ToastUtils.showToast(mContext, model.responseMessage);
                        // The form closes only on code "00". Any other code leaves it open so the
                        // user can retry.
                        finish();
                    } else if (TextUtils.equals(model.responseCode, "300")) {
                        LaunchUtils.launchLoginGoMain(mContext);
                    } else {
                        ToastUtils.showToast(mContext, model.responseMessage);
                    }
                } else {
                    ToastUtils.showToast(mContext, "服务器请求失败!");
                }
            }

            @Override
            public void onFailure(Call<BaseModel<JSONObject>> call, Throwable t) {
                ToastUtils.showToast(mContext, "服务器请求失败!");
            }
        });
        putCall(call);
    }

    /**
     * Opens a 24-hour time picker seeded with the Calendar's current hour and minute. On confirm,
     * the picker's seconds are ignored, the given Calendar is mutated and the formatted time is
     * written into the given TextView.
     */
    public void choiceTime(final Calendar calendar, final TextView textView) {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        textView.setText(CalendarUtils.getInstance().get2Time(calendar));
                    }
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.show(getFragmentManager(), "datepickerdialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the earlier region and text unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Expects a RegionInfo under "search_address"; a result without it would fail
                    // on the title read.
                    startRegion = (RegionInfo) data.getSerializableExtra("search_address");
                    startAddress.setText(startRegion.title);
                    break;
                case 1:
                    endRegion = (RegionInfo) data.getSerializableExtra("search_address");
                    endAddress.setText(endRegion.title);
                    break;
            }
        }
    }
}
