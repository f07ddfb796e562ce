package com.velvomex.features.webview.ui.fragment;

/**
 * Implemented by the component that generatedComponent() returns; Hilt_WebViewFragment.inject casts to it.
 */
public interface WebViewFragmentInjector {
    void injectFragment(WebViewFragment fragment);
}
