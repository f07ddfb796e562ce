/*
 * View binding for the Appetizer layout, whose root view is itself the WebView. As a result,
 * rootView and webView always refer to the same object.
 */
package com.velvomex.features.appetizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velvomex.features.appetizer.AppetizerLayouts;

public final class AppetizerBinding implements androidx.viewbinding.ViewBinding {
  private final WebView rootView;

  public final WebView webView;

  private AppetizerBinding(WebView rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public WebView getRoot() {
    return rootView;
  }

  public static AppetizerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(AppetizerLayouts.layoutAppetizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppetizerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root view that is not a WebView throws ClassCastException here.
    WebView webView = (WebView) rootView;
    return new AppetizerBinding((WebView) rootView, webView);
  }
}
