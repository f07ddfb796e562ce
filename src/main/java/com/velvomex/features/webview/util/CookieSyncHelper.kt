/*
 * Keeps the shared WebView cookie store in step with the signed-in user. syncCookies turns cookie
 * acceptance on and writes the access token and user id as cookies for a URL's host. clearCookies
 * turns acceptance off and wipes the whole store. logCookie sends the cookie names a host
 * currently holds to the crash logger. The injected userManager and logger must be set before
 * syncCookies or logCookie runs.
 */
package com.velvomex.features.webview.util

import android.webkit.CookieManager
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.datamanager.user.UserManager
import java.net.URL
import javax.inject.Inject

class CookieSyncHelper {
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var logger: CrashLogger

    private val logTag = "Cookies"
    private val cookieManager: CookieManager = CookieManager.getInstance()
    private val accessTokenKey = "stashAccessToken"
    private val userIdKey = "stashUserID"

    /**
     * userId must not be null here, or building the map throws, so syncCookies only works for a
     * signed-in user.
     */
    private fun buildCookieMap(): Map<String, String> = mapOf(
        accessTokenKey to userManager.authToken,
        userIdKey to userManager.userId!!
    )

    private fun setCookies(cookieManager: CookieManager, host: String, dict: Map<String, String>) {
        dict.forEach {
            cookieManager.setCookie(host, "${it.key}=${it.value}")
        }
    }

    fun clearCookies() {
        cookieManager.setAcceptCookie(false)
        cookieManager.removeAllCookies() { success -> onCookieRemoved(success) }
    }

    fun logCookie(url: URL) {
        val host = url.host
        val cookieString = cookieManager.getCookie(host)
        // Only the cookie names are recorded; the values stay on the device.
        val cookieNames = cookieString?.split(";")?.joinToString(";") { it.substringBefore("=").trim() }.orEmpty()
        logger.setCustomKey(logTag, cookieNames)
    }

    fun syncCookies(url: URL) {
        val host = url.host
        cookieManager.setAcceptCookie(true)
        setCookies(
            cookieManager,
            host,
            buildCookieMap()
        )
    }

    private fun onCookieRemoved(success: Boolean?) {
        // The removal result is not used.
    }
}
