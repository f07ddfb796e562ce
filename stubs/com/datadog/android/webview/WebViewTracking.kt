// Stand-in for the Datadog WebView tracking entry point (dd-sdk-android-webview is not served). Enabling it records
// which web view tracks which hosts; nothing is sent.
package com.datadog.android.webview

import android.webkit.WebView
import java.util.WeakHashMap

object WebViewTracking {

    private val tracked = WeakHashMap<WebView, List<String>>()

    @JvmStatic
    fun enable(webView: WebView, allowedHosts: List<String>) {
        tracked[webView] = allowedHosts
    }

    @JvmStatic
    fun allowedHosts(webView: WebView): List<String>? = tracked[webView]
}
