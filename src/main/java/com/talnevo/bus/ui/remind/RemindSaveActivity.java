/*
 * Builds and submits a bus boarding reminder, either a new one from real-time line data and a
 * chosen station, or an edit of a stored reminder. initData reads intent extras into mBusInfo and
 * stationIndex, or into mRemindInfo, then calls setData to fill the views and the shared state:
 * the two calendars, remindStationIndex, cycleCount and cycles. onViewClicked opens dialogs and
 * time pickers that update that same state. The title-bar save button runs onSave, which validates
 * the state and posts it through Retrofit; on success it broadcasts a list refresh and opens the
 * reminder list.
 */
package com.talnevo.bus.ui.remind;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.talnevo.bus.model.RealBusInfo;
import com.talnevo.bus.ui.real.model.RealSiteInfo;
import com.talnevo.bus.ui.remind.model.RemindInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemindSaveActivity extends HeadActivity {

    @BindView(R.id.line_name)
    TextView lineName;
    @BindView(R.id.station_name)
    TextView stationName;
    @BindView(R.id.next_station_name)
    TextView nextStationName;
    @BindView(R.id.station_count)
    TextView stationCount;
    @BindView(R.id.station_count_layout)
    RelativeLayout stationCountLayout;
    @BindView(R.id.cycle)
    TextView cycle;
    @BindView(R.id.cycle_layout)
    RelativeLayout cycleLayout;
    @BindView(R.id.begin_time)
    TextView beginTime;
    @BindView(R.id.begin_time_layout)
    RelativeLayout beginTimeLayout;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.end_time_layout)
    RelativeLayout endTimeLayout;

    private RealBusInfo mBusInfo;//实时客运数据
    private RemindInfo mRemindInfo;
    private RealSiteInfo choiceSite;
    private int stationIndex; //选择站点的下标
    /**
     * Both calendars start at the current moment and choiceTime changes only hour and minute, so
     * the date and seconds stay as they were at creation or as loaded from the stored reminder.
     */
    private Calendar beginCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    /**
     * Index into R.array.remind for how many stations ahead to remind; it is sent as SiteDiff and
     * preselected in the distance dialog.
     */
    private int remindStationIndex = 0;
    /**
     * Weekday bit mask where each selected cycle index i adds 2^(i+1), so bit 0 is never set; zero
     * means no cycle is chosen and blocks saving.
     */
    private int cycleCount;
    /**
     * Selected indices of R.array.cycle, kept in step with cycleCount and passed as the initial
     * selection of the multi-choice dialog.
     */
    private Integer[] cycles;

    private Call<BaseModel<String>> call;
    /**
     * True when opened with remind_is_edit; it decides whether line and site ids come from
     * mRemindInfo or from mBusInfo.
     */
    private boolean isEdit;
    /**
     * Sent unchanged as udType; it comes from the intent (default 1) for a new reminder, or from
     * the stored reminder when editing.
     */
    private int udType;

    @Override
    public void configView() {

        setTitle("上车提醒设置");
        setRightLabel("保存");
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSave();
            }
        });
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: cycle, start-time text,
     * end-time text, then start after end. The time text stays empty until setData or a time pick
     * fills it.
     */
    private void onSave() {
        if (cycleCount == 0) {
            ToastUtils.showToast(mContext, "请选择提醒周期");
            return;
        }
        if (TextUtils.isEmpty(beginTime.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择出发时间");
            return;
        }
        if (TextUtils.isEmpty(endTime.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择返程时间");
            return;
        }
        // Compares the whole calendars, date included, not just the hour and minute that are
        // shown.
        if (beginCalendar.after(endCalendar)) {
            ToastUtils.showToast(mContext, "结束时间不可在开始时间之前");
            return;
        }
        showProgressDialog("提交中");
        Map params = new HashMap<>();
        // An edit sends the existing Id plus the stored line and site; a new reminder has no Id
        // and takes line and site from the real-time data and the chosen station.
        if (isEdit) {
            params.put("Id", mRemindInfo.id);
            params.put("LineId", mRemindInfo.lineId + "");
            params.put("Siteid", mRemindInfo.siteId + "");
        } else {
            params.put("LineId", mBusInfo.lineId + "");
            params.put("Siteid", choiceSite.stationPointId + "");
        }
        params.put("Type", cycleCount + "");
        params.put("udType", udType + "");
        // Both times go as epoch milliseconds of the full calendars.
        params.put("StartTime", beginCalendar.getTimeInMillis() + "");
        params.put("EndTime", endCalendar.getTimeInMillis() + "");
        params.put("SiteDiff", remindStationIndex + "");
        call = Api.getInstance().service.submitRemind(params);
        // Hands the call to the base activity before it is enqueued.
        putCall(call);
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                dismissProgressDialog();
                BaseModel<String> model = response.body();
                // A non-successful HTTP response or an empty body only dismisses the progress
                // dialog, with no toast.
                if (response.isSuccessful() && model != null) {
                    if (TextUtils.equals(model.responseCode, "00")) {
                        ToastUtils.showToast(mContext, "提交成功");
                        // Posts true under the tag remind_list_refresh so subscribers to that tag
                        // can reload before the list screen opens.
                        EventBus.getDefault().post(true, "remind_list_refresh");
                        LaunchUtils.launchRemindList(mContext);
                    } else if (TextUtils.equals(model.responseCode, "300")) {
                        LaunchUtils.launchLoginGoMain(mContext);
                    } else {
                        ToastUtils.showToast(mContext, model.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, t.getMessage());
            }
        });
    }

    @Override
    public void initData() {
        // A new reminder needs the real-time bus info and a station index (default 0); an edit
        // needs the stored reminder, whose udType is used in place of any intent value.
        isEdit = getIntent().getBooleanExtra("remind_is_edit", false);
        if (!isEdit) {
            mBusInfo = (RealBusInfo) getIntent().getSerializableExtra("real_bus_info");
            stationIndex = getIntent().getIntExtra("remind_station_choice_index", 0);
            udType = getIntent().getIntExtra("ud_type", 1);
        } else {
            mRemindInfo = (RemindInfo) getIntent().getSerializableExtra("remind_info");
            udType = mRemindInfo.udType;
        }

        setData();
    }


    private ArrayList<Integer> remindTypes;

    private void setData() {
        if (!isEdit) {
            // stationIndex must lie within mBusInfo.sites; the last station has no next one, so
            // "无" is shown.
            choiceSite = mBusInfo.sites.get(stationIndex);
            lineName.setText(mBusInfo.busLineName);
            stationName.setText(choiceSite.name);
            if (stationIndex < mBusInfo.sites.size() - 1) {
                nextStationName.setText(mBusInfo.sites.get(stationIndex + 1).name);
            } else {
                nextStationName.setText("无");
            }
        } else {
            if (mRemindInfo == null) {
                finish();
                return;
            }
            lineName.setText(mRemindInfo.lineName);
            stationName.setText(mRemindInfo.siteName);
            if (!TextUtils.isEmpty(mRemindInfo.nextSiteName)) {
                nextStationName.setText(mRemindInfo.nextSiteName);
            } else {
                nextStationName.setText("无");
            }
            // siteDiff is used directly as an index into R.array.remind, so it must be within that
            // array's range.
            remindStationIndex = mRemindInfo.siteDiff;
            stationCount.setText(getResources().getTextArray(R.array.remind)[remindStationIndex]);
            beginCalendar.setTimeInMillis(mRemindInfo.startTime);
            endCalendar.setTimeInMillis(mRemindInfo.endTime);
            beginTime.setText(CalendarUtils.getInstance().get2Time(beginCalendar));
            endTime.setText(CalendarUtils.getInstance().get2Time(endCalendar));
            if (!TextUtils.isEmpty(mRemindInfo.remindTypeDesc)) {
                cycle.setText(mRemindInfo.remindTypeDesc);
            }

            // remindType is a bit mask: bit (index + 1) marks day index of the cycle list
            if (mRemindInfo.remindType > 0) {
                // Example: remindType 10 at index 2 subtracts 8, leaving 2, then index 0 subtracts
                // 2, leaving 0, which gives remindTypes [0, 2]. Walking from the highest bit down
                // and inserting at the front keeps the list ascending.
                int count = mRemindInfo.remindType;
                remindTypes = new ArrayList<>();
                int index = 6;
                while (index >= 0) {
                    if (count >= (Math.pow(2, index + 1))) {
                        count = (int) (count - Math.pow(2, index + 1));
                        remindTypes.add(0, index);
                    }
                    index--;
                }
            }
            // The mask is kept as it is, so saving without reopening the cycle dialog resends the
            // same value.
            cycleCount = mRemindInfo.remindType;
            // cycles becomes the preselection of the cycle dialog.
            cycles = remindTypes.toArray(new Integer[remindTypes.size()]);

        }

    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.station_count_layout, R.id.cycle_layout, R.id.begin_time_layout, R.id.end_time_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.station_count_layout:
                // The single-choice dialog preselects remindStationIndex; returning true from
                // onSelection accepts the pick.
                new MaterialDialog.Builder(mContext)
                        .title("提醒站距")
                        .items(R.array.remind)
                        .itemsCallbackSingleChoice(remindStationIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                remindStationIndex = which;
                                stationCount.setText(getResources().getStringArray(R.array.remind)[which]);
                                return true;
                            }
                        })
                        .show();

                break;
            case R.id.cycle_layout:
                new MaterialDialog.Builder(mContext)
                        .title("重复")
                        .items(R.array.cycle)
                        .itemsCallbackMultiChoice(cycles, new MaterialDialog.ListCallbackMultiChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                                // Rebuilds the mask and the label from scratch on each confirm.
                                // For example, which [0, 2] gives 2 + 8 = 10, with the labels
                                // joined by commas. An empty selection leaves cycleCount at 0,
                                // which onSave rejects.
                                cycleCount = 0;
                                cycles = which;
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < which.length; i++) {
                                    if (i != 0) {
                                        builder.append(",");
                                    }
                                    cycleCount += (int) Math.pow(2, which[i] + 1);
                                    builder.append(getResources().getStringArray(R.array.cycle)[which[i]]);
                                }
                                cycle.setText(builder.toString());
                                return true;
                            }
                        })
                        .positiveText("确定")
                        .show();
                break;
            case R.id.begin_time_layout:
                choiceTime(beginCalendar, beginTime);
                break;
            case R.id.end_time_layout:
                choiceTime(endCalendar, endTime);
                break;
        }
    }

    /**
     * 选择时间
     */
    public void choiceTime(final Calendar calendar, final TextView textView) {
        // Opens a 24-hour picker seeded with the calendar's current hour and minute. The listener
        // writes the pick back into the same Calendar object passed in, so beginCalendar or
        // endCalendar changes in place and its label is refreshed.
        TimePickerDialog timePicker = TimePickerDialog.newInstance(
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
        // Shown through the platform fragment manager under a fixed tag.
        timePicker.show(getFragmentManager(), "datepickerdialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.remind_edit_activity;
    }
}
