package com.velvomex.crash.reporting

import com.velvomex.crash.logging.CrashReporter
import com.velvomex.thirdparty.properties.ThirdPartyProperties
import com.velvomex.thirdparty.properties.ThirdPartyPropertyKey

/**
 * CompositeCrashLogger is a CrashReporter implementation that aggregates
 * multiple underlying crash loggers, allowing logs to be dispatched to all of them.
 *
 * This enables integration with multiple logging frameworks
 * (e.g., Datadog and Firebase Crashlytics) through a unified interface.
 */
class CompositeCrashLogger(
    datadogCrashLogger: DatadogCrashLogger,
    firebaseCrashlyticsLogger: FirebaseCrashlyticsLogger,
    propertyRepository: ThirdPartyProperties
) : CrashReporter {

    init {
        // Runs only after both loggers are fully constructed, so their init steps come first.
        propertyRepository.setProperty(ThirdPartyPropertyKey.GitSha, "96403ab7cee")
    }

    /**
     * Dispatch order is fixed, with Datadog first; an exception from one logger skips the loggers
     * after it.
     */
    private val loggers: List<CrashReporter> = listOf(
        datadogCrashLogger,
        firebaseCrashlyticsLogger
    )

    override fun logMessage(message: String) {
        loggers.forEach {
            it.logMessage(message)
        }
    }

    override fun flush() {
        loggers.forEach {
            it.flush()
        }
    }

    override fun recordExceptionWithData(throwable: Throwable, properties: Map<String, *>) {
        loggers.forEach {
            it.recordExceptionWithData(throwable, properties)
        }
    }

    override fun recordExceptionWithMessages(throwable: Throwable, vararg msg: String?) {
        loggers.forEach {
            // The spread operator is required to forward the array as varargs.
            it.recordExceptionWithMessages(throwable, *msg)
        }
    }

    override fun setUserIdentifier(identifier: String) {
        loggers.forEach {
            it.setUserIdentifier(identifier)
        }
    }
}
