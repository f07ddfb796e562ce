/*
 * Four error source constants: network, source, logger and web view.
 */
package com.velvomex.analytics.api.datadog

enum class ErrorSource {
    NETWORK,
    SOURCE,
    LOGGER,
    WEBVIEW
}
