/*
 * Forwards crash reports to Datadog: exceptions and custom keys go to the global RUM monitor, and
 * messages go to a Datadog logger. Every reporting path runs through runIfEnabled, so nothing is
 * sent unless the Datadog SDK is initialized. Flush, clear and user identification do nothing.
 */
package com.velvomex.crash.reporting

import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumMonitor
import com.squareup.moshi.JsonDataException
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.crash.logging.CrashReporter
import java.io.IOException

class DatadogCrashLogger : CrashLogger, CrashReporter {

    /**
     * Checked once on first use and cached, so an SDK initialized after that check still leaves
     * this logger disabled.
     */
    private val enabled: Boolean by lazy { Datadog.isInitialized() }
    private val logger = Logger.Builder()
        .d(TAG)
        .build()
    /**
     * Resolved lazily and read only inside runIfEnabled blocks, so it is fetched only after the
     * enabled check passes.
     */
    private val rumMonitor: RumMonitor by lazy { GlobalRumMonitor.get() }

    override fun recordExceptionWithData(throwable: Throwable, properties: Map<String, *>) {
        runIfEnabled {
            rumMonitor.addError(
                throwable.message ?: "",
                resolveErrorSource(throwable),
                throwable,
                properties
            )
        }
    }

    override fun logMessage(message: String) {
        runIfEnabled {
            logger.b("$TAG: $message")
        }
    }

    override fun recordExceptionWithMessages(
        throwable: Throwable,
        vararg msg: String?
    ) {
        runIfEnabled {
            // Null entries are skipped, and each remaining message is logged before the error is
            // added.
            msg.forEach { if (it != null) logMessage(it) }
            rumMonitor.addError(
                throwable.message ?: "",
                resolveErrorSource(throwable),
                throwable,
                emptyMap()
            )
        }
    }

    override fun flush() {
        // Nothing to do here
    }

    fun clear() {
        // Nothing to do here
    }

    override fun setUserIdentifier(identifier: String) {
        // Intentionally a no-op
    }

    override fun recordException(e: Throwable) = recordExceptionWithMessages(e)

    override fun setCustomKey(key: String, value: String) = runIfEnabled { rumMonitor.addAttribute(key, value) }

    /**
     * For example, an IOException maps to NETWORK, a JsonDataException to SOURCE, and anything
     * else to LOGGER.
     */
    private fun resolveErrorSource(throwable: Throwable): RumErrorSource {
        return when (throwable) {
            is JsonDataException -> RumErrorSource.SOURCE
            is IOException -> RumErrorSource.NETWORK
            else -> RumErrorSource.LOGGER
        }
    }

    companion object {
        private val TAG = DatadogCrashLogger::class.java.canonicalName
    }

    fun runIfEnabled(block: () -> Unit) {
        if (enabled) {
            block()
        }
    }
}
