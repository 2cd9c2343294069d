/*
 * Screen with two call buttons; the one bound to call_ycbus asks for the CALL_PHONE permission and
 * then places a phone call. callBus builds a PermissionX request in three steps. A reason dialog
 * is shown before the system prompt, and a CustomDialogFragment pointing to settings is shown when
 * the permission can no longer be requested. The result callback then either starts the call or
 * shows a toast.
 */
package com.talnevo.bus.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.ui.custom.fragment.CustomDialogFragment;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public class OneWarning extends HeadActivity{


    @Override
    public int getLayoutId() {
        return R.layout.activity_one_warning;
    }

    @Override
    public void configView() {
        setTitle("一键预警");
    }

    @Override
    public void requestData() {

    }

    /**
     * Both ids are routed here, but only call_ycbus leads to callBus; a tap on call_transportation
     * returns with no action.
     */
    @OnClick({R.id.call_ycbus, R.id.call_transportation})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.call_ycbus){
            callBus();
        }
    }
    public void callBus(){
        // PermissionX drives the dialogs and the system request, and each callback below runs only
        // when the library reaches that step.
        PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        // deniedList holds the permissions still to be explained, which here can
                        // only be CALL_PHONE.
                        scope.showRequestReasonDialog(deniedList, "请允许以下权限，以正常使用拨打电话功能。", "允许", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        CustomDialogFragment customDialog = new CustomDialogFragment("请在设置中允许以下权限", deniedList);
                        scope.showForwardToSettingsDialog(customDialog);
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // ACTION_CALL dials without asking the user, so Android requires
                        // CALL_PHONE to be granted first; without it startActivity throws
                        // SecurityException.
                        if (allGranted) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:96166"));
                            startActivity(intent);
                        } else {
                            Toast.makeText(mContext, "未授权拨打电话权限~", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

}
