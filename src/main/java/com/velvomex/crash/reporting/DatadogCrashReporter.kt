/*
 * Bridges the app's crash-reporting interface to Datadog: plain messages become info-level log
 * entries and recorded exceptions become RUM errors, with any accompanying messages logged before
 * their error. Every public reporting call goes through runIfEnabled, so nothing reaches Datadog
 * unless the SDK reported itself initialized. Setting a user identifier and flushing do nothing.
 */
package com.velvomex.crash.reporting

import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumMonitor
import com.squareup.moshi.JsonDataException
import java.io.IOException

class DatadogCrashReporter : com.velvomex.crash.logging.CrashReporter {

    companion object {
        private val LOG_TAG = DatadogCrashReporter::class.java.canonicalName

        private fun isDatadogInitialized(): Boolean = Datadog.isInitialized()

        private fun createRumMonitor() = GlobalRumMonitor.get()
    }

    /**
     * Read once on first use and then cached, so if the SDK is initialized only after the first
     * report, this reporter keeps skipping all output.
     */
    private val sdkInitialized: Boolean by lazy { isDatadogInitialized() }

    private val logger: Logger =
        Logger
            .Builder()
            .setName(LOG_TAG)
            .build()

    /**
     * Fetched lazily from the global registry and only used inside runIfEnabled, so it is never
     * requested before the SDK check passes.
     */
    private val rumMonitor: RumMonitor by lazy { createRumMonitor() }

    private fun logWithTag(message: String) {
        logger.i("$LOG_TAG: $message")
    }

    private fun reportErrorWithMessages(
        msg: Array<out String?>,
        throwable: Throwable,
    ) {
        // Null entries of the vararg are skipped, and each remaining message goes through
        // logMessage, so all of them are logged before the error is added.
        for (s in msg) {
            if (s != null) {
                logMessage(s)
            }
        }

        rumMonitor.addError(
            /* message = */ throwable.message ?: "",
            /* source = */ resolveErrorSource(throwable),
            /* throwable = */ throwable,
            /* attributes = */ emptyMap(),
        )
    }

    private fun reportErrorWithProperties(
        throwable: Throwable,
        properties: Map<String, Any?>,
    ) {
        rumMonitor.addError(
            /* message = */ throwable.message ?: "",
            /* source = */ resolveErrorSource(throwable),
            /* throwable = */ throwable,
            /* attributes = */ properties,
        )
    }

    /**
     * JSON data failures count as source errors, any IOException, such as a socket timeout, counts
     * as a network error, and everything else counts as a logger error.
     */
    private fun resolveErrorSource(e: Throwable) =
        when (e) {
            is JsonDataException -> RumErrorSource.SOURCE
            is IOException -> RumErrorSource.NETWORK
            else -> RumErrorSource.LOGGER
        }

    override fun setUserIdentifier(identifier: String) {
        // do nothing
    }

    override fun logMessage(message: String) {
        runIfEnabled {
            logWithTag(message)
        }
    }

    override fun flush() {
        // do nothing
    }

    override fun recordExceptionWithData(
        throwable: Throwable,
        properties: Map<String, Any?>,
    ) {
        runIfEnabled {
            reportErrorWithProperties(throwable, properties)
        }
    }

    override fun recordExceptionWithMessages(
        throwable: Throwable,
        vararg msg: String?,
    ) {
        runIfEnabled {
            reportErrorWithMessages(msg, throwable)
        }
    }

    fun runIfEnabled(block: () -> Unit) {
        if (sdkInitialized) {
            block()
        }
    }
}
