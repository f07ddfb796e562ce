package com.velvomex.analytics.api.datadog

/**
 * The Kotlin side of [DatadogLogger] that com.velvomex.analytics.factory.DatadogLogger implements:
 * the same calls plus plain message logging. User names are not sent.
 */
interface DatadogAnalytics : DatadogLogger {

    fun logMessage(message: String)

    fun info(message: String) = logMessage(message)

    override fun setUserName(userName: String) = Unit
}
