package com.velvomex.features.webview.exception

/**
 * Runtime exception for the web view feature
 *
 */
class WebViewException(message: String) : RuntimeException(message)
