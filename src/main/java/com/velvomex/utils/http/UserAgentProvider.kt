/*
 * Joins the app token, a slash and displayName, then the system http.agent property and locale,
 * each separated by spaces.
 */
package com.velvomex.utils.http

import com.velvomex.utils.AppSettings

class UserAgentProvider(
    private val deviceInfo: AppSettings
) {

    fun userAgent() = buildString {
        append("example-app-android")
        append("/")
        append(deviceInfo.displayName)
        append(" ")
        append(System.getProperty("http.agent"))
        append(" ")
        append(deviceInfo.locale)
    }
}
