/*
 * Decides which links count as plain http and upgrades them to https, parsing strings into
 * java.net.URL and yielding null where parsing fails.
 */
package com.velvomex.features.webview.util

import android.net.Uri
import java.net.MalformedURLException
import java.net.URL

class UrlRewriter {

    /**
     * This is a substring match, so any host that contains an excluded entry, such as one of its
     * subdomains, is excluded too.
     */
    private fun isExcludedHost(host: String): Boolean = excludedHosts.any { host.contains(it) }

    private fun startsWithHttp(url: String) = url.startsWith("http://")

    private fun parseUrl(url: String): URL? {
        return try {
            URL(url)
        } catch (e: MalformedURLException) {
            null
        }
    }

    fun shouldOpenUri(uri: Uri): Boolean {
        val host = uri.host ?: return false
        return shouldOpenUrl(host, uri.toString())
    }

    fun shouldOpenUrl(host: String, fullUri: String): Boolean = startsWithHttp(fullUri) && !isExcludedHost(host)

    fun toUrl(uri: Uri): URL? {
        val host = uri.host ?: return parseUrl(uri.toString())
        return normalizeUrl(host, uri.toString())
    }

    fun normalizeUrl(host: String, fullUri: String): URL? {
        return when {
            isExcludedHost(host) -> parseUrl(fullUri)
            startsWithHttp(fullUri) -> parseUrl(fullUri.replaceFirst("http", "https"))
            else -> parseUrl(fullUri)
        }
    }

    /**
     * Throws if the rewritten string cannot be parsed.
     */
    fun toSecureUrl(url: URL) = normalizeUrl(url.host, url.toString())!!

    private companion object {
        // Hosts whose URLs are used as given, without the https upgrade
        private val excludedHosts: List<String> = listOf("attn.tv")
    }
}
