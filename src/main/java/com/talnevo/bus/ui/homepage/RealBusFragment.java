/*
 * Runs the real-time bus home screen: it asks for fine location permission, locates the user,
 * loads the bus lines at stations near the saved region's coordinates, and lists them with
 * favourite lines first. It also fills an advert carousel, a notification badge, a weather panel
 * and a slide-out bottom panel. Requests chain as requestData or getData, then the permission
 * result, then requestLocation, then requestSchedules, while "location_refresh" events enter the
 * same chain through checkArea. The fields isLocation, adverts and mUnReadNotifyInfo carry state
 * between the async callbacks, the event subscribers and the two inner adapters, and every request
 * reads the region currently saved in GDLocationUtil.
 */
package com.talnevo.bus.ui.homepage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.cr.framework.utils.CalendarUtils;
import com.cr.framework.utils.LogUtils;
import com.cr.framework.utils.MD5;
import com.cr.framework.utils.ToastUtils;
import com.cr.framework.utils.glide.GlideUtils;
import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.cr.framework.widget.RefreshLayout.MaterialRefreshListener;
import com.cr.framework.widget.recyclerview.CommonAdapter;
import com.cr.framework.widget.recyclerview.base.ViewHolder;
import com.talnevo.bus.BusApplication;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.BaseFragment;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.AdvertDetail;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.model.StationNew;
import com.talnevo.bus.model.UnreadNotifyInfo;
import com.talnevo.bus.model.WeatherModel;
import com.talnevo.bus.ui.custom.fragment.CustomDialogFragment;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.SPUtils;
import com.talnevo.bus.utils.StringUtils;
import com.talnevo.bus.utils.Utils;
import com.talnevo.bus.utils.map.GDLocationUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.squareup.picasso.Picasso;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RealBusFragment extends BaseFragment {

    private static final String TAG = "RealBusFragment";
    /**
     * Also serves as the SPUtils preference key that decides whether showTestLog reveals its debug
     * text views.
     */
    public static final String TEST_LOG = "RealBusFragment";

    @BindView(R.id.head_right_text)
    ImageView headRight;

    @BindView(R.id.head_left_text)
    TextView headLeftText;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout mRefreshLayout;
    @BindView(R.id.open_location)
    Button openLocation;
    @BindView(R.id.layout_empty)
    LinearLayout emptyLayout;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.viewpager)
    RollPagerView viewpager;
    @BindView(R.id.test)
    TextView testTv;
    @BindView(R.id.log)
    TextView logTv;

    private Call<BaseModel<List<StationNew>>> getSitesCall;
    private Call<BaseModel<List<AdvertDetail>>> advertCall;//广告接口
    private SiteListAdapter mSiteAdapter;
    /**
     * checkArea also sets this flag, and a failed location lookup clears it, so the next
     * requestLocation call tries to locate again instead of going straight to the schedule
     * request.
     */
    private boolean isLocation = false;//标记定位的状态，定位过一次变为true
    private AdvertLoopAdapter mAdvertAdapter;
    /**
     * Stays null until the first successful getUnreadCount response, so the header icon may launch
     * the notification screen with null, and the two read-count subscribers do nothing until then.
     */
    private UnreadNotifyInfo mUnReadNotifyInfo;

    /**
     * Created in configView and bound to the right header icon; it only ever shows noticeCount,
     * never the interact count.
     */
    private Badge notifyBadge;

    /**
     * Replaced as a whole by each successful advert response and read by position in
     * AdvertLoopAdapter; a null list counts as zero pages.
     */
    private List<AdvertDetail> adverts;

    /**
     * Takes the cached notice share out of the total, e.g. count 5 with noticeCount 3 leaves 2. It
     * then hides the badge and zeroes noticeCount, so a repeated event subtracts nothing more.
     */
    @Subscriber(tag = "notify_notice_readed_count")
    public void onChangeNoticeCount(int count) {
        if (mUnReadNotifyInfo != null) {
            mUnReadNotifyInfo.count = mUnReadNotifyInfo.count - mUnReadNotifyInfo.noticeCount;
            notifyBadge.hide(true);
            mUnReadNotifyInfo.noticeCount = 0;

        }
    }

    /**
     * Same bookkeeping as the notice case, for the interact share; the badge is left alone because
     * it only reflects noticeCount.
     */
    @Subscriber(tag = "notify_interact_readed_count")
    public void onChangeInteractCount(int count) {
        if (mUnReadNotifyInfo != null) {
            mUnReadNotifyInfo.count = mUnReadNotifyInfo.count - mUnReadNotifyInfo.interactCount;
            mUnReadNotifyInfo.interactCount = 0;
        }
    }


    @Override
    public void configView() {

        showProgressDialog();
        // Dismisses the progress dialog eight seconds after configView starts, whether or not the
        // adverts, permission or schedule steps have finished by then.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000 * 8);
                    dismissProgressDialog();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();


        mAdvertAdapter = new AdvertLoopAdapter(viewpager);
        viewpager.setAdapter(mAdvertAdapter);

        // While a region is saved but no location has been taken yet, the header shows the fixed
        // city name.
        if (GDLocationUtil.getRegionInfo() != null) {
            if (!isLocation) {
                setLeftText("马鞍山");
            }
        }

        // Unread counts are fetched only for a logged-in user; getUnreadCount also returns early
        // while the fragment is not visible.
        if (UserManager.getInstance().isLogin()) {
            getUnreadCount("");
        }

        notifyBadge = new QBadgeView(mContext)
                .bindTarget(headRight)
                .setBadgeBackgroundColor(Color.RED)
                .setBadgeTextColor(Color.WHITE);

        headRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user goes to notifications with whatever unread info is cached,
                // which is still null if the count request has not yet succeeded; anyone else is
                // sent to login.
                if (UserManager.getInstance().isLogin()) {
                    LaunchUtils.launchNotify(mContext, mUnReadNotifyInfo);
                } else {
                    LaunchUtils.launchLoginGoMain(mContext);
                }
            }
        });

        headLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        linSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchSearchBusList(mContext);
            }
        });

        configRecyclerView();

        // Opens a fixed page in the in-app web view with a fixed title.
        toWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchUtils.launchWebView(mContext, "博望生活", "http://msmj.masbwq.gov.cn");
            }
        });

        // Both slide animations are loaded once here and reused by every panel tap.
        transtoLeftAnim = AnimationUtils.loadAnimation(getContext(), R.anim.transtoleft);
        transtoRightAnim = AnimationUtils.loadAnimation(getContext(), R.anim.transtoright);
        // When showing, the panel is made VISIBLE before the slide-in so the animation can be
        // seen. When hiding, the listener waits for the slide-out to end before setting GONE, so
        // the panel does not vanish before it has moved.
        lin_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPanelHidden starts false, so the first tap slides the panel out and hides it.
                if (isPanelHidden) {
                    lin_bottom_main.setVisibility(View.VISIBLE);
                    lin_bottom_main.startAnimation(transtoRightAnim);
                    transtoLeftAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    isPanelHidden = false;
                } else {
                    lin_bottom_main.startAnimation(transtoLeftAnim);
                    transtoLeftAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            //动画结束时隐藏
                            lin_bottom_main.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    isPanelHidden = true;
                }

            }
        });
        // The second startWithList call gives the same six fixed entries the bottom-in and top-out
        // animations; flipping is then started and stopped by onStart and onStop.
        List<String> info = new ArrayList<>();
        info.add("11111111111111");
        info.add("22222222222222");
        info.add("33333333333333");
        info.add("44444444444444");
        info.add("55555555555555");
        info.add("66666666666666");
        marqueeView.startWithList(info);
        marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);

        // Day and date text come from Utils and are set only here, so they keep the values from
        // when the view was configured.
        tvDay.setText(Utils.getDay());
        tvDate.setText(Utils.getDate());
    }



    /**
     * Looks up the weather by the saved region's area name and hands the call to putCall. A
     * response with code "00" and data fills the weather panel through weatherMenu; any other
     * response, or a network failure, shows a toast.
     */
    private void getWeatherData() {
        Log.d(TAG, "getWeatherData=---");
        Call<WeatherModel> weather = Api.getInstance().service.getWeather(GDLocationUtil.getRegionInfo().areaName);
        weather.enqueue(new Callback<WeatherModel>() {
            @Override
            public void onResponse(Call<WeatherModel> call, Response<WeatherModel> response) {
                Log.d(TAG, "getWeatherData成功=---" + response.toString());
                WeatherModel weatherModel = response.body();
                // Success means responseCode is exactly "00" and responseData is present; a
                // missing code counts as failure.
                if (weatherModel.getResponseCode() != null && weatherModel.getResponseCode().equals("00") && weatherModel.getResponseData() != null) {
                    weatherMenu(weatherModel);
                } else {
                    ToastUtils.showToast(mContext, "天气请求数据有误");
                }
            }

            @Override
            public void onFailure(Call<WeatherModel> call, Throwable t) {
                Log.d(TAG, "getWeatherData报错--" + t.toString());
                ToastUtils.showToast(mContext, "天气服务器请求失败");
            }
        });
        putCall(weather);
    }

    private Animation transtoLeftAnim;
    private Animation transtoRightAnim;

    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_day_temp)
    TextView tvDayTemp;
    @BindView(R.id.tv_day_intrudoce)
    TextView tvDayIntrudoce;
    @BindView(R.id.tv_day_status)
    TextView tvDayStatus;
    @BindView(R.id.img_day)
    ImageView imgDay;
    @BindView(R.id.lin_bottom_main)
    LinearLayout lin_bottom_main;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.lin_main_temp)
    LinearLayout lin_main_temp;
    @BindView(R.id.to_web)
    LinearLayout toWeb;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    /**
     * True while lin_bottom_main is hidden; each tap on lin_bottom flips it right after starting
     * the animation.
     */
    private boolean isPanelHidden = false;

    /**
     * Copies each weather field into its view, using an empty string for any that is missing, so a
     * view never shows the text "null".
     */
    private void weatherMenu(WeatherModel model) {
        /*实时气温*/
        tvNow.setText(model.getResponseData().getNowTemp() != null ? model.getResponseData().getNowTemp() : "");
        /*天气温度 范围*/
        tvDayTemp.setText(model.getResponseData().getTemp() != null ? model.getResponseData().getTemp() : "");
        /*风向及pm*/
        String windAndPm = model.getResponseData().getWind() != null ? model.getResponseData().getWind() : "";
        // The pm value is appended after the wind with two spaces between them, e.g. wind "W3" and
        // pm "45" give "W3  pm45". With no wind the result is just "pm45", and with no pm it is
        // only the wind text.
        if (model.getResponseData().getPm() != null) {
            if (windAndPm.equals("")) {
                windAndPm = "pm" + model.getResponseData().getPm();
            }else{
                windAndPm = windAndPm+"  pm" + model.getResponseData().getPm();
            }
        }
        tvDayIntrudoce.setText(windAndPm);
        /* 天气状况*/
        String status = model.getResponseData().getWeatherStatus() != null ? model.getResponseData().getWeatherStatus() : "";
        tvDayStatus.setText(status);

        // When there is no image URL, the view keeps whatever image it already had.
        if (model.getResponseData().getWeatherImage() != null) {
            Picasso.with(getContext()).load(model.getResponseData().getWeatherImage()).into(imgDay);
        }


        // The background is chosen by the first keyword the status contains, checked in the order
        // 晴, 雨, 雪. A status containing both 晴 and 雨 gets the sun image, and one with none of them
        // keeps the current background.
        if (tvDayStatus.getText().toString().contains("晴")) {
            lin_main_temp.setBackgroundResource(R.mipmap.temp_sun);
        } else if (tvDayStatus.getText().toString().contains("雨")) {
            lin_main_temp.setBackgroundResource(R.mipmap.temp_water);
        } else if (tvDayStatus.getText().toString().contains("雪")) {
            lin_main_temp.setBackgroundResource(R.mipmap.temp_snow);
        }
    }

    /**
     * Marquee flipping runs only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    /**
     * Sets up the station list with a vertical layout and its pull-to-refresh, with load-more
     * turned off and nested scrolling disabled on the list.
     */
    private void configRecyclerView() {
        mSiteAdapter = new SiteListAdapter(mContext);
        mRecyclerView.setAdapter(mSiteAdapter);
        LinearLayoutManager layout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layout);
        mRecyclerView.setNestedScrollingEnabled(false);

        //下拉刷新相关
        mRefreshLayout.setShowProgressBg(true);
        mRefreshLayout.setWaveShow(true);//波浪
        mRefreshLayout.setLoadMore(false);//关闭加载更多
        // A pull reruns the whole getData chain and refetches the unread count. The spinner is
        // stopped by onComplete in whichever permission, location or schedule outcome ends the
        // chain.
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout materialRefreshLayout) {
                getData();
                if (UserManager.getInstance().isLogin()) {
                    getUnreadCount("");
                }
            }
        });

        // The retry button on the empty layout calls getData, which prompts for the location
        // permission again.
        openLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * Kept so onDestroyView can release the ButterKnife view bindings made in onCreateView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void requestData() {

        if (PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            getData();
            emptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            dismissProgressDialog();
            getAdverts();
            emptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first call, or the first after a failure, asks GDLocationUtil for a fix; later
     * calls reuse the saved region and go straight to requestSchedules.
     */
    public void requestLocation() {
        if (!isLocation) {
            // The flag is set before the async lookup returns, so a second call during a pending
            // lookup skips starting another one and requests schedules at once.
            isLocation = true;
            GDLocationUtil.getCurrentLocation(false, new GDLocationUtil.MyLocationListener() {
                @Override
                public void result(RegionInfo regionInfo) {
                    Log.d(TAG, "requestLocation :result ");

                    isLocation = true;
                    requestSchedules();
                }

                @Override
                public void failed() {
                    Log.d(TAG, "requestLocation :failed ");
                    // Clearing the flag lets the next refresh try to locate again; the spinner and
                    // dialog are closed here because no schedule request will run to close them.
                    isLocation = false;
                    ToastUtils.showToast(mContext, "定位失败！请确认您的信号！");
                    mRefreshLayout.onComplete();
                    dismissProgressDialog();
                }
            });
        } else {
            requestSchedules();
        }
    }

    /**
     * Asks for adverts for the saved region's areaId, with 1 as the second argument. A non-empty
     * list shows the carousel and refreshes its pages, and an empty or null list hides it. A
     * failed or unsuccessful response leaves the carousel as it was.
     */
    public void getAdverts() {
        Log.d(TAG, "getData :" + GDLocationUtil.getRegionInfo().toString());

        advertCall = Api.getInstance().service.getAdverts(GDLocationUtil.getRegionInfo().areaId, 1);
        advertCall.enqueue(new Callback<BaseModel<List<AdvertDetail>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<AdvertDetail>>> call, Response<BaseModel<List<AdvertDetail>>> response) {
                if (response.isSuccessful()) {
                    adverts = response.body().responseData;
                    if (adverts != null && adverts.size() > 0) {
                        viewpager.setVisibility(View.VISIBLE);
                        mAdvertAdapter.notifyDataSetChanged();
                    } else {
                        viewpager.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<AdvertDetail>>> call, Throwable t) {

            }
        });
        // Registers the advert call together with the current schedule call, which is the one from
        // the last requestSchedules, if any.
        putCall(advertCall, getSitesCall);
        // The header is reset to the fixed city name on every advert load.
        setLeftText("马鞍山");
    }

    /**
     * Shows the progress dialog and starts the advert request whatever happens to the permission.
     * It then asks for fine location, showing a reason dialog or a settings dialog as PermissionX
     * decides. Granting continues to requestLocation; denying shows the empty layout and stops the
     * spinner and dialog.
     */
    private void getData() {
        showProgressDialog();
        getAdverts();

        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> permissions) {
                        scope.showRequestReasonDialog(permissions, "请允许以下权限，以正常使用首页附近站点，线路详情，换乘查询等功能。", "允许", "拒绝");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {

            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> permissions) {
                scope.showForwardToSettingsDialog(new CustomDialogFragment("请在设置中允许以下权限", permissions));
            }

        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    emptyLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    requestLocation();
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    mRefreshLayout.onComplete();
                    dismissProgressDialog();
                }
            }

        });
    }


    //请求公交列表数据
    public void requestSchedules() {

        // Returns early while the app is in the background or the fragment is not visible to the
        // user, so no schedule request is made then.
        if (BusApplication.isBackground() || !visibleToUser) {
            return;
        }
        Log.d(TAG, "requestSchedules :" + GDLocationUtil.getRegionInfo().toString());

        if (GDLocationUtil.getRegionInfo().latitude == 0) {//保存的区域没有经纬度
            Log.d(TAG, "getmCurrentRegionInfo :" + GDLocationUtil.getCurrentRegionInfo().toString());
            // When the saved region has no coordinates and its area name differs from the current
            // region's, the list is emptied and no request is made. With the same name, the
            // current region, which has coordinates, is saved so the request below can use them.
            if (!GDLocationUtil.getRegionInfo().areaName.equals(GDLocationUtil.getCurrentRegionInfo().areaName)) {//切换了区域
                mSiteAdapter.clear();
                mRefreshLayout.onComplete();
                dismissProgressDialog();
                return;
            } else {//没有切换区域
                GDLocationUtil.saveRegion(GDLocationUtil.getCurrentRegionInfo());
            }
        }


        Log.d(TAG, "GDLocationUtil.getRegionInfo() :" + GDLocationUtil.getRegionInfo().toString());

        // Today's date, formatted as yyyyMMdd, is the input of the request key.
        String today = CalendarUtils.getInstance().calendarDateToStringFormatyyyyMMdd(System.currentTimeMillis());

        // The key is the MD5 of the date joined with a fixed suffix, sent in lowercase, so it
        // changes every day.
        String MD5Value = MD5.getMD5(today + "YOUR_BUS_KEY");

        // Stations are looked up by the saved region's latitude and longitude, which by this point
        // are either non-zero or copied from the current region.
        getSitesCall = Api.getInstance().service.getSchedulesByDegreeIncludDown(GDLocationUtil.getRegionInfo().latitude, GDLocationUtil.getRegionInfo().longitude, MD5Value.toLowerCase());
        putCall(getSitesCall);

        getSitesCall.enqueue(new Callback<BaseModel<List<StationNew>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<StationNew>>> call, Response<BaseModel<List<StationNew>>> response) {
                // The spinner and dialog close on every response before it is examined, so none of
                // the branches below needs to close them.
                mRefreshLayout.onComplete();
                dismissProgressDialog();
                BaseModel<List<StationNew>> model = response.body();
                if (response.isSuccessful() && model != null) {
                    List<StationNew> datas = model.responseData;
                    // Code "00" sorts the lines and shows them, and "200" empties the list with a
                    // no-data toast. Any other code shows the server's message when it has one, or
                    // a default toast. A non-2xx status or a missing body gives the generic error
                    // toast.
                    if (TextUtils.equals(model.responseCode, "00")) {
                        if (datas != null) {//排序，关注的在最前面
                            Collections.sort(datas, new Comparator<StationNew>() {
                                @Override
                                public int compare(StationNew o1, StationNew o2) {
                                    boolean firstLove = SPUtils.getBoolean(o1.getLineName() + o1.getUdType());
                                    boolean secondLove = SPUtils.getBoolean(o2.getLineName() + o2.getUdType());

                                    // Favourites sort first: love is -1 when only o1 is a
                                    // favourite, +1 when only o2 is, and 0 when both or neither
                                    // are. For example, o1 favourite and o2 not gives 0 - 1 = -1,
                                    // so o1 comes first. Ties fall back to line name order, with
                                    // a missing name first.
                                    int love = (secondLove ? 1 : 0) - (firstLove ? 1 : 0);
                                    if (love == 0) {
                                        return Comparator.nullsFirst(Comparator.<String>naturalOrder()).compare(o1.getLineName(), o2.getLineName());
                                    } else {
                                        return love;
                                    }
                                }
                            });
                        }

                        // The rows are shown in the sorted order, and the same list feeds the
                        // debug output.
                        mSiteAdapter.refreshView(datas);
                        showTestLog(datas);

                    } else if (TextUtils.equals(model.responseCode, "200")) {
                        /*没有数据的提醒*/
                        mSiteAdapter.clear();
                        mSiteAdapter.refreshView(model.responseData);
                        ToastUtils.showToast(mContext, "未查询到数据");
                    } else if (StringUtils.INSTANCE.isNotEmpty(model.responseMessage)) {
                        ToastUtils.showToast(mContext, model.responseMessage);
                    } else {
                        ToastUtils.showToast(mContext, "未查询到数据");
                    }
                } else {
                    ToastUtils.showToast(mContext, "数据返回异常");
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<StationNew>>> call, Throwable t) {
                // A call cancelled with the fragment lands here after its views are unbound.
                if (call.isCanceled()) {
                    return;
                }
                // A real network failure shows a toast and closes the spinner and dialog, which
                // the success path would otherwise have done.
                ToastUtils.showToast(mContext, "服务器请求错误");
                mRefreshLayout.onComplete();
                dismissProgressDialog();
            }
        });

    }

    /**
     * The two debug views appear only when the TEST_LOG preference is true. The first lists the
     * saved coordinates and every line name followed by "、"; the second shows the whole list's
     * toString.
     */
    private void showTestLog(List<StationNew> datas) {
        boolean showTest = SPUtils.getBoolean(TEST_LOG);

        testTv.setVisibility(showTest ? View.VISIBLE : View.GONE);
        logTv.setVisibility(showTest ? View.VISIBLE : View.GONE);
        if (showTest) {
            StringBuilder builder = new StringBuilder();
            builder.append("当前位置->\n" + "latitude:" + GDLocationUtil.getRegionInfo().latitude + ",longitude:" + GDLocationUtil.getRegionInfo().longitude);
            builder.append("\n所有线路->\n");
            for (StationNew d : datas) {
                builder.append(d.getLineName() + "、");
            }

            testTv.setText(builder.toString());
            logTv.setText("完整数据->\n" + datas);
        }
    }

    /**
     * Binds one StationNew per row. Favourite state is a boolean preference keyed by line name
     * followed by udType, the same key the schedule sort reads, so starred rows are the ones
     * sorted to the top.
     */
    public class SiteListAdapter extends CommonAdapter<StationNew> {

        public SiteListAdapter(Context context) {
            super(context);
        }

        @Override
        protected void convert(ViewHolder holder, final StationNew t, int position) {
            final String lineKey = t.getLineName() + t.getUdType();
            boolean favorite = SPUtils.getBoolean(lineKey);
            if (favorite) {
                holder.setImageResource(R.id.btn_love, R.mipmap.bottom_collect_sel);
            } else {
                holder.setImageResource(R.id.btn_love, R.mipmap.bottom_collect_nor);
            }

            holder.getView(R.id.btn_love).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the stored flag and redraws only this row; the list is not re-sorted
                    // until the next schedule response.
                    SPUtils.put(lineKey, !SPUtils.getBoolean(lineKey));
                    mSiteAdapter.notifyItemChanged(position);
                }
            });
            // "路" is appended only when the name lacks it, e.g. "12" becomes "12路" while "12路" is
            // unchanged; a null name shows as empty.
            holder.setText(R.id.bus_name, t.getLineName() != null ? t.getLineName().contains("路") ? t.getLineName() : t.getLineName() + "路" : "");
            holder.setText(R.id.to_name, "开往" + t.getTerminalStation());
            // A siteCount of -1 hides the number and shows the no-vehicle label, and 0 shows the
            // arriving-soon text with an empty label. Any other value, e.g. 3, shows "3" followed
            // by the stops-until-arrival label.
            if (t.getSiteCount() == -1) {
                holder.setVisible(R.id.site_count, false);
                holder.setText(R.id.label, "暂无车辆");
            } else if (t.getSiteCount() == 0) {
                holder.setVisible(R.id.site_count, true);
                holder.setText(R.id.site_count, "即将到站");
                holder.setText(R.id.label, "");
            } else {
                holder.setText(R.id.site_count, t.getSiteCount() + "");
                holder.setText(R.id.label, "站后到达");
                holder.setVisible(R.id.site_count, true);
            }
            holder.setText(R.id.station_name, "附近站点:" + t.getStationName());
            holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row opens real-time details for this line id, station name and
                    // udType.
                    LaunchUtils.launchRealBusInfo(mContext, t.getLineId(), t.getStationName(), t.getUdType());
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.site_real_item;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.real_time_bus_fragment;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * A null or empty value leaves the header text as it is.
     */
    public void setLeftText(String info) {
        if (!TextUtils.isEmpty(info)) {
            headLeftText.setText(info);
        }
    }

    /**
     * Each "location_refresh" event goes through checkArea, which ends in a schedule request.
     */
    @Subscriber(tag = "location_refresh")
    public void refreshLocation(RegionInfo currentRegion) {
        Log.d(TAG, "RegionInfo refreshLocation:" + currentRegion.toString());
        checkArea(currentRegion);
    }

    /**
     * Returns the straight-line distance in metres from the given point to the default region's
     * coordinates, as computed by AMapUtils.
     */
    public float getDistance(LatLng latlng) {
        float result = AMapUtils.calculateLineDistance(latlng, new LatLng(GDLocationUtil.getDefaultRegion().latitude, GDLocationUtil.getDefaultRegion().longitude));
        LogUtils.d("checkArea====distance===", result + " ");
        return result;
    }

    /**
     * Marks location as done so requestLocation stops looking up a fix. A named region is saved
     * only when it lies within 10000 m of the default region, e.g. 9500 m is saved and 12000 m is
     * not. A region with a distance of exactly 10000 m is still saved. Schedules are then
     * requested for whichever region is saved.
     */
    public void checkArea(RegionInfo currentRegion) {
        LogUtils.e("currentRegion===当前位置====", currentRegion.toString());
        isLocation = true;
        if (currentRegion == null || currentRegion.areaName == null || currentRegion.areaName.equals("")) {
            LogUtils.d("currentRegion===有误====", currentRegion.toString());
        } else {//距默认区域10公里以内才保存当前位置信息
            if (!(getDistance(new LatLng(currentRegion.latitude, currentRegion.longitude)) > 10000)) {
                GDLocationUtil.saveRegion(currentRegion);
            }
        }
        requestSchedules();
    }

    /**
     * Runs on "login_refresh" as well as from configView and pull-to-refresh. Without a login it
     * sends an empty token. A response with data replaces the cached unread info and sets the
     * badge to its noticeCount; failures leave both unchanged.
     */
    @Subscriber(tag = "login_refresh")
    private void getUnreadCount(String source) {
        if (!visibleToUser) {
            return;
        }
        String token = "";
        if (UserManager.getInstance().isLogin()) {
            token = UserManager.getInstance().getUser().token;
        }
        Call<BaseModel<UnreadNotifyInfo>> unreadNotify = Api.getInstance().service.getUnreadNotify(token);
        putCall(unreadNotify);
        unreadNotify.enqueue(new Callback<BaseModel<UnreadNotifyInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<UnreadNotifyInfo>> call, Response<BaseModel<UnreadNotifyInfo>> response) {
                BaseModel<UnreadNotifyInfo> baseModel = response.body();
                if (response.isSuccessful() && baseModel != null) {
                    if (baseModel.responseData != null) {
                        mUnReadNotifyInfo = baseModel.responseData;
                        notifyBadge.setBadgeNumber(mUnReadNotifyInfo.noticeCount);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<UnreadNotifyInfo>> call, Throwable t) {

            }
        });
    }

    private boolean isChangeCity = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A city pick returned under request code 1000 is read from the "region" extra and saved.
        // It is then announced with a "change_city" event, and the whole data chain reloads for
        // the new region.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            isChangeCity = false;
            RegionInfo info = (RegionInfo) data.getSerializableExtra("region");
            GDLocationUtil.saveRegion(info);
            EventBus.getDefault().post(true, "change_city");
            getData();
        }
    }

    /**
     * 广告adapter
     */
    private class AdvertLoopAdapter extends LoopPagerAdapter {

        /**
         * Pages are built on demand from the adverts field, so notifyDataSetChanged after a new
         * advert list is enough to rebuild them.
         */
        public AdvertLoopAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            String replaceUrl = adverts.get(position).advertImg.replace("807", "800");
            Log.d(TAG, "Img:" + replaceUrl);
            GlideUtils.displayImage(mContext, view, replaceUrl, R.mipmap.advert_default);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A tap opens the advert's link in the web view, titled with the advert title,
                    // only when advertUrl is neither null nor empty.
                    if (adverts.get(position).advertUrl != null && !adverts.get(position).advertUrl.equals("")) {
                        LaunchUtils.launchWebView(mContext, adverts.get(position).title, adverts.get(position).advertUrl);
                    }

                }
            });
            return view;
        }

        @Override
        public int getRealCount() {
            return adverts == null ? 0 : adverts.size();
        }
    }
}
