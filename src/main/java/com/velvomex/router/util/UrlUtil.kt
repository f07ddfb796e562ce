/*
 * Classifies link strings as phone or mail links and joins the configured web-app base with a
 * route.
 */
package com.velvomex.router.util

import android.net.MailTo
import com.velvomex.configuration.AppConfig
import java.net.URL

class UrlUtil(
    private val environmentConfiguration: AppConfig
) {
    fun isTelUrl(url: String?): Boolean {
        return url?.startsWith("tel:") == true
    }

    fun isMailTo(url: String?): Boolean = MailTo.isMailTo(url)

    /**
     * Plain concatenation; no separator slash is added.
     */
    fun buildUrl(route: String): URL {
        return URL(environmentConfiguration.webAppBaseUrl + route)
    }

    companion object
}
