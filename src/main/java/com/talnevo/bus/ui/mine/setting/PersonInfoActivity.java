/*
 * Edits the saved user's profile. configView shows the user and routes five rows through one click
 * listener to the head image picker, the nickname and gender dialogs, the password screen and
 * log-off. Each edit sends its change to the server first, and only in onSuccess writes it into
 * the user from UserManager and saves it through saveUser, which redraws the page. The head image
 * goes from PhotoActivity's picker to takeSuccess, where the cropped file is uploaded and the
 * returned value becomes headImg. Log-off instead clears the saved user and returns to login.
 */
package com.talnevo.bus.ui.mine.setting;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cr.framework.utils.ToastUtils;
import com.cr.framework.utils.glide.GlideUtils;
import com.cr.framework.utils.glide.ShapeType;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.PhotoActivity;
import com.talnevo.bus.base.ProgressCallback;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.utils.LaunchUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import retrofit2.Call;

/**
 * 个人信息: head image (picked from the gallery or camera, cropped square and uploaded), nickname and
 * gender, the way to change the password, and log-off, which deletes the account. Every change is
 * kept in the saved user, whose "login_refresh" event updates the mine page.
 */
public class PersonInfoActivity extends PhotoActivity {

    private static final String[] GENDERS = {"男", "女"};

    private ImageView headImage;
    private TextView nickName;
    private TextView gender;

    @Override
    public int getLayoutId() {
        return R.layout.mine_persion_info_activity;
    }

