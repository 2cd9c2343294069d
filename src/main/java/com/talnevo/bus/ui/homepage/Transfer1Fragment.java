/*
 * Shows a header plus two entries that open line and notice screens, and a header button that
 * opens AllBusListActivity. The fragment binds its views in onCreateView after the base class
 * inflates the layout and unbinds them in onDestroyView. Click ids go to onViewClicked through the
 * binding, while the header button gets its listener directly in configView.
 */
package com.talnevo.bus.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnevo.bus.R;
import com.talnevo.bus.base.BaseFragment;
import com.talnevo.bus.ui.AllBusListActivity;
import com.talnevo.bus.utils.LaunchUtils;

public class Transfer1Fragment extends BaseFragment {

    /**
     * Assigned in onCreateView and used in onDestroyView; it is null before the view is created.
     */
    Unbinder unbinder;
    @BindView(R.id.head_left_text)
    TextView headLeftText;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_right_text)
    TextView headRightText;

    public Transfer1Fragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.transfer1_fragment;
    }


    @Override
    public void configView() {
        // This listener is set directly rather than through @OnClick, so it has no debounce and
        // unbind does not remove it; headRightText must already be bound when configView runs.
        headRightText.setOnClickListener(view -> startActivity(new Intent(getActivity(), AllBusListActivity.class)));
    }

    @Override
    public void requestData() {

    }

    /**
     * tv_query_navi calls launchLine and tv_query_notice calls launchNotice; any other id is
     * ignored.
     */
    @OnClick({R.id.tv_query_navi, R.id.tv_query_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_query_navi:
                LaunchUtils.launchLine(getActivity());
                break;

            case R.id.tv_query_notice:
                LaunchUtils.launchNotice(getActivity());
                break;
        }
    }

    // Results are deliberately ignored.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the base class, so it must come after
        // super.onCreateView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound fields and the two debounced listeners; the header listener set in
        // configView stays on the view.
        unbinder.unbind();
    }

}
