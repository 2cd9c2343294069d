/*
 * Shows live data for one bus line in one direction: a horizontal station strip with vehicle
 * positions, how many stops the nearest bus is from the chosen station, and other lines serving
 * that station. requestData polls the line every ten seconds while the screen is resumed and
 * passes each snapshot to setView. setView also compares vehicle positions with the boarding
 * reminders from getOrderData and with the drop-off alarm set through remind, showRemindDialog,
 * remindUp and alarmHandler. Each match becomes an in-package broadcast that AlarmReceiver turns
 * into a dialog, vibration and sound. mBusInfo must be loaded before setView, collection and
 * remind read it.
 */
package com.talnevo.bus.ui.real;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.LogUtils;
import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.recyclerview.MultiItemTypeAdapter;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.AlarmBean;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RealBusInfo;
import com.talnevo.bus.model.UpCarRemindBean;
import com.talnevo.bus.ui.real.adapter.ChoiceDownAdapter;
import com.talnevo.bus.ui.real.adapter.SameStationAdapter;
import com.talnevo.bus.ui.real.adapter.StationAdapter;
import com.talnevo.bus.ui.real.chat.ChatListActivity;
import com.talnevo.bus.ui.real.model.DeviceInfo;
import com.talnevo.bus.ui.real.model.LineBean;
import com.talnevo.bus.ui.real.model.RealSiteInfo;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealBusInfoActivity extends HeadActivity {

    private static final String TAG = "RealBusInfoActivity";
    @BindView(R.id.bus_info_bottom)
    LinearLayout busInfoBottom;
    @BindView(R.id.end_station_name)
    TextView endStationName;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.start_station_name)
    TextView startStationName;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.recycler_same_station)
    RecyclerView recyclerSameStation;
    @BindView(R.id.bus_near_layout)
    RelativeLayout busNearLayout;
    @BindView(R.id.recycler_station)
    RecyclerView recyclerStation;
    @BindView(R.id.collect)
    CheckedTextView collect;
    /**
     * Receives the nearest-bus text that setView computes for the selected station.
     */
    @BindView(R.id.station_count)
    TextView stationCount;
    /**
     * Manual refresh button. configView makes it spin once per tap while isRefreshing blocks
     * repeat taps.
     */
    @BindView(R.id.refresh)
    ImageView refreshImg;
    /**
     * The selected station is tracked by name, not index. It comes from the intent and then from
     * taps on the station strip, and setView finds the matching site by name on each render.
     */
    private String mStationName;
    /**
     * Direction code sent with every line, reminder and alarm request. The intent default is 1,
     * and onChange flips it between 1 and 2.
     */
    private int udType;
    /**
     * Taken from the intent. requestData does nothing while it is empty, and getOrderData also
     * checks for the empty string.
     */
    private String lineId;
    /**
     * Latest line snapshot from requestData. It is replaced on every good poll, so site indexes
     * read later refer to the newest list.
     */
    private RealBusInfo mBusInfo;
    private SameStationAdapter mSameAdapter;
    private StationAdapter mStationAdapter;
    /**
     * Created with the activity, so refreshRunnable runs on the main thread where it can touch
     * views.
     */
    private Handler refreshHandler = new Handler(); // 定时任务
    private static final int DEFAULT_REFRESH_TIME = 10 * 1000; // 定时任务 10S刷新
    /**
     * what-code shared by the message remindUp sends and the case alarmHandler handles.
     */
    private static final int HANDLER_ALARM_CALLBACK = 0x1;
    /**
     * Stays true until the first requestData call. It limits the progress view to that first load,
     * and while it is true onResume neither refetches nor schedules a poll.
     */
    private boolean isFirst = true;
    /**
     * Built once in configView and reused. showRemindDialog refills its custom view each time it
     * is opened.
     */
    private MaterialDialog remindDialog;
    /**
     * Horizontal manager of the station strip. setView and showRemindDialog use its offset
     * scrolling to bring the selected station into view.
     */
    private LinearLayoutManager stationLayoutManager;
    /**
     * Boarding-alarm feedback objects. initUpAlarm recreates the vibrator and player on each
     * UP_ALARM, and the arrival dialog's button stops them.
     */
    Vibrator upVibrator;
    MediaPlayer upMediaPlayer;
    PowerManager.WakeLock upWakeLock;
    /**
     * Rotation used for manual refreshes. requestData's callbacks clear it whether the request
     * succeeds or fails.
     */
    private Animation refreshAnimation;
    /**
     * Drop-off counterparts of the boarding-alarm fields. initDownAlarm fills them on each
     * DOWN_ALARM.
     */
    Vibrator downVibrator;
    MediaPlayer downMediaPlayer;
    PowerManager.WakeLock downWakeLock;
    /**
     * Null until the first onResume. It doubles as the marker that the receiver has already been
     * registered.
     */
    private IntentFilter intentFilter;
    AlarmReceiver receiver;
    /**
     * Vehicle picked by remind, either returned by the server or found in the current snapshot.
     * alarmHandler copies its id, name and position into alarmBean.
     */
    private DeviceInfo chooseInfo;


    /**
     * Target of the drop-off alarm. It is null until a remindUp submission succeeds, and each
     * later success replaces it.
     */
    private AlarmBean alarmBean;

    /**
     * Boarding reminders for this line and direction, loaded by getOrderData. setView checks each
     * entry against vehicle positions on every render.
     */
    List<UpCarRemindBean> remindInfoList = new ArrayList<>();

    /**
     * On later resumes, reminders are fetched again and polling restarts after the full ten-second
     * delay rather than at once. The first resume only registers the receiver.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            getOrderData();
            // Removing first guarantees that at most one poll is pending, even if a response
            // already rescheduled it.
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler.postDelayed(refreshRunnable, DEFAULT_REFRESH_TIME);
        }
        if (intentFilter == null) {
            intentFilter = new IntentFilter();
            intentFilter.addAction(Api.UP_ALARM);
            intentFilter.addAction(Api.DOWN_ALARM);
            // Registered on the first resume only and unregistered in onDestroy. Alerts arrive
            // only from broadcasts sent in setView with this package set.
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Inner receiver that calls the activity's alarm helpers. Each broadcast creates a fresh
     * vibrator and player before showing the dialog, so repeated alarms do not reuse a released
     * player.
     */
    public class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(Api.UP_ALARM)) {
                initUpAlarm(mContext);
                // siteDiff falls back to 0 when the extra is absent, and 0 selects the shorter
                // arrival message in showArriveDialog.
                showArriveDialog(mContext, intent.getStringExtra("lineName"), intent.getStringExtra("siteName"), intent.getIntExtra("siteDiff", 0));
                vibrateUp();
                playUpAlarmSound();
            }
            // The two checks are independent, but an intent carries one action, so at most one
            // branch runs.
            if (action.equals(Api.DOWN_ALARM)) {
                initDownAlarm(mContext);
                showArriveDialog(mContext, intent.getStringExtra("stopName"));
                vibrateDown();
                playDownAlarmSound();
            }
        }
    }

    /**
     * Cancels only the pending poll. A request already in flight checks the lifecycle state before
     * it posts the next one.
     */
    @Override
    protected void onPause() {
        refreshHandler.removeCallbacks(refreshRunnable);
        super.onPause();
    }

    /**
     * Reads the launch extras. ud_type defaults to direction 1 when the sender omits it.
     */
    @Override
    public void initData() {
        lineId = getIntent().getStringExtra("line_id");
        udType = getIntent().getIntExtra("ud_type", 1);
        mStationName = getIntent().getStringExtra("station_name");
    }

    @Override
    public int getLayoutId() {
        return R.layout.real_bus_info_activity;
    }

    /**
     * Loads boarding reminders for the current line and direction. Without a non-empty lineId and
     * a logged-in user with a token, no request is made and the current list stays as it is.
     */
    private void getOrderData() {
        if (!lineId.equals("") && UserManager.getInstance().getUser() != null && UserManager.getInstance().getUser().token != null) {
            Call<BaseModel<List<UpCarRemindBean>>> call = Api.getInstance().service.getSingle(lineId, udType, UserManager.getInstance().getUser().token);
            putCall(call);
            call.enqueue(new Callback<BaseModel<List<UpCarRemindBean>>>() {
                @Override
                public void onResponse(Call<BaseModel<List<UpCarRemindBean>>> call, Response<BaseModel<List<UpCarRemindBean>>> response) {
                    BaseModel<List<UpCarRemindBean>> baseModel = response.body();
                    if (response.isSuccessful() && baseModel != null) {
                        if (TextUtils.equals(baseModel.responseCode, "00")) {
                            // A successful reply replaces the reminder list and empties upCarList,
                            // so every reminder site can alert again. A null responseData leaves
                            // the list empty.
                            remindInfoList.clear();
                            upCarList.clear();
                            if (baseModel.responseData != null) {
                                remindInfoList = baseModel.responseData;
                            }
                            LogUtils.d(TAG, "-getOrderData-接口请求成功-" + remindInfoList.size());
                        } else if (TextUtils.equals(baseModel.responseCode, "200")) {
                            remindInfoList.clear();
                            LogUtils.d(TAG, "-getOrderData-无数据-");
                        } else {
                            LogUtils.d(TAG, "-getOrderData-有误-");
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseModel<List<UpCarRemindBean>>> call, Throwable t) {
                    LogUtils.d(TAG, "-getOrderData-接口请求失败-");
                }
            });
        }
    }

    @Override
    public void configView() {
        receiver = new AlarmReceiver();
        setRightImage(R.mipmap.icon_map);
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchRealMap(mContext, mBusInfo, udType);
            }
        });
        initLineRecyclerView();
        remindDialog = new MaterialDialog.Builder(mContext)
                .customView(R.layout.real_choice_down_layout, false)
                .build();
        // Turns 0 to 360 degrees about the view's centre in 1000 ms. A repeat count of 0 gives
        // exactly one turn per tap.
        refreshAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        refreshAnimation.setRepeatCount(0);
        refreshAnimation.setDuration(1000);
        refreshImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a requestData callback clears isRefreshing. That callback
                // can come from either a manual request or an automatic one.
                if (!isRefreshing) {
                    isRefreshing = true;
                    refreshImg.startAnimation(refreshAnimation);
                    requestData(false);
                }
            }
        });
    }

    /**
     * The other-lines list is vertical with nested scrolling off so it scrolls with its parent.
     * The station strip is horizontal.
     */
    private void initLineRecyclerView() {
        mSameAdapter = new SameStationAdapter(mContext);
        recyclerSameStation.setAdapter(mSameAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerSameStation.setItemAnimator(new DefaultItemAnimator());
        recyclerSameStation.setLayoutManager(linearLayoutManager);
        recyclerSameStation.setNestedScrollingEnabled(false);

        mStationAdapter = new StationAdapter(mContext);
        stationLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerStation.setLayoutManager(stationLayoutManager);
        recyclerStation.setAdapter(mStationAdapter);
        // A tap selects a station by storing its name and re-rendering. setView then moves the
        // highlight, recomputes the nearest-bus text and requests other lines for the new station.
        mStationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mStationName = mBusInfo.sites.get(position).getName();
                setView();
            }
        });

    }

    /**
     * Allows one drop-off broadcast for each alarm set in alarmHandler.
     */
    private boolean firstDownCar = true;

    /**
     * Renders the snapshot in one pass over the sites. The pass tracks the last vehicle seen,
     * fires alarms at each vehicle's site, and computes the text when it reaches the selected
     * name. The strip is refreshed and scrolled afterwards, and the other-lines request follows.
     */
    private void setView() {
        LogUtils.d(TAG, "setView------>" + mBusInfo.toString());
        // Appends 路 unless the name already contains it. A null name gives an empty title.
        setTitle(mBusInfo.busLineName != null ? (mBusInfo.busLineName.contains("路") ? mBusInfo.busLineName : mBusInfo.busLineName + "路") : "");
        startStationName.setText(mBusInfo.startStationName);
        endStationName.setText(mBusInfo.endStationName);
        startTime.setText("首班:" + mBusInfo.firstTime);
        endTime.setText("末班:" + mBusInfo.lastTime);
        showFavorite(mBusInfo.isBeFavorite);
        if (mBusInfo.sites != null && mBusInfo.sites.size() > 0) {
            // Index of the most recent site with a vehicle at or before the current index. -1
            // means none has been seen yet.
            int order = -1;
            for (int i = 0; i < mBusInfo.sites.size(); i++) {
                RealSiteInfo info = mBusInfo.sites.get(i);
                // Both alarm checks run only at sites where a vehicle is reported.
                if (info.hasVehicle) {
                    order = i;
                    //指定到站提醒
                    if (alarmBean != null && alarmBean.deviceId != null && firstDownCar) {
                        // A match needs a vehicle at the stop before the chosen one (one sequence
                        // less), and a device with the alarm's name whose next station is that
                        // stop. That stop name was stored by the up_btn handler.
                        if (alarmBean.stationSequence == info.stationSequence + 1 && mBusInfo.devices != null && mBusInfo.devices.size() > 0) {
                            for (int a = 0; a < mBusInfo.devices.size(); a++) {
                                if (mBusInfo.devices.get(a).deviceName.equals(alarmBean.deviceName) && mBusInfo.devices.get(a).nextStation.equals(alarmBean.previonStation)) {
                                    firstDownCar = false;
                                    Intent alarmIntent = new Intent(Api.DOWN_ALARM);
                                    // Limiting the intent to this package lets it reach the
                                    // receiver registered as not exported.
                                    alarmIntent.setPackage(getPackageName());
                                    alarmIntent.putExtra("stopName", alarmBean.station);
                                    sendBroadcast(alarmIntent);
                                }
                            }
                        }
                    }
                    // A reminder fires when Utils.isUse accepts its type and time window, the
                    // vehicle's site has a sequence one above the reminder's station, and some
                    // device's next station is the reminder's site name. For example, reminder
                    // sequence 4 matches a vehicle at the site with sequence 5.
                    if (remindInfoList != null && remindInfoList.size() > 0) {
                        for (int a = 0; a < remindInfoList.size(); a++) {
                            if (Utils.isUse(remindInfoList.get(a).getRemindTypeDesc(), remindInfoList.get(a).getStartTime(), remindInfoList.get(a).getEndTime())) {
                                if (remindInfoList.get(a).getRemindStationSequence() + 1 == info.stationSequence) {
                                    if (mBusInfo.devices != null && mBusInfo.devices.size() > 0) {
                                        for (int b = 0; b < mBusInfo.devices.size(); b++) {
                                            // upCarList holds site names that have already
                                            // alerted. A site therefore alerts once per successful
                                            // reminder fetch, even across polls or reminders that
                                            // share a site name.
                                            if (mBusInfo.devices.get(b).nextStation.equals(remindInfoList.get(a).getRemindSiteName()) && !upCarList.contains(remindInfoList.get(a).getSiteName())) {
                                                upCarList.add(remindInfoList.get(a).getSiteName());
                                                Intent alarmIntent = new Intent(Api.UP_ALARM);
                                                alarmIntent.setPackage(getPackageName());
                                                alarmIntent.putExtra("lineName", remindInfoList.get(a).getLineName());
                                                alarmIntent.putExtra("siteName", remindInfoList.get(a).getSiteName());
                                                alarmIntent.putExtra("siteDiff", remindInfoList.get(a).getSiteDiff());
                                                sendBroadcast(alarmIntent);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // If names repeat, the last match sets the selection and the text. If no site
                // matches, no call is made and the adapter keeps its previous selection.
                if (TextUtils.equals(info.name, mStationName)) {
                    mStationAdapter.setSelectIndex(i);
                    // Example: a vehicle at index 2 with the station at index 5 gives 5-2-1 = 2
                    // stops. A vehicle at index 4 gives "即将到站". A vehicle at the selected index
                    // itself, or none before it, gives "暂无车辆！".
                    if (order != -1 && order < i) {
                        if (i - order > 1) {
                            stationCount.setText("最近一辆车:" + (i - order - 1) + "站后到达!");
                        } else {
                            stationCount.setText("即将到站");
                        }
                    } else {
                        stationCount.setText("暂无车辆！");
                    }
                }
            }
        }
        mStationAdapter.refreshView(mBusInfo.sites);
        // Scrolls so that three stations precede the selection. Index 7 puts index 4 at the left
        // edge, and index 3 or less scrolls to the start.
        if (mStationAdapter.getSelectIndex() - 3 > 0) {
            stationLayoutManager.scrollToPositionWithOffset(mStationAdapter.getSelectIndex() - 3, 0); //滚动到指定位置
        } else {
            stationLayoutManager.scrollToPositionWithOffset(0, 0);
        }

        // Runs on every render, so the other-lines list is refetched on each poll as well as on
        // station taps.
        requestOtherLine();
    }

    /**
     * Automatic poll. Passing true suppresses the refresh toast.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            requestData(true);
        }
    };

    /**
     * Public entry point that loads in automatic mode, with no toast.
     */
    @Override
    public void requestData() {
        requestData(true);
    }

    /**
     * Fetches the line snapshot. isAuto decides only whether a result toast is shown; view states
     * and scheduling follow the response code.
     */
    private void requestData(final boolean isAuto) {
        // Returns before any request is queued or any state changes.
        if (lineId.equals("")) {
            return;
        }
        // Only the first call shows the progress view, and clearing the flag here lets onResume
        // refetch afterwards.
        if (isFirst) {
            showProgressView();
            isFirst = false;
        }
        Call<BaseModel<RealBusInfo>> call = Api.getInstance().service.LinePointsInfos(lineId, udType);
        putCall(call);
        call.enqueue(new Callback<BaseModel<RealBusInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<RealBusInfo>> call, Response<BaseModel<RealBusInfo>> response) {
                BaseModel<RealBusInfo> baseModel = response.body();
                if (response.isSuccessful() && baseModel != null) {
                    LogUtils.d(TAG, "baseModel:" + baseModel.responseData);
                    if (TextUtils.equals(baseModel.responseCode, "00")) {
                        mBusInfo = baseModel.responseData;
                        if (mBusInfo != null) {
                            setView();
                            showContentView();
                            // The next poll is scheduled only after a good response with data,
                            // and only while the screen is resumed; onResume restarts it.
                            // Empty or error replies cancel polling, and onFailure leaves no
                            // refresh pending.
                            refreshHandler.removeCallbacks(refreshRunnable);
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                refreshHandler.postDelayed(refreshRunnable, DEFAULT_REFRESH_TIME);
                            }
                        } else {
                            showEmptyView();
                            refreshHandler.removeCallbacks(refreshRunnable);
                        }
                    } else if (TextUtils.equals(baseModel.responseCode, "200")) {
                        showEmptyView();
                        refreshHandler.removeCallbacks(refreshRunnable);
                    } else {
                        showErrorView();
                        refreshHandler.removeCallbacks(refreshRunnable);
                    }
                }
                // Reset on every response, successful or not, so the button can be tapped again.
                isRefreshing = false;
                refreshImg.clearAnimation();
                if (!isAuto) {
                    // An HTTP error or an error code is reported as a failed refresh.
                    boolean refreshed = response.isSuccessful() && baseModel != null && (TextUtils.equals(baseModel.responseCode, "00") || TextUtils.equals(baseModel.responseCode, "200"));
                    ToastUtils.showToast(mContext, refreshed ? "刷新成功" : "刷新失败", Toast.LENGTH_SHORT);
                }
            }

            // The error view replaces the content and no poll is scheduled. Polling resumes on the
            // next onResume or manual refresh.
            @Override
            public void onFailure(Call<BaseModel<RealBusInfo>> call, Throwable t) {
                showErrorView("数据请求失败!请检查网络");
                LogUtils.d(TAG, "onFailure:" + t.getMessage());
                isRefreshing = false;
                refreshImg.clearAnimation();
                if (!isAuto) {
                    ToastUtils.showToast(mContext, "刷新失败", Toast.LENGTH_SHORT);
                }
            }
        });
    }


    public void requestOtherLine() {
        // The selected index can be past the end after a direction change or a shorter site list.
        // In that case, or without a site list, no other-line request is made.
        if (mBusInfo.sites == null || mStationAdapter.getSelectIndex() >= mBusInfo.sites.size()) {
            return;
        }
        // Asks for lines sharing the selected station's point id. "00" with data fills the list,
        // "00" without data leaves it unchanged, "200" empties it, and other codes show the server
        // message.
        Call<BaseModel<List<LineBean>>> call = Api.getInstance().service.getOtherLine(lineId, mBusInfo.sites.get(mStationAdapter.getSelectIndex()).stationPointId, udType);
        putCall(call);
        call.enqueue(new Callback<BaseModel<List<LineBean>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<LineBean>>> call, Response<BaseModel<List<LineBean>>> response) {
                BaseModel<List<LineBean>> baseModel = response.body();
                if (response.isSuccessful() && baseModel != null) {
                    if (TextUtils.equals(baseModel.responseCode, "00")) {
                        if (baseModel.responseData != null) {
                            mSameAdapter.setStationName(mStationAdapter.getDatas().get(mStationAdapter.getSelectIndex()).name);
                            mSameAdapter.refreshView(baseModel.responseData);
                        }
                    } else if (TextUtils.equals(baseModel.responseCode, "200")) {
                        mSameAdapter.clear();
                    } else {
                        ToastUtils.showToast(mContext, baseModel.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<LineBean>>> call, Throwable t) {
                ToastUtils.showToast(mContext, t.getMessage());
            }
        });
    }

    /**
     * True from a manual tap until the next requestData response or failure.
     */
    private boolean isRefreshing = false;


    /**
     * Sets the text from the argument but the checked state from mBusInfo. Every caller passes
     * mBusInfo.isBeFavorite, so the two agree. The state is also posted to EventBus under
     * "collect_list_refresh" on each call, including every poll's render.
     */
    private void showFavorite(boolean isBeFavorite) {
        if (isBeFavorite) {
            collect.setText("已收藏");
        } else {
            collect.setText("未收藏");
        }
        collect.setChecked(mBusInfo.isBeFavorite);
        EventBus.getDefault().post(isBeFavorite, "collect_list_refresh");
    }

    @OnClick(R.id.chat)
    public void chat() {
        startActivity(new Intent(this, ChatListActivity.class));
    }

    /**
     * Sends the same request with argument 1 on every tap. On "00" the local flag is flipped
     * rather than read back from the server. "300" opens login with no toast, and a null body
     * shows "收藏失败".
     */
    @OnClick(R.id.collect)
    public void collection() {
        Call<BaseModel<String>> call = Api.getInstance().service.collection(mBusInfo.lineId, 1);
        putCall(call);
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                BaseModel<String> baseModel = response.body();
                if (baseModel != null) {
                    if (baseModel.responseCode.equals("00")) {
                        mBusInfo.isBeFavorite = !mBusInfo.isBeFavorite;
                        showFavorite(mBusInfo.isBeFavorite);
                    } else if (baseModel.responseCode.equals("300")) {
                        LaunchUtils.launchLoginGoMain(mContext);
                        return;
                    }
                    ToastUtils.showToast(mContext, baseModel.responseMessage);
                } else {
                    ToastUtils.showToast(mContext, "收藏失败");
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable t) {
                ToastUtils.showToast(mContext, t.getMessage());
            }
        });
    }

    /**
     * A line whose start and end names are equal is treated as one-way and keeps its direction.
     * Without a snapshot, the direction flips with no check. Reminders and line data are then
     * reloaded, and the reload shows a refresh toast.
     */
    @OnClick({R.id.change, R.id.change_bottom})
    public void onChange() {
        if (mBusInfo != null) {
            if (mBusInfo.startStationName.equals(mBusInfo.endStationName)) {
                ToastUtils.showToast(this, "单向线路");
                return;
            }
        }
        udType = (udType == 1 ? 2 : 1);
        getOrderData();
        requestData(false);
    }

    /**
     * Created with the activity, so messages are handled on the main thread. Each alarm message
     * builds a new alarmBean from chooseInfo and the chosen site, and resets firstDownCar so the
     * new alarm may fire once.
     */
    Handler alarmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_ALARM_CALLBACK:
                    firstDownCar = true;
                    // The "bean" key matches the one remindUp puts in the bundle.
                    RealSiteInfo site = (RealSiteInfo) msg.getData().getSerializable("bean");
                    alarmBean = new AlarmBean();
                    alarmBean.setDeviceId(chooseInfo.getDeviceId());
                    alarmBean.setDeviceName(chooseInfo.getDeviceName());
                    alarmBean.setLatitude(chooseInfo.getLatitude());
                    alarmBean.setLongitude(chooseInfo.getLongitude());
                    alarmBean.setStation(site.getName());
                    alarmBean.setPrevionStation(site.getPrevionStation());
                    alarmBean.setStationPointId(site.getStationPointId());
                    alarmBean.setStationSequence(site.getStationSequence());
                    break;
            }
        }
    };

    /**
     * Finds a vehicle for a drop-off alarm at the selected station. It returns early when the
     * selection is past the site list.
     */
    @OnClick(R.id.remind)
    public void remind() {
        if (mBusInfo.sites == null || mStationAdapter.getSelectIndex() >= mBusInfo.sites.size()) {
            return;
        }
        Call<BaseModel<DeviceInfo>> call = Api.getInstance().service.arriveByOff(mBusInfo.lineId, udType, mBusInfo.sites.get(mStationAdapter.getSelectIndex()).stationPointId);
        putCall(call);
        call.enqueue(new Callback<BaseModel<DeviceInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<DeviceInfo>> call, Response<BaseModel<DeviceInfo>> response) {
                BaseModel<DeviceInfo> baseModel = response.body();
                if (response.isSuccessful() && baseModel != null) {
                    // "00" uses the device the server returns. "200" falls back to the first
                    // vehicle in the current snapshot whose next station is the selected station,
                    // and shows a toast if none matches.
                    if (TextUtils.equals(baseModel.responseCode, "00")) {
                        chooseInfo = baseModel.responseData;
                        showRemindDialog(baseModel.responseData.deviceId, baseModel.responseData.deviceName);
                    } else if (TextUtils.equals(baseModel.responseCode, "200")) {
                        boolean hasBus = false;
                        for (int i = 0; mBusInfo.devices != null && i < mBusInfo.devices.size(); i++) {
                            if (mBusInfo.devices.get(i).getNextStation().equals(mBusInfo.sites.get(mStationAdapter.getSelectIndex()).getName())) {
                                hasBus = true;
                                chooseInfo = mBusInfo.devices.get(i);
                                showRemindDialog(mBusInfo.devices.get(i).getDeviceId(), mBusInfo.devices.get(i).getDeviceName());
                                break;
                            }
                        }
                        if (!hasBus) {
                            ToastUtils.showToast(mContext, "没有即将到站的公交！");
                        }
                    } else if (baseModel.responseCode.equals("300")) {
                        // "300" opens login and goes back to the main screen.
                        LaunchUtils.launchLoginGoMain(mContext);
                    } else {
                        ToastUtils.showToast(mContext, baseModel.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<DeviceInfo>> call, Throwable t) {
                ToastUtils.showToast(mContext, t.getMessage());
            }
        });
    }

    /**
     * Refills the reused dialog each time it opens. The adapter is created again with the current
     * selection and sites, and the button listeners are bound again, so they use this call's
     * deviceId.
     */
    private void showRemindDialog(String deviceId, String deviceName) {
        View view = remindDialog.getCustomView();
        TextView deviceNameView = view.findViewById(R.id.device_name);
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindDialog.dismiss();
            }
        });
        deviceNameView.setText(deviceName);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        final ChoiceDownAdapter adapter = new ChoiceDownAdapter(mContext, mStationAdapter.getSelectIndex(), mBusInfo.sites);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.up_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means nothing is chosen. Position 0 is rejected because it has no previous
                // stop. Otherwise the previous site's name is stored on the chosen site, for
                // example sites[5]'s name when position 6 is chosen, and setView later compares it
                // with a device's next station.
                if (adapter.getSelectPosition() != -1) {
                    if (adapter.getSelectPosition() > 0) {
                        mBusInfo.sites.get(adapter.getSelectPosition()).setPrevionStation(mBusInfo.sites.get(adapter.getSelectPosition()-1).getName());
                        remindUp(deviceId, mBusInfo.sites.get(adapter.getSelectPosition()));
                    } else {
                        ToastUtils.showToast(mContext, "请选择正确的下车站点");
                    }
                } else {
                    ToastUtils.showToast(mContext, "请选择下车站点");
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Uses the same three-stations-before offset as the station strip in setView.
        if (mStationAdapter.getSelectIndex() - 3 > 0) {
            linearLayoutManager.scrollToPositionWithOffset(mStationAdapter.getSelectIndex() - 3, 0); //滚动到指定位置
        } else {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
        remindDialog.show();
    }

    /**
     * Submits the drop-off reminder with the device, the chosen station point and the direction.
     * Both callbacks dismiss the progress dialog. On "00" the chooser closes and the site is
     * passed on to alarmHandler.
     */
    private void remindUp(String deviceId, final RealSiteInfo realSiteInfo) {
        showProgressDialog("提交中。。。");
        Call<BaseModel<String>> call = Api.getInstance().service.SubmitRemindDown(deviceId, realSiteInfo.getStationPointId(), udType);
        putCall(call);
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                dismissProgressDialog();
                BaseModel<String> baseModel = response.body();
                if (response.isSuccessful() && baseModel != null) {
                    if (TextUtils.equals(baseModel.responseCode, "00")) {
                        ToastUtils.showToast(mContext, "提交成功");
                        remindDialog.dismiss();
                        // The message is sent from a worker thread, but alarmHandler was created with
                        // the activity, so handleMessage runs on the main thread and can update
                        // alarmBean and firstDownCar there.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Message msg = Message.obtain();
                                msg.what = HANDLER_ALARM_CALLBACK;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", realSiteInfo);
                                msg.setData(bundle);
                                alarmHandler.sendMessage(msg);
                            }
                        }).start();
                    } else if (TextUtils.equals(baseModel.responseCode, "300")) {
                        ToastUtils.showToast(mContext, baseModel.responseMessage);
                        LaunchUtils.launchLogin(mContext);
                    } else {
                        ToastUtils.showToast(mContext, baseModel.responseMessage);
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


    /**
     * Called for each UP_ALARM, so every alert starts with a new player for the arriving sound.
     */
    private void initUpAlarm(Context mContext) {
        upVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        upMediaPlayer = MediaPlayer.create(mContext, R.raw.arriving);
    }

    /**
     * The pattern starts with an off time and alternates off and on, four times 200 ms off then
     * 500 ms on, for 2800 ms in total. Index -1 plays it once.
     */
    private void vibrateUp() {
        long[] pattern = {200, 500, 200, 500, 200, 500, 200, 500};
        upVibrator.vibrate(pattern, -1);
    }

    private void playUpAlarmSound() {
        upMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The player frees itself after the sound finishes or fails. A new one is created by
        // initUpAlarm on every UP_ALARM.
        upMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        upMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.release();
                return false;
            }
        });
        upMediaPlayer.start();
    }

    /**
     * Same as initUpAlarm, but uses the arrived sound for drop-off alerts.
     */
    private void initDownAlarm(Context mContext) {
        downVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        downMediaPlayer = MediaPlayer.create(mContext, R.raw.arrived);
    }

    /**
     * Same pattern as vibrateUp: four 500 ms pulses over 2800 ms, played once.
     */
    private void vibrateDown() {
        long[] pattern = {200, 500, 200, 500, 200, 500, 200, 500};
        downVibrator.vibrate(pattern, -1);
    }

    /**
     * Plays the drop-off sound on the music stream.
     */
    private void playDownAlarmSound() {
        downMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Released on completion or error. initDownAlarm creates a fresh player for each
        // DOWN_ALARM.
        downMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        downMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.release();
                return false;
            }
        });
        downMediaPlayer.start();
    }


    /**
     * Boarding alert. A siteDiff of 0 uses the two-argument message with line and site. Any other
     * value is inserted as text into the three-argument message. The dialog cannot be dismissed
     * without its button.
     */
    private void showArriveDialog(Context context, String lineName, String siteName, int siteDiff) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String message;
            if (siteDiff == 0) {
                message = context.getString(R.string.order_arrived_message,lineName,siteName);
            } else {
                message = context.getString(R.string.order_arrived_message1,lineName,siteDiff+"",siteName);
            }
            if (message != null) {
                builder.setTitle(context.getString(R.string.stop_arrived_title))
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The button stops the vibration, releases the player, and
                                // releases the wake lock only if it is held. Errors from the wake
                                // lock are ignored.
                                upVibrator.cancel();
                                upMediaPlayer.release();
                                try {
                                    if (upWakeLock != null && upWakeLock.isHeld()) {
                                        upWakeLock.release();
                                    }
                                } catch (Throwable e) {
                                }
                            }
                        })
                        .setCancelable(false);
                builder.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Drop-off alert showing the stop name. Its button stops the drop-off vibrator and player the
     * same way as the boarding dialog.
     */
    private void showArriveDialog(Context context, String stopName) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.stop_arrived_title))
                    .setMessage(context.getString(R.string.stop_arrived_message, stopName))
                    .setCancelable(false)
                    .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downVibrator.cancel();
                            downMediaPlayer.release();
                            try {
                                if (downWakeLock != null && downWakeLock.isHeld()) {
                                    downWakeLock.release();
                                }
                            } catch (Throwable e) {
                            }
                        }
                    })
                    .setCancelable(false);
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Site names already alerted for boarding. getOrderData clears it on each "00" reply, and it
     * is initialised with the activity before setView can read it.
     */
    private List<String> upCarList = new ArrayList<>();
}
