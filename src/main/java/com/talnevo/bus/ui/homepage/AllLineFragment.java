/*
 * Shows a route overview image that starts as a bundled resource and is replaced by a server image
 * when the server supplies one. The initial requestData call and every pull-to-refresh both run
 * getAllLineImage. Its success and failure callbacks both stop the refresh indicator.
 */
package com.talnevo.bus.ui.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.cr.framework.utils.glide.GlideUtils;
import com.cr.framework.widget.RefreshLayout.MaterialRefreshLayout;
import com.cr.framework.widget.RefreshLayout.MaterialRefreshListener;
import com.talnevo.bus.R;
import com.talnevo.bus.api.Api;
import com.talnevo.bus.base.BaseFragment;
import com.talnevo.bus.model.AllLineImage;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 全部线路
 *
 */

public class AllLineFragment extends BaseFragment {
    @BindView(R.id.image_line)
    ImageView imageLine;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout mRefreshLayout;

    private String TAG = "AllLineFragment";

    @Override
    public void configView() {
        // The bundled image appears first, and it stays if the request fails or returns no image
        // URL.
        imageLine.setImageResource(R.mipmap.allline);
        mRefreshLayout.setShowProgressBg(true);
        mRefreshLayout.setWaveShow(true);
        // With load-more turned off, pull-to-refresh is the only gesture that reloads the image.
        mRefreshLayout.setLoadMore(false);
        mRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getAllLineImage();
            }
        });
    }

    @Override
    public void requestData() {
        getAllLineImage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void getAllLineImage() {
        // Each call issues a fresh request, and its result affects only imageLine.
        Call<BaseModel<AllLineImage>> imageCall = Api.getInstance().service.getAllLineImage();

        imageCall.enqueue(new Callback<BaseModel<AllLineImage>>() {
            @Override
            public void onResponse(Call<BaseModel<AllLineImage>> call, Response<BaseModel<AllLineImage>> response) {
                // The refresh animation stops before any checks, so it ends even on an error
                // status or an empty body.
                mRefreshLayout.onComplete();
                if (response.isSuccessful() && response.body() != null) {
                    AllLineImage lineImage = response.body().responseData;
                    // A null payload or an empty head-image URL keeps the image currently shown.
                    if (lineImage != null && StringUtils.INSTANCE.isNotEmpty(lineImage.getHeadImg())) {
                        GlideUtils.displayImage(mContext, imageLine, lineImage.getHeadImg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel<AllLineImage>> call, Throwable t) {
                mRefreshLayout.onComplete();
            }
        });

        putCall(imageCall);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_line_fragment;
    }
}
