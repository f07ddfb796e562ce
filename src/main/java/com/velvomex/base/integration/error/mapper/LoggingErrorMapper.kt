/*
 * Records every throwable it receives with the crash logger, then returns one generic factory
 * error, so it never gives None; both lateinit fields must be assigned before mapThrowable runs.
 */
package com.velvomex.base.integration.error.mapper

import arrow.core.Option
import arrow.core.Some
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.repo.shared.error.ErrorDetail

class LoggingErrorMapper : ThrowableErrorMapper {
    lateinit var inAppErrorFactory: InAppErrorFactory
    lateinit var crashLogger: CrashLogger

    override fun mapThrowable(throwable: Throwable): Option<List<ErrorDetail>> {
        crashLogger.recordException(throwable)
        return Some(
            listOf(
                inAppErrorFactory.createErrorWithCode()
            )
        )
    }
}
