package com.velvomex.features.learn.util

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velvomex.features.webview.util.WebViewLinkHandler

/**
 * The post's web view client: the links the page follows go through [urlOverrideWebViewClient] (shown in the post,
 * opened in the app or outside it), and the page's loading is reported through [webViewLinkHandler].
 */
class LearnWebViewClient(
    private val urlOverrideWebViewClient: WebViewClient,
    private val webViewLinkHandler: WebViewLinkHandler,
) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        @Suppress("DEPRECATION") urlOverrideWebViewClient.shouldOverrideUrlLoading(view, url)

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = webViewLinkHandler.onPageStarted(view, url, favicon)

    override fun onPageFinished(view: WebView, url: String?) = webViewLinkHandler.onPageFinished(view, url)
}
