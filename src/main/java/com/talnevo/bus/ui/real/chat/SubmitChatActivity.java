/*
 * Composes and posts a new chat with text, picked images and an optional nearby site. Tapping a
 * grid cell past the picked images asks for camera permission and then opens the multi-image
 * selector; its result in onActivityResult replaces the images list. requestData loads sites near
 * the current location, and updateSite shows the first one and lets the user pick another, tracked
 * by mCurrentIndex. submit compresses each image into a multipart part and sends the text and site
 * id. On success it posts chat_list_refresh so the chat list reloads, then closes this screen.
 */
package com.talnevo.bus.ui.real.chat;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.BitmapUtil;
import com.cr.framework.utils.ToastUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.SiteInfo;
import com.talnevo.bus.ui.custom.fragment.CustomDialogFragment;
import com.talnevo.bus.ui.real.chat.adapter.GridSelectAdapter;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.map.GDLocationUtil;
import com.jhworks.library.ImageSelector;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitChatActivity extends HeadActivity {

    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.chat_content)
    EditText chatContent;
    @BindView(R.id.station_name)
    TextView stationName;

    /**
     * Paths of the picked images. The grid, the large-image viewer, the selector and submit all
     * read this list, and onActivityResult replaces it as a whole.
     */
    private ArrayList<String> images = new ArrayList<>();
    private Call<BaseModel<String>> call;
    private ImageSelector selector;
    private GridSelectAdapter gridSelectAdapter;
    /**
     * Sites near the current location, null until the site response arrives. siteNames holds their
     * names in the same order for the picker, and mCurrentIndex is the picked entry, 0 by default.
     */
    private List<SiteInfo> mSites;
    private List<String> siteNames = new ArrayList<>();
    private Call<BaseModel<List<SiteInfo>>> siteCall;
    private int mCurrentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.real_chat_submit;
    }

    @Override
    public void configView() {
        initImageConfig();
        setRightLabel("发表");
        setLeftLabel("取消");
        setTitle("发布动态");
        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        gridSelectAdapter = new GridSelectAdapter(mContext, images);
        // Set to 9, the same number as the selector's count.
        gridSelectAdapter.setMaxPosition(9);
        gridView.setAdapter(gridSelectAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A cell below getListSize is a picked image and opens the large viewer at that
                // index. Any later cell starts the camera permission flow.
                if (position < gridSelectAdapter.getListSize()) {
                    LaunchUtils.launchBigImage(mContext, position, images);
                } else {
                    openCamera();
                }
            }
        });
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The selector starts only when camera permission is granted. The reason dialog is shown
        // before the system prompt, and a denial the user cannot be asked about again leads to the
        // settings dialog.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "请允许以下权限，以正常使用功能。", "允许", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        CustomDialogFragment fragment = new CustomDialogFragment("请在设置中允许以下权限", deniedList);
                        scope.showForwardToSettingsDialog(fragment);
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // Request code 1000 is matched again in onActivityResult to take the
                            // selected paths.
                            selector.start(SubmitChatActivity.this, 1000);
                        } else {
                            Toast.makeText(mContext, "未授权相机权限~", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void initImageConfig() {
        // The selector gets the current list through origin, here and again after each result,
        // together with a count of 9.
        selector = ImageSelector.create();
        selector.multi()
                .origin(images)
                .showCamera(true)
                .count(9);
    }

    public void submit() {
        // Blank input, spaces and line breaks only, is rejected. The content is trimmed when it is
        // sent.
        if (TextUtils.isEmpty(chatContent.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入内容");
            chatContent.requestFocus();
            return;
        }
        // Each part key carries its filename in the disposition text. For a second image
        // compressed to b.jpg, the key becomes file1"; filename="b.jpg, so the part is sent as
        // file1 with filename b.jpg.
        Map<String, RequestBody> params = new HashMap<>();
        File file;
        RequestBody requestBody;
        for (int index = 0; index < images.size(); index++) {
            // The path of the compressed copy, not the picked original, is what gets uploaded.
            String path = BitmapUtil.compressImage(images.get(index));
            file = new File(path);
            requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            params.put("file" + index + "\"; filename=\"" + file.getName(), requestBody);
        }
        // With no sites loaded, the chat is sent with site id 0.
        int siteId = 0;
        if (mSites != null && !mSites.isEmpty()) {
            SiteInfo info = mSites.get(mCurrentIndex);
            siteId = info.id;
        }
        // Without images, the overload without a part map is used.
        if (params.isEmpty()) {
            showProgressDialog("发表中...");
            call = Api.getInstance().service.submitChat(siteId, chatContent.getText().toString().trim());
        } else {
            showProgressDialog("发表中...");
            call = Api.getInstance().service.submitChat(siteId, chatContent.getText().toString().trim(), params);
        }
        call.enqueue(new Callback<BaseModel<String>>() {
            @Override
            public void onResponse(Call<BaseModel<String>> call, Response<BaseModel<String>> response) {
                dismissProgressDialog();
                BaseModel<String> entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    if (TextUtils.equals(entity.responseCode, "00")) {
                        ToastUtils.showToast(mContext, "提交成功");
                        // The empty payload tagged chat_list_refresh reaches
                        // ChatListActivity.onRefresh, which reloads from page one.
                        EventBus.getDefault().post("", "chat_list_refresh");
                        finish();
                    } else if (TextUtils.equals(entity.responseCode, "300")) {
                        LaunchUtils.launchLoginGoMain(mContext);
                    } else {
                        ToastUtils.showToast(mContext, entity.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<String>> call, Throwable throwable) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "提交失败！请检查网络");
            }
        });
    }

    @Override
    public void requestData() {

        // Without a current region, no site request is made. The site label is then never filled,
        // and submit sends site id 0.
        if (GDLocationUtil.getCurrentRegionInfo() == null) {
            return;
        }
        siteCall = Api.getInstance().service.getSites(GDLocationUtil.getCurrentRegionInfo().latitude,
                GDLocationUtil.getCurrentRegionInfo().longitude);
        putCall(siteCall);
        siteCall.enqueue(new Callback<BaseModel<List<SiteInfo>>>() {
            @Override
            public void onResponse(Call<BaseModel<List<SiteInfo>>> call,
                                   Response<BaseModel<List<SiteInfo>>> response) {
                BaseModel<List<SiteInfo>> entity = response.body();
                if (response.isSuccessful() && entity != null) {
                    if (TextUtils.equals(entity.responseCode, "00")) {
                        // A null or empty list is ignored by updateSite.
                        mSites = entity.responseData;
                        updateSite();
                    } else {
                        ToastUtils.showToast(mContext, entity.responseMessage);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<List<SiteInfo>>> call, Throwable throwable) {

            }
        });
    }

    private void updateSite() {
        if (mSites == null || mSites.isEmpty()) {
            return;
        }
        showSite(mSites.get(0));
        stationName.setVisibility(View.VISIBLE);
        stationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MaterialDialog.Builder(mContext)
                        .title("附近站点")
                        .items(siteNames)
                        .itemsCallbackSingleChoice(mCurrentIndex, new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView,
                                                       int which, CharSequence text) {
                                mCurrentIndex = which;
                                showSite(mSites.get(which));
                                return true;
                            }
                        })
                        .show();
            }
        });
        //填充站点名称列表
        for (SiteInfo info : mSites) {
            siteNames.add(info.name);
        }
    }

    private void showSite(SiteInfo info) {
        stationName.setText(info.name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1000 is handled. The select_result list
        // replaces images and is handed to the selector and the grid, so all three share it.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                images = data.getStringArrayListExtra("select_result");
                selector.origin(images);
                gridSelectAdapter.notifyData(images);
            }
        }
    }

}
