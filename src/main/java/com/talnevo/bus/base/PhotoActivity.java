/*
 * Activity base for picking an image through the TakePhoto library, with a bottom popup for
 * choosing gallery or camera. The popup only reports the choice to the OnImageListener and does
 * not start TakePhoto itself. Permission checks go through invoke and onRequestPermissionsResult,
 * and results come back through onActivityResult into the same TakePhoto instance. The
 * TakeResultListener callbacks are not implemented here, so concrete subclasses provide them.
 */
package com.talnevo.bus.base;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.talnevo.bus.R;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public abstract class PhotoActivity extends HeadActivity implements InvokeListener, TakePhoto.TakeResultListener {
	private OnImageListener onImageListener;

	public interface OnImageListener {
		void onImageFromGallery();

		void onImageFromCapture();
	}

	public void setOnImageListener(OnImageListener imageListener) {
		this.onImageListener = imageListener;
	}

/**
 * Shared crop settings with a 1:1 aspect ratio and the library's own cropper; public and static so
 * subclasses can pass them to TakePhoto calls.
 */
static public CropOptions cropOptions = new CropOptions.Builder()
		.setAspectX(1)
		.setAspectY(1)
		.setWithOwnCrop(true)
		.create();
	/**
	 * Applied in getTakePhoto with a max size of 50 * 1024 = 51200 and a max pixel value of 800.
	 */
	static public CompressConfig compressConfig = new CompressConfig.Builder()
			.setMaxSize(50 * 1024)
			.setMaxPixel(800)
			.create();

	private InvokeParam invokeParam;
	private TakePhoto takePhoto;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Turns the raw permission result into a type, then lets PermissionManager resume or drop
		// the call that invoke saved in invokeParam.
		PermissionManager.TPermissionType type =
				PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
	}

	@Override
	public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
		PermissionManager.TPermissionType type =
				PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
		// Only a WAIT result, a pending permission request, keeps the parameters so they can be
		// replayed once the user answers.
		if (PermissionManager.TPermissionType.WAIT.equals(type)) {
			this.invokeParam = invokeParam;
		}
		return type;
	}

	public TakePhoto getTakePhoto() {
		if (takePhoto == null) {
			// The proxy sends each TakePhoto call through invoke first, so permissions are checked
			// before the real implementation runs; built once and reused so onActivityResult
			// reaches the instance that started the request.
			takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
			takePhoto.onEnableCompress(compressConfig, true);
		}
		return takePhoto;
	}

	public void showPopupWindow() {

		View popupView = View.inflate(this, R.layout.popupwindow_camera_need, null);
		final Button albumButton = popupView.findViewById(R.id.btn_pop_album);
		final Button cameraButton = popupView.findViewById(R.id.btn_pop_camera);
		Button cancelButton = popupView.findViewById(R.id.btn_pop_cancel);
		// Integer math: a 2340-pixel-tall screen gives 2340 * 1 / 3 = 780 pixels; the width is the
		// full screen.
		final int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
		final int width = getResources().getDisplayMetrics().widthPixels;

		final PopupWindow popupWindow = new PopupWindow(popupView, width, height);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);

		albumButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (onImageListener != null) {
					onImageListener.onImageFromGallery();
				}
				popupWindow.dismiss();
			}
		});
		cameraButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onImageListener != null) {
					onImageListener.onImageFromCapture();
				}
				popupWindow.dismiss();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();

			}
		});

		//添加pop窗口关闭事件
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);
			}
		});
		// Dims the activity window to half opacity while the popup is shown.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.5f;
		getWindow().setAttributes(lp);
		popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 50);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwarded to TakePhoto before super so the library receives the camera, gallery or crop
		// result.
		getTakePhoto().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}
