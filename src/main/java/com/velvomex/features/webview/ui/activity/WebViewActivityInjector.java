package com.velvomex.features.webview.ui.activity;

/**
 * Implemented by the component that generatedComponent() returns; inject casts to it.
 */
public interface WebViewActivityInjector {
    void injectActivity(WebViewActivity activity);
}
