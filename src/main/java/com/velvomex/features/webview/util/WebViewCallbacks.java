/*
 * Two no-argument callbacks: one for when a page starts and one for when it finishes.
 */
package com.velvomex.features.webview.util;

public interface WebViewCallbacks {
    void onPageFinished();

    void onPageStarted();
}
