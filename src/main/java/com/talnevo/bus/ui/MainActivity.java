/*
 * Hosts the app's main screen: four fragment pages in a swipeable pager, kept in step with a row
 * of radio buttons, plus some startup work. On creation it requests version info from the server
 * and sets up crash reporting with the app channel, device id and user id. A newer version opens
 * an update dialog: a forced one every time, any other at most once per 45-minute window tracked
 * in shared preferences. Activity results are passed to every page and, for the install request,
 * to the dialog. The back key sends the user to the home screen instead of closing this activity.
 */
package com.talnevo.bus.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cr.framework.utils.ToastUtils;
import com.cr.framework.widget.CatchableViewPager;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.BaseActivity;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.VersionInfo;
import com.talnevo.bus.ui.homepage.AllLineFragment;
import com.talnevo.bus.ui.homepage.MineFragment;
import com.talnevo.bus.ui.homepage.RealBusFragment;
import com.talnevo.bus.ui.homepage.Service1Fragment;
import com.talnevo.bus.ui.homepage.ServiceFragment;
import com.talnevo.bus.ui.homepage.TransferFragment;
import com.talnevo.bus.utils.CommonUtils;
import com.talnevo.bus.utils.SPUtils;
import com.talnevo.bus.utils.Utils;
import com.talnevo.bus.utils.map.GDLocationUtil;
import com.talnevo.bus.widget.UpdateDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    /**
     * Page order of the pager: index i here is page i, and rbs maps the same index to its button.
     */
    private ArrayList<Fragment> fragments;
    private RealBusFragment realBusFragment;
    private AllLineFragment allLineFragment;
    private MineFragment mineFragment;
    private ServiceFragment serviceFragment;
    private Service1Fragment service1Fragment;

    @BindView(R.id.main_viewpager)
    CatchableViewPager mainViewpager;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_change)
    RadioButton rbChange;
    @BindView(R.id.rb_made)
    RadioButton rbMade;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.main_footer)
    LinearLayout mainFooter;

    /**
     * Index i here must match page i in fragments: the button order is not the declaration order of
     * the buttons (rb_made comes before rb_change). Keep both lists the same length, or
     * onPageSelected indexes past the end.
     */
    private int[] rbs = {R.id.rb_home, R.id.rb_made, R.id.rb_change, R.id.rb_mine};

    private TransferFragment transferFragment;

    // 上次检查更新的时间
    private static final String KEY_LAST_CHECK_TIME = "lastCheckTime";
    // 间隔检查更新时间
    private static final long CHECK_UPDATE_TIME = 45 * 60 * 1000;
    /**
     * Last update dialog shown, kept so onActivityResult can reset it after an install request and
     * onDestroy can dismiss it; it is null until an update is offered.
     */
    private UpdateDialog updateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    public void configView() {

        fragments = new ArrayList<>();
        realBusFragment = new RealBusFragment();
        allLineFragment = new AllLineFragment();
        transferFragment = new TransferFragment();
        mineFragment = new MineFragment();
        serviceFragment = new ServiceFragment();
        service1Fragment = new Service1Fragment();

        // Each fragment's position in this list is its page index, so RealBusFragment,
        // AllLineFragment, TransferFragment and MineFragment become pages 0 to 3.
        fragments.add(realBusFragment);
        fragments.add(allLineFragment);
        fragments.add(transferFragment);
        fragments.add(mineFragment);
        mainViewpager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));

        mainViewpager.setCurrentItem(0);
        // With four pages, a limit of 3 keeps every other page within range of the current one, so
        // none is dropped while the user switches tabs.
        mainViewpager.setOffscreenPageLimit(3);

        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the index of the checked button and shows that page; an id not in rbs
                // changes nothing.
                for (int i = 0; i < rbs.length; i++) {
                    if (rbs[i] == checkedId) {
                        mainViewpager.setCurrentItem(i);
                    }
                }
            }
        });

        mainViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the buttons in step with swipes; the round trip back through the
                // checked-change listener ends because RadioGroup.check does nothing for an id
                // that is already checked.
                rgGroup.check(rbs[position]);
            }
        });
        // Checks the first button so the footer matches page 0, which was set above.
        rgGroup.check(rbs[0]);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Starts the version request on every creation; its result arrives later on the Retrofit
        // callback.
        getVersionInfo();

        // 初始化Bugly
        initBugly();
    }

    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        strategy.setAppChannel(CommonUtils.getAppChannel(getApplicationContext()));
        strategy.setAppVersion("2.0.2.1");
        strategy.setAppPackageName("com.mas.bus.free");
        strategy.setDeviceID(CommonUtils.getDeviceId());
        // Reports are uploaded only from the process that isMainProcess accepts.
        strategy.setUploadProcess(isMainProcess());
        strategy.setEnableANRCrashMonitor(true);
        strategy.setEnableNativeCrashMonitor(true);
        // The false argument turns off the library's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        CrashReport.setIsDevelopmentDevice(this, false);

        CrashReport.putUserData(this, "buildType", "release");
        CrashReport.putUserData(this, "buildNumber", "2023.06.30");
        // 更新用户标识
        CrashReport.setUserId(UserManager.getInstance().getUserId());
    }

    private boolean isMainProcess() {
        String packageName = getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        // Treated as main when the name can't be read (null) or equals the package name; a name
        // that differs, such as one with a ':' suffix for a secondary process, gives false.
        boolean isMain = ((processName != null) && !processName.equals(packageName)) ? false : true;
        Log.d(TAG, "isMainProcess " + isMain);
        return isMain;
    }

    // 从 /proc/<pid>/cmdline 读取进程名，失败时返回 null
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // cmdline holds NUL-separated arguments with no newline, so readLine returns the whole
            // content; trim then strips trailing NUL characters because they sort below the space
            // character.
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable ex) {
            // Any failure, including a missing /proc entry, is logged and falls through to the
            // null return below.
            ex.printStackTrace();
        } finally {
            if(reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private boolean shouldCheckUpdate() {
        // A missing key reads as 0, so the first check passes, since now minus 0 far exceeds
        // 2,700,000 ms. Example: a last check at 1,000,000 ms and now at 3,000,000 ms give
        // 2,000,000, which is not over the interval, so the result is false.
        long lastCheckTime = SPUtils.getLong(KEY_LAST_CHECK_TIME, 0L);
        long currTime = System.currentTimeMillis();
        return (currTime - lastCheckTime) > CHECK_UPDATE_TIME;
    }

    private void getVersionInfo() {
        Call<BaseModel<VersionInfo>> versionCall  = Api.getInstance().service.getVersionInfo(0);
        putCall(versionCall);
        versionCall.enqueue(new Callback<BaseModel<VersionInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<VersionInfo>> call, Response<BaseModel<VersionInfo>> response) {
                BaseModel<VersionInfo> responseModel = response.body();
                if (response.isSuccessful() && responseModel != null) {
                    VersionInfo versionInfo = responseModel.responseData;
                    // Only a server version code higher than the installed one counts; null data
                    // or an equal or lower code shows nothing.
                    if (versionInfo != null && versionInfo.getVersionCode() > Utils.versionCode(MainActivity.this)) {
                        // Forced updates skip the 45-minute throttle and leave the stored check
                        // time unchanged.
                        if (versionInfo.isForce()) {
                            showUpdateNotify(versionInfo);
                        } else {
                            if (shouldCheckUpdate()) {
                                // The time is saved before the dialog opens, so the next
                                // non-forced offer waits a full interval whatever the user does
                                // with this one.
                                SPUtils.put(KEY_LAST_CHECK_TIME, System.currentTimeMillis());
                                showUpdateNotify(versionInfo);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<VersionInfo>> call, Throwable t) {
                // A network failure only shows the throwable's message; no retry is made.
                ToastUtils.showToast(mContext, t.getMessage());
            }
        });
    }

    private void showUpdateNotify(VersionInfo versionInfo) {
        updateDialog = new UpdateDialog(mContext, versionInfo);
        // Touching outside the dialog does not close it.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every page receives every result whatever the request code, so each fragment must ignore
        // codes it did not start.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        // After the install request returns, the dialog shown last is told to reset.
        if (requestCode == UpdateDialog.REQUEST_CODE_INSTALL) {
            if (updateDialog != null) {
                updateDialog.resetVersion();
            }
        }
    }

    @Override
    protected void onDestroy() {
        GDLocationUtil.destroy();
        if (updateDialog != null) {
            // Dismissing here keeps the dialog's window from outliving the activity.
            updateDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the home screen and consumes the key, so this activity goes to the background
        // instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
