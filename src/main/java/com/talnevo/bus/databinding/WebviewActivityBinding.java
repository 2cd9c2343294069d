/*
 * Inflates or binds the webview_activity layout, whose root is itself an AdvancedWebView. bind
 * looks up no children: it casts the root and stores it twice, as rootView and as webview.
 */
package com.talnevo.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnevo.bus.R;

import im.delight.android.webview.AdvancedWebView;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final AdvancedWebView rootView;

  @NonNull
  public final AdvancedWebView webview;

  private WebviewActivityBinding(@NonNull AdvancedWebView rootView,
      @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AdvancedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    // Checked at run time, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root; a root of another type throws ClassCastException here.
    AdvancedWebView webview = (AdvancedWebView) rootView;

    return new WebviewActivityBinding((AdvancedWebView) rootView, webview);
  }
}
