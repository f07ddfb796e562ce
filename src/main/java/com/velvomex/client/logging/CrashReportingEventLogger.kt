/*
 * Sends errors to the crash reporter, tagged with the client name, and then to Logcat. Listed
 * exception and message pairs are dropped entirely.
 */
package com.velvomex.client.logging

import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.crash.logging.CrashReporter
import java.io.IOException

class CrashReportingEventLogger(
    private val crashLogger: CrashReporter
): ErrorLogger {
    private val fallbackLogger = LogcatEventLogger

    companion object {
        // Exception classes paired with a message fragment that are not reported
        private val IGNORED_EXCEPTIONS = listOf(
            IOException::class to "Canceled"
        )
    }

    override fun logError(
        tag: String,
        throwable: Throwable
    ) {
        // Only the exact class matches, so an IOException subclass whose message says Canceled is
        // still reported. A null message counts as empty and never matches.
        if (IGNORED_EXCEPTIONS.any { (exceptionClass, messagePart) ->
                throwable::class == exceptionClass &&
                    (throwable.message ?: "").contains(messagePart)
            }
        ) {
            return
        }

        crashLogger.recordExceptionWithData(
            throwable,
            mapOf(
                "client" to tag
            )
        )
        // Runs after the crash report, so every reported error also reaches Logcat.
        fallbackLogger.logError(
            tag = tag,
            throwable = throwable
        )
    }
}
