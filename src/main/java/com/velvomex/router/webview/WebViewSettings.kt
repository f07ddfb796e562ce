package com.velvomex.router.webview

import android.content.res.Resources
import com.velvomex.router.model.WebViewModel
import java.net.URL

/**
 * Builds the in-app web view request for a link: the page's URL shown under the given title.
 */
class WebViewSettings {
    lateinit var resources: Resources

    fun buildRequest(url: URL, title: String): WebViewModel = WebViewModel(url = url, title = title)
}
