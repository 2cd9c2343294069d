/*
 * Base activity that sets the layout, optionally subscribes to EventBus, binds ButterKnife views
 * and then runs the subclass hooks in a fixed order inside onCreate, undoing this in onDestroy.
 * Subclasses supply getLayoutId, configView and requestData, and may override initData and
 * isUseEventBus. It also holds a single progress dialog and a list of Retrofit calls, which are
 * cancelled when the activity is destroyed.
 */
package com.talnevo.bus.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import retrofit2.Call;

public abstract class BaseActivity extends AppCompatActivity {

	public Context mContext;
	public WeakReference weakReference;
	private MaterialDialog materialDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView runs before ButterKnife.bind so bound fields resolve against this layout;
		// an override of setContentView, as in HeadActivity, has its wrapping in place before
		// binding.
		setContentView(getLayoutId());
		mContext = this;
		/**
		 * 注册EventBus
		 */
		if (isUseEventBus()) {
			EventBus.getDefault().register(this);
		}
		weakReference = new WeakReference(this);
		ButterKnife.bind(this);
		// After binding, the hooks run as initData, then configView, then requestData, so
		// requestData can rely on configured views.
		initData();
		configView();
		requestData();
	}

	public abstract int getLayoutId();

	public void initData() {

	}

	public abstract void configView();

	public abstract void requestData();


	/**
	 * 是否注册事件分发
	 *
	 * @return true绑定EventBus事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
	 */
	protected boolean isUseEventBus() {
		return false;
	}

	public void showProgressDialog() {
		showProgressDialog("加载中...");
	}

	/**
	 * Only one dialog is held at a time; a call while one exists is ignored, so a different text
	 * does not replace the one shown.
	 */
	public void showProgressDialog(String text) {
		if (null == materialDialog) {
			materialDialog = new MaterialDialog.Builder(this)
					.content(text)
					.cancelable(false)
					.progress(true, 0).show();
		}
	}

	public void dismissProgressDialog() {
		if (null != materialDialog && materialDialog.isShowing()) {
			materialDialog.dismiss();
			materialDialog = null;
		}
	}

	@Override
	protected void onDestroy() {
		/**
		 * 解绑EventBus
		 */
		if (isUseEventBus()) {
			EventBus.getDefault().unregister(this);
		}
		if (null != materialDialog && materialDialog.isShowing()) {
			materialDialog.dismiss();
			materialDialog = null;
		}
		cancel();
		super.onDestroy();
	}


	private List<Call> calls = new ArrayList<>(); //请求列表

	/**
	 * 取消请求
	 */
	private void cancel() {
		for (Call call : calls) {//取消网络请求
			if (call != null && !call.isCanceled()) call.cancel();
		}
	}

	/**
	 * 添加请求
	 *
	 * @param args
	 */
	public void putCall(Call... args) {
		// Null arguments are skipped as well, and entries stay in the list until onDestroy cancels
		// those not already cancelled.
		for (Call target : args) {//逐个排重
			if (target != null && !calls.contains(target)) calls.add(target);
		}
	}

}
