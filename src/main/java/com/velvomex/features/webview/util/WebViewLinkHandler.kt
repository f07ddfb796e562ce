package com.velvomex.features.webview.util

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/** Reports a page's loading to its screen: started, then finished. */
class WebViewLinkHandler(private val callbacks: WebViewCallbacks) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = callbacks.onPageStarted()

    override fun onPageFinished(view: WebView, url: String?) = callbacks.onPageFinished()
}
