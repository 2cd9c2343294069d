/*
 * Collects a charter-bus request and posts it to the server as a string map. The request holds
 * start and destination regions, trip type, departure and return dates, passenger and bus counts,
 * a contact phone, three yes/no options and a remark. Regions come back from a search screen
 * through onActivityResult, dates from a picker that writes straight into the shared Calendar
 * fields, and the trip type from a single-choice dialog. The title bar's right label triggers
 * submitCharter, which runs isRightDate first and then the field checks in a fixed order, stopping
 * at the first failure with a toast and a focus request.
 */
package com.talnevo.bus.ui.custom.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.PhoneUtils;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CharterActivity extends HeadActivity {

    @BindView(R.id.start_address)
    TextView startAddress;
    @BindView(R.id.bourn_address)
    TextView bournAddress;
    @BindView(R.id.leave_time)
    TextView leaveTime;
    @BindView(R.id.back_time)
    TextView backTime;
    @BindView(R.id.is_bill)
    CheckBox isBill;
    @BindView(R.id.is_eat)
    CheckBox isEat;
    @BindView(R.id.is_toll)
    CheckBox isToll;
    @BindView(R.id.line_type)
    TextView lineType;
    @BindView(R.id.person_count)
    EditText personCount;
    @BindView(R.id.bus_count)
    EditText busCount;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Set only in onActivityResult; the address labels show the region's title, while
     * submitCharter sends its areaName.
     */
    private RegionInfo startRegion;
    private RegionInfo bournRegion;
    /**
     * The picker changes only year, month and day on these instances, so their time of day stays
     * at the moment the activity was created.
     */
    private Calendar backCalendar = Calendar.getInstance();
    private Calendar leaveCalendar = Calendar.getInstance();
    /**
     * Taken once when the activity is created, so "today" in isRightDate means that instant and
     * not the time of submit.
     */
    private Calendar nowCalendar = Calendar.getInstance();
    //包车类型
    private int mCharterType = 1;

    @Override
    public void requestData() {
    }

    @Override
    public void configView() {
        setTitle("商务包车");
        setRightLabel("提交");
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCharter();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.charter_activity;
    }

    private void submitCharter() {
        // Dates are checked before every other field, so a missing date is reported even when the
        // addresses are empty too.
        if (isRightDate()) {
            if (TextUtils.isEmpty(startAddress.getText())) {
                ToastUtils.showToast(mContext, "请输入起始地");
                startAddress.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(bournAddress.getText())) {
                ToastUtils.showToast(mContext, "请输入目的地");
                bournAddress.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(personCount.getText())) {
                ToastUtils.showToast(mContext, "请输入人数");
                personCount.requestFocus();
                return;
            }

            int person = 0;
            try{
                // valueOf throws on text that is not a number or is out of int range; that
                // exception is caught and the user is asked for a valid count.
                person = Integer.valueOf(personCount.getText().toString());
            }catch(Exception e){
                ToastUtils.showToast(mContext, "请输入正确的人数!");
                personCount.requestFocus();
                return;
            }

            // Zero passes parsing, so it is rejected here together with negative counts.
            if(person <= 0){
                ToastUtils.showToast(mContext, "请输入大于0的人数!");
                personCount.requestFocus();
                return;
            }

            if (TextUtils.isEmpty(phone.getText())) {
                ToastUtils.showToast(mContext, "请输入手机号");
                phone.requestFocus();
                return;
            }
            if (!PhoneUtils.isPhoneNumber(phone.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入正确的手机号");
                phone.requestFocus();
                return;
            }

            // Every value is a string: both dates go as epoch milliseconds from their Calendar,
            // the check boxes as "true" or "false", and busCount and remark as typed, possibly
            // empty. ReturnTime is included for one-way trips as well.
            Map<String, String> map = new HashMap<>();
            map.put("StartingStation", startRegion.areaName);
            map.put("TerminalStation", bournRegion.areaName);
            map.put("CharteredType", mCharterType + "");
            map.put("JourneyTime", leaveCalendar.getTimeInMillis() + "");
            map.put("ReturnTime", backCalendar.getTimeInMillis() + "");
            map.put("PeopleNumber", person + "");
            map.put("BusNumber", busCount.getText().toString());
            map.put("ContactNumber", phone.getText().toString());
            map.put("IsNeedInvoice", isBill.isChecked() ? "true" : "false");
            map.put("IsProvideDriverMeal", isEat.isChecked() ? "true" : "false");
            map.put("IsProvideRoadToll", isToll.isChecked() ? "true" : "false");
            map.put("Remark", remark.getText().toString());

            Call<BaseModel<JSONObject>> call = Api.getInstance().service.submitChartered(map);
            call.enqueue(new Callback<BaseModel<JSONObject>>() {

                @Override
                public void onResponse(Call<BaseModel<JSONObject>> call, Response<BaseModel<JSONObject>> res) {
                    // The body is read before the success check; Retrofit gives a null body for a
                    // non-2xx response, and the combined check routes that case to the generic
                    // error.
                    BaseModel<JSONObject> model = res.body();
                    if (res.isSuccessful() && model != null) {
                        if (TextUtils.equals(model.responseCode, "00")) {
                            ToastUtils.showToast(mContext, model.responseMessage);
                            finish();
                        } else if (TextUtils.equals(model.responseCode, "300")) {
                            // Unlike the order screen, "300" opens the login flow without
                            // finishing this activity.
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
    }


    @OnClick({R.id.line_type, R.id.start_address, R.id.bourn_address, R.id.leave_time, R.id.back_time, R.id.introductions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_type:
                new MaterialDialog.Builder(this)
                        .title("线路类型")
                        .items(R.array.chartered_type)
                        .itemsCallbackSingleChoice(mCharterType - 1, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // Item index 1 becomes type 2, the one-way type handled first in
                                // isRightDate; hiding backTime keeps its text and backCalendar,
                                // which isRightDate then ignores for that type.
                                mCharterType = which + 1;
                                //单程，不需要回程时间
                                if(which == 1){
                                    backTime.setVisibility(View.GONE);
                                }else{
                                    backTime.setVisibility(View.VISIBLE);
                                }
                                // Reads the same array resource the dialog listed, so index which
                                // matches the text the user picked.
                                lineType.setText(getResources().getTextArray(R.array.chartered_type)[which]);
                                dialog.dismiss();
                                return true;
                            }
                        })
                        .show();
                break;
            case R.id.start_address:
                // The second argument is the request code that comes back in onActivityResult: 0
                // fills the start region, 1 the destination.
                LaunchUtils.launchSearch(this, 0);
                break;
            case R.id.bourn_address:
                LaunchUtils.launchSearch(this, 1);
                break;
            case R.id.leave_time:
                choiceDate(leaveCalendar, leaveTime);
                break;
            case R.id.back_time:
                choiceDate(backCalendar, backTime);
                break;
            case R.id.introductions:
                LaunchUtils.launchWebView(mContext, "包车说明", "file:///android_asset/baoche.html");
                break;
        }
    }


    /**
     * Opens the picker at the calendar's current date and on confirm writes year, month and day
     * into that same Calendar object, which is how leaveCalendar and backCalendar hold the chosen
     * dates at submit. The label adds 1 to the zero-based month: year Y, monthOfYear 2 and day 5
     * show as "Y-3-5".
     */
    public void choiceDate(final Calendar calendar, final TextView textView) {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                textView.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show(getFragmentManager(), "datepickerdialog");
    }


    /**
     * 判断日期是否正确
     */
    private boolean isRightDate() {
        //包车类型为单程
        if(mCharterType == 2){
            // One-way needs only a departure date, not before today; it is not compared with a
            // return date.
            if (TextUtils.isEmpty(leaveTime.getText().toString())) {
                ToastUtils.showToast(mContext, "请选择去程时间！");
                leaveTime.requestFocus();
                return false;
            }
            if (leaveCalendar.before(nowCalendar)) {
                ToastUtils.showToast(mContext, "去程日期不能早于今天");
                return false;
            }
            return true;
        }
        //双程
        if (TextUtils.isEmpty(leaveTime.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择去程时间！");
            leaveTime.requestFocus();
            return false;
        }
        if (leaveCalendar.before(nowCalendar)) {
            ToastUtils.showToast(mContext, "去程日期不能早于今天");
            return false;
        }
        // Round trips also need a return date.
        if (TextUtils.isEmpty(backTime.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择回程时间！");
            backTime.requestFocus();
            return false;
        }
        // The return is compared with the departure, not with today; a return before departure is
        // refused.
        if (backCalendar.before(leaveCalendar)) {
            ToastUtils.showToast(mContext, "回程日期不能早于出发日期");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search does not return RESULT_OK, so the previous region and label stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The search screen returns its choice as a RegionInfo under the
                    // "search_address" extra.
                    startRegion = (RegionInfo) data.getSerializableExtra("search_address");
                    startAddress.setText(startRegion.title);
                    break;
                case 1:
                    bournRegion = (RegionInfo) data.getSerializableExtra("search_address");
                    bournAddress.setText(bournRegion.title);
                    break;
            }
        }
    }
}
