/*
 * Shows a page of three entries that open booking or appointment screens through LaunchUtils. The
 * fragment binds its own views in onCreateView and releases them in onDestroyView, so the Unbinder
 * field is valid only between those two calls.
 */
package com.talnevo.bus.ui.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnevo.bus.R;
import com.talnevo.bus.base.BaseFragment;
import com.talnevo.bus.utils.LaunchUtils;

public class Service1Fragment extends BaseFragment {

    private String TAG = "Service1Fragment";

    Unbinder unbinder;

    public Service1Fragment() {
    }

    @Override
    public int getLayoutId() {
        // This layout must contain guding_charter, lingsan_charter and charter_info, or binding
        // throws.
        return R.layout.service_cusmine_fragment;
    }

    @Override
    public void configView() {

    }

    @Override
    public void requestData() {

    }

    /**
     * guding_charter and lingsan_charter both call launchBook and differ only in the int passed, 0
     * and 1; charter_info calls launchAppoint. Other ids fall through and do nothing.
     */
    @OnClick({R.id.guding_charter, R.id.lingsan_charter, R.id.charter_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guding_charter:
                LaunchUtils.launchBook(getActivity(),0);
                break;
            case R.id.lingsan_charter:
                LaunchUtils.launchBook(getActivity(),1);
                break;
            case R.id.charter_info:
                LaunchUtils.launchAppoint(getActivity());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs after the base class has built the view, and the returned Unbinder is kept
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls bound fields and removes click listeners; a second call on the same
        // Unbinder throws.
        unbinder.unbind();
    }
}
