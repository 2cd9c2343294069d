/*
 * Base fragment that inflates and binds its layout and loads data lazily: requestData runs once,
 * only after the view exists and the fragment counts as visible. Visibility arrives from two
 * paths, setUserVisibleHint from pager-style hosts and onResume/onPause, and is pushed down to
 * nested BaseFragment children. It registers with EventBus between attach and detach when
 * isUseEventBus is true, and, like BaseActivity, keeps one progress dialog and cancels collected
 * Retrofit calls in onDestroy.
 */
package com.talnevo.bus.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import retrofit2.Call;

public abstract class BaseFragment extends Fragment {

	public View mView;
	public Context mContext;
	private Unbinder unbinder;

	/**
	 * Fragment当前状态是否可见
	 */
	protected boolean visibleToUser;

	private MaterialDialog materialDialog;

	public abstract void requestData();

	private boolean isPrepared;
	private boolean isLoaded;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getUserVisibleHint();
	}

	/**
	 * Called from setUserVisibleHint, onResume and onViewCreated, so whichever of these comes last
	 * with all conditions met triggers the load.
	 */
	protected void onVisible() {
		lazyLoad();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		visibleToUser = isVisibleToUser;
		if (isAdded()) {
			dispatchChildrenVisible(visibleToUser);
		}
		if (getUserVisibleHint()) {
			onVisible();
		}
	}

	/**
	 * Only sets each child's flag to visible && its own hint; it does not call the child's
	 * onVisible, so a child's load still waits for its own callbacks.
	 */
	private void dispatchChildrenVisible(Boolean visible) {
		FragmentManager manager = getChildFragmentManager();
		List<Fragment> fragments = manager.getFragments();
		for (int i = 0; i < fragments.size(); i++) {
			Fragment item = fragments.get(i);
			if (item instanceof BaseFragment) {
				//处理嵌套Fragment子Fragment的可见状态
				((BaseFragment) item).visibleToUser = visible && item.getUserVisibleHint();
			}
		}
	}

	/**
	 * 查找嵌套Fragment中Fragment的可见状态
	 *
	 * @return 可见状态
	 */
	private Boolean isVisibleToUserCascade() {
		// True only when this fragment and every ancestor have a true hint; a child with a true
		// hint under a parent with a false hint gives false.
		boolean visible = getUserVisibleHint();
		for (Fragment fragment = getParentFragment(); fragment != null; fragment = fragment.getParentFragment()) {
			if (visible && fragment.getUserVisibleHint()) {
				visible = true;
			} else {
				visible = false;
			}
		}
		return visible;
	}

	@Override
	public void onResume() {
		super.onResume();
		visibleToUser = isVisibleToUserCascade();
		dispatchChildrenVisible(visibleToUser);
		onVisible();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Clears visibility but leaves isLoaded set, so resuming later does not reload.
		visibleToUser = false;
		dispatchChildrenVisible(false);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
		if (isUseEventBus()) {
			EventBus.getDefault().register(this);
		}
	}

	public abstract int getLayoutId();

	public abstract void configView();

	public boolean isUseEventBus() {
		return false;
	}

	@Override
	public void onDetach() {
		if (isUseEventBus()) {
			EventBus.getDefault().unregister(this);
		}
		super.onDetach();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		configView();
		// isPrepared is set only after configView, so requestData never runs before views are
		// configured.
		isPrepared = true;
		onVisible();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mView = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, mView);
		return mView;
	}

	private void lazyLoad() {
		// Example: a pager calls setUserVisibleHint(true) before the view exists, so isPrepared is
		// false and nothing loads; onViewCreated then sets isPrepared and this check passes.
		// isLoaded is never reset here, so this path calls requestData at most once per instance.
		if (isPrepared && visibleToUser && !isLoaded) {
			requestData();
			isLoaded = true;
		}
	}

	@Override
	public void onDestroy() {
		if (null != unbinder) {
			unbinder.unbind();
		}
		cancel();
		super.onDestroy();
	}


	private List<Call> calls = new ArrayList<>(); //请求列表

	/**
	 * 取消请求
	 */
	public void cancel() {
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
		for (Call target : args) {//逐个排重
			if (target != null && !calls.contains(target)) calls.add(target);
		}
	}


	public void showProgressDialog() {
		showProgressDialog("加载中...");
	}

	public void showProgressDialog(String text) {
		if (null == materialDialog) {
			// mContext is set in onAttach, so the fragment must be attached before this is called.
			materialDialog = new MaterialDialog.Builder(mContext)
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
}
