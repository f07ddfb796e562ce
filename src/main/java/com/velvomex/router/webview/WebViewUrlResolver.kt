/*
 * Parses a link into a URL, falling back to the home URL on failure.
 */
package com.velvomex.router.webview

import com.velvomex.router.util.RouterUrls
import java.net.MalformedURLException
import java.net.URL

class WebViewUrlResolver {
    /**
     * Read only when parsing fails.
     */
    lateinit var urls: RouterUrls

    fun toUrl(link: String): URL {
        return try {
            URL(link)
        } catch (x: MalformedURLException) {
            urls.homeUrl
        }
    }
}
