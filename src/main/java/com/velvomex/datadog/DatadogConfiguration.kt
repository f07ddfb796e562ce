package com.velvomex.datadog

/**
 * Datadog settings for the current environment, built by AnalyticsModule.provideDatadogTracker in
 * this argument order. A build that is none of dev, sandbox and staging is production.
 */
class DatadogConfiguration(
    private val clientToken: String,
    private val serviceName: String,
    private val rumApplicationId: String,
    private val isDevEnvironment: Boolean,
    private val isSandboxEnvironment: Boolean,
    private val isStagingEnvironment: Boolean,
    private val isVerboseLogging: Boolean,
) {
    fun clientToken(): String = clientToken

    fun service(): String = serviceName

    fun applicationId(): String = rumApplicationId

    fun isProduction(): Boolean = !isDevEnvironment && !isSandboxEnvironment && !isStagingEnvironment

    fun isStaging(): Boolean = isStagingEnvironment || isSandboxEnvironment

    fun isEdge(): Boolean = isDevEnvironment

    /** Session replay records screens, so it stays off while verbose (debug) logging is on. */
    fun isSessionReplayEnabled(): Boolean = isProduction() && !isVerboseLogging
}