    @Override
    public void configView() {
        setTitle("个人信息");
        headImage = findViewById(R.id.head_image);
        nickName = findViewById(R.id.nick_name);
        gender = findViewById(R.id.gender);
        showUser();
        // Both picker choices crop into a fresh file from headUri using cropOptions from
        // PhotoActivity, and the result arrives in takeSuccess or takeFail.
        setOnImageListener(new OnImageListener() {
            @Override
            public void onImageFromGallery() {
                getTakePhoto().onPickFromGalleryWithCrop(headUri(), cropOptions);
            }

            @Override
            public void onImageFromCapture() {
                getTakePhoto().onPickFromCaptureWithCrop(headUri(), cropOptions);
            }
        });
        // One listener serves all five rows by switching on the view id, so a new row needs its id
        // both in this switch and in the array below.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.head_image_layout:
                        showPopupWindow();
                        break;
                    case R.id.nick_name_layout:
                        editNickName();
                        break;
                    case R.id.gender_layout:
                        chooseGender();
                        break;
                    case R.id.password_manager:
                        LaunchUtils.launchChangePassword(mContext);
                        break;
                    case R.id.user_logoff:
                        confirmLogoff();
                        break;
                }
            }
        };
        for (int id : new int[]{R.id.head_image_layout, R.id.nick_name_layout, R.id.gender_layout, R.id.password_manager, R.id.user_logoff}) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    /**
     * Nothing to load: the page is drawn from the saved user in configView.
     */
    @Override
    public void requestData() {

    }

    private void showUser() {
        // Reads the saved user each time, so the page shows whatever saveUser last stored.
        UserInfo user = UserManager.getInstance().getUser();
        // The same icon is both the placeholder and the error image, so a head image that fails to
        // load shows the default icon, cut to a circle.
        GlideUtils.glideLoader(mContext, user.headImg, R.mipmap.ic_hp_user, R.mipmap.ic_hp_user, headImage, ShapeType.CIRCLE);
        nickName.setText(user.nickName);
        gender.setText(user.gender);
    }

    /**
     * Saves the changed user and shows it again; saving posts "login_refresh".
     */
    private void saveUser(UserInfo user) {
        // The order matters: the user is stored before showUser, which reads it back from
        // UserManager.
        UserManager.getInstance().saveUser(user);
        showUser();
        ToastUtils.showToast(mContext, "修改成功");
    }

    /**
     * A new file for each pick, where the cropped picture is written.
     */
    private Uri headUri() {
        return Uri.fromFile(new File(getExternalCacheDir(), "head_" + System.currentTimeMillis() + ".jpg"));
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is uploaded, not the crop itself, under form field "file" with the
        // file's own name.
        File file = new File(result.getImage().getCompressPath());
        showProgressDialog("上传中...");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        Call<BaseModel<String>> call = Api.getInstance().service.uploadHeadImage(part);
        putCall(call);
        call.enqueue(new ProgressCallback<BaseModel<String>>(PersonInfoActivity.this) {
            @Override
            public void onSuccess(BaseModel<String> body) {
                UserInfo user = UserManager.getInstance().getUser();
                // The server's responseData becomes the new headImg, which showUser then loads.
                user.headImg = body.responseData;
                saveUser(user);
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failure only shows the picker's message and leaves the saved user as it was.
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void takeCancel() {

    }

    private void editNickName() {
        new MaterialDialog.Builder(mContext)
                .title("修改昵称")
                .input("请输入昵称", UserManager.getInstance().getUser().nickName, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // The trimmed name is kept final so that onSuccess stores exactly the
                        // value that was sent.
                        final String name = input.toString().trim();
                        showProgressDialog("提交中...");
                        Call<BaseModel> call = Api.getInstance().service.changeName(name);
                        putCall(call);
                        call.enqueue(new ProgressCallback<BaseModel>(PersonInfoActivity.this) {
                            @Override
                            public void onSuccess(BaseModel body) {
                                UserInfo user = UserManager.getInstance().getUser();
                                user.nickName = name;
                                saveUser(user);
                            }
                        });
                    }
                })
                .positiveText("确定")
                .negativeText("取消")
                .show();
    }

    /**
     * The gender goes to the server as its index in GENDERS (0 男, 1 女) and is kept as its text.
     */
    private void chooseGender() {
        new MaterialDialog.Builder(mContext)
                .title("修改性别")
                .items(GENDERS)
                .itemsCallbackSingleChoice(TextUtils.equals(UserManager.getInstance().getUser().gender, GENDERS[1]) ? 1 : 0,
                        new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View itemView, final int which, CharSequence text) {
                                // As with every edit on this page, the progress dialog opens
                                // before the request, and ProgressCallback is given this activity.
                                showProgressDialog("提交中...");
                                Call<BaseModel> call = Api.getInstance().service.changeGender(which);
                                putCall(call);
                                call.enqueue(new ProgressCallback<BaseModel>(PersonInfoActivity.this) {
                                    @Override
                                    public void onSuccess(BaseModel body) {
                                        UserInfo user = UserManager.getInstance().getUser();
                                        // which is captured so the stored text matches the index
                                        // that was sent, e.g. which 1 stores 女.
                                        user.gender = GENDERS[which];
                                        saveUser(user);
                                    }
                                });
                                // Returning true accepts the tapped choice.
                                return true;
                            }
                        })
                .show();
    }

    /**
     * Same dialog shape as logging out: 取消 on the positive button, the action on 确定.
     */
    private void confirmLogoff() {
        new MaterialDialog.Builder(mContext)
                .title("注销账号")
                .content("注销后账号将被删除且无法恢复，确认注销？")
                .positiveText("取消")
                .negativeText("确定")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        showProgressDialog("注销中...");
                        // The account is named by the saved user's id.
                        Call<BaseModel> call = Api.getInstance().service.logoff(UserManager.getInstance().getUserId());
                        putCall(call);
                        call.enqueue(new ProgressCallback<BaseModel>(PersonInfoActivity.this) {
                            @Override
                            public void onSuccess(BaseModel body) {
                                ToastUtils.showToast(mContext, "账号已注销");
                                // On success the saved user is cleared before the login screen
                                // opens, and this page finishes so that back does not return to a
                                // deleted account.
                                UserManager.getInstance().clear();
                                LaunchUtils.launchLoginGoMain(mContext);
                                finish();
                            }
                        });
                    }
                })
                .show();
    }
}
