/*
 * Routes every link a WebView tries to follow, either loading it in the same view or passing it to
 * the interceptor.
 */
package com.velvomex.features.webview.util

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlOverrideWebViewClient(private val urlHandler: WebViewUrlInterceptor) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri = Uri.parse(url).also {
            when {
                urlHandler.isSupported(it) -> view.loadUrl(url)
                !urlHandler.shouldOpenExternally(it) -> urlHandler.open(it)
                else -> {}
            }
        }
        // Returning true stops the WebView from loading the URL itself in all three cases,
        // including the one where nothing is done.
        return true
    }
}
