/*
 * Shows a version-update prompt built from a VersionInfo, and on confirmation asks for storage
 * permission, downloads the APK on a worker thread into the APK folder, then hands the file to the
 * system package installer. The worker thread reports back through the handler: message 0 marks a
 * failure and restores the prompt layout through resetVersion, while message 1 carries the content
 * length, which is saved on the VersionInfo and shown as a file size. That saved length is what
 * downLoadApk later compares with an existing file to skip downloading again. A forced update
 * makes the dialog non-cancelable and turns the cancel button into an app exit.
 */
package com.talnevo.bus.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.manager.ActivityStackManager;
import com.talnevo.bus.model.VersionInfo;
import com.talnevo.bus.ui.custom.fragment.CustomDialogFragment;
import com.talnevo.bus.utils.FilePathUtils;
import com.talnevo.bus.utils.StringUtils;
import com.talnevo.bus.utils.TimeUtils;
import com.talnevo.bus.utils.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class UpdateDialog extends Dialog {
    private String TAG = "UpdateDialog";

    private Context    context;
    private VersionInfo version;
    /**
     * Request code given to startActivityForResult when the installer is launched, so the Activity
     * passed in as context receives it in its result callback.
     */
    public static int  REQUEST_CODE_INSTALL = 1000;

    @BindView(R.id.tv_content) TextView        tvUpdateNote;
    @BindView(R.id.barStrokeText) RoundProgressBar     barStrokeText;
    @BindView(R.id.tv_total) TextView        tvTotal;
    @BindView(R.id.lin_updateProgress) LinearLayout    linUpdateProgress;
    @BindView(R.id.layout_bottom) LinearLayout    layoutBottom;
    @BindView(R.id.tv_ok) TextView        commit;
    @BindView(R.id.tv_cancel) TextView        cancel;
    /**
     * A Handler built with no Looper argument binds to the constructing thread's looper, so the
     * download thread posts here and these view updates run on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The what values are 0 for a failed download (empty URL, storage unavailable or any
            // exception) and 1 for the reported content length.
            if (msg.what == 0) {
                Toast.makeText(context, "下载新版本失败", Toast.LENGTH_LONG).show();
                resetVersion();    // 下载新版本错误，则重置初始状态
            } else if (msg.what == 1) {
                // arg1 is HttpURLConnection.getContentLength(), which is -1 when the server sends
                // no length; the value is stored so a later click can compare it with a file
                // already on disk.
                int length = msg.arg1;
                version.setLength(length);
                tvTotal.setText("文件大小为" + Utils.formatFileSize(length));
            }
        }
    };

    /**
     * The context is later cast to FragmentActivity for the permission request and to Activity for
     * the installer, so it must be an activity of that type.
     */
    public UpdateDialog(@NonNull Context context, VersionInfo version) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify_update_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Must run after ButterKnife.bind, since every view field it touches is null until then.
     */
    private void initView() {
        tvUpdateNote.setVisibility(View.VISIBLE);
        // 1. 根据版本信息自动处理显示
        if (StringUtils.INSTANCE.isNotEmpty(version.getVersionName())) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("新版本:" + version.getVersionName() + "\n");
            // Shown when the release gives no update content.
            String note = "无";
            if (StringUtils.INSTANCE.isNotEmpty(version.getUpdateContent())) {
                note = version.getUpdateContent();
            }
            if (StringUtils.INSTANCE.isNotEmpty(version.getReleaseTime())) {
                // 更新时间格式化
                buffer.append("更新时间:" + TimeUtils.formatStandardDateString(version.getReleaseTime()) + "\n");
            }

            buffer.append("更新说明:\n" + note);
            tvUpdateNote.setText(buffer.toString());
            tvUpdateNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            tvUpdateNote.setVisibility(View.GONE);
            linUpdateProgress.setVisibility(View.VISIBLE);
        }

        if (version.isForce()) {
            setCancelable(false);   // 强制更新不可用返回键关闭
            cancel.setText("退出");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityStackManager.getInstance().AppExit(context);
                }
            });
        } else {
            cancel.setText("取消");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // Hiding the note and buttons stops a second download from being started; INVISIBLE rather
        // than GONE keeps the bottom bar's space in the layout.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvUpdateNote.setVisibility(View.GONE);
                linUpdateProgress.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.INVISIBLE);
                downLoadApk();
            }
        });
    }

    /**
     * 下载版本apk
     * 先获取存储权限
     */
    private void downLoadApk() {
        // The permission request, its explanation dialog and the settings dialog all need a
        // FragmentActivity host.
        PermissionX.init((FragmentActivity) context).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest().onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList, "请允许以下权限，以正常下载最新版本安装包。", "允许", "拒绝");
            }
        }).onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(new CustomDialogFragment("请在设置中允许以下权限", deniedList)))
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            // The name comes from the URL's last segment when the URL ends in
                            // .apk, otherwise from the version, e.g. name "2.1" with code 21 gives
                            // "2.1_21_updata.apk".
                            String name = getApkName(version.getUpdateUrl());
                            if (StringUtils.INSTANCE.isEmpty(name)) {
                                name = version.getVersionName() + "_" + version.getVersionCode() + "_updata.apk";
                            }
                            File apkFile = new File(FilePathUtils.getApkFolder(), name);
                            // An existing file is reused only if its size equals the length saved
                            // by message 1; before any download that length comes from the
                            // VersionInfo as passed in.
                            if (apkFile.exists() && apkFile.length() == version.getLength()) {
                                installApk(apkFile);
                            } else {
                                loadNewVersionProgress(version.getUpdateUrl(), name);    // 下载新版本
                            }
                        } else {
                            // A denied permission puts the dialog back to its prompt state so the
                            // user can try again or cancel.
                            resetVersion();
                        }
                    }
                });
    }

    private String getApkName(String updateUrl) {
        if (updateUrl == null) { return null; }
        int lastSlash = updateUrl.lastIndexOf("/");
        if (lastSlash == -1) { return null; }
        if (!updateUrl.endsWith(".apk")) { return null; }
        return updateUrl.substring(lastSlash + 1);
    }

    /**
     * 下载最新版apk，并获取文件长度以做校验
     *
     * @param url     下载地址链接
     * @param apkName apk名称
     */
    private void loadNewVersionProgress(final String url, final String apkName) {
        // An empty URL sends the same failure message as a failed download, so the layout is
        // restored through the handler.
        if (StringUtils.INSTANCE.isEmpty(url)) {
            ToastUtils.showToast(context, "更新url有误，为空，无法下载");
            Message msg = handler.obtainMessage(0);
            handler.sendMessage(msg);
            return;
        }
        new Thread() {
            @Override
            public void run() {
                try {
                    // Blocks this worker thread for the whole download while progress is written
                    // to the bar as it goes.
                    File file = getFileFromServer(url, apkName, barStrokeText, handler);
                    if (file == null) {
                        throw new IllegalStateException("外部存储不可用");
                    }
                    sleep(2000);
                    installApk(file);
                } catch (Exception e) {
                    Message msg = handler.obtainMessage(0);
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Returns null when external storage is not mounted, which the caller turns into a failure;
     * network and file errors propagate as exceptions.
     */
    public static File getFileFromServer(String path, String apkName, RoundProgressBar progressBar, Handler handler) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //  GZIP格式，需要添加请求的 Content-Length 长度的一行代码
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            progressBar.setMax(100);
            // The content length is posted before the body is read, so the size label and the
            // saved length are set even if the download later fails.
            Message msg = handler.obtainMessage(1);
            msg.arg1 = conn.getContentLength();
            handler.sendMessage(msg);
            InputStream is = conn.getInputStream();
            long start = System.currentTimeMillis();
            File fileCache = new File(FilePathUtils.getApkFolder(), apkName);
            FileOutputStream fos = new FileOutputStream(fileCache);
            BufferedInputStream bis = new BufferedInputStream(is);
            try {
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    //获取当前下载量
                    progressBar.setValue((int) ((float) total / conn.getContentLength() * 100));
                }
            } finally {
                fos.close();
                bis.close();
                is.close();
                conn.disconnect();
            }
            return fileCache;
        } else {
            return null;
        }
    }

    /**
     * On Android 7.0 and later the file is shared as a content URI from the FileProvider with
     * authority package name plus ".fileprovider", with read permission granted; earlier versions
     * use a plain file URI. Any exception is printed and the dialog stays as it is.
     */
    public void installApk(File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            //兼容低版本的Android版本,根据不同版本做相应的适配操作
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri  contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {//7.0以下
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromFile(apkFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE_INSTALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the prompt layout that the confirm click replaced: note and buttons visible,
     * progress hidden.
     */
    public void resetVersion() {
        tvUpdateNote.setVisibility(View.VISIBLE);
        linUpdateProgress.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.VISIBLE);
    }
}
