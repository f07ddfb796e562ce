package com.velvomex.features.webview.ui.activity;

/**
 * Implemented by the component that rb() returns; inject casts to it.
 */
public interface WebViewActivityInjector {
    void injectActivity(WebViewActivity activity);
}
