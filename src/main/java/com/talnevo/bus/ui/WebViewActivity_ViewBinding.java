/*
 * Binds WebViewActivity's mWebView field to the webview view, found under the decor view when only
 * the activity is given, and nulls the field in unbind, which may run only once.
 */
package com.talnevo.bus.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnevo.bus.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
