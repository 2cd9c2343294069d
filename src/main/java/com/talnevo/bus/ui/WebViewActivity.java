package com.talnevo.bus.ui;

import butterknife.BindView;

import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;

import im.delight.android.webview.AdvancedWebView;

/**
 * Shows the page at the "key_url" extra under the "key_title" head title. Links open in the same
 * view, and back steps through the page history before closing the screen.
 */
public class WebViewActivity extends HeadActivity {

    @BindView(R.id.webview)
    AdvancedWebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.webview_activity;
    }

    @Override
    public void configView() {
        setTitle(getIntent().getStringExtra("key_title"));
    }

    @Override
    public void requestData() {
        mWebView.loadUrl(getIntent().getStringExtra("key_url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
