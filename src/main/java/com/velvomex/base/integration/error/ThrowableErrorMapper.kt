/*
 * Converts a Throwable into a list of ErrorDetail by two routes. mapThrowable branches on type:
 * SSL failures yield an unknown error, HttpException goes to the HTTP adapter with extra mappers,
 * and everything else is logged and given the default code. resolveErrors runs a chain of
 * adapters, with the SSL adapter first, then the caller's adapters, then a logging fallback, and
 * returns the first result.
 */
package com.velvomex.base.integration.error

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.velvomex.base.integration.error.mapper.HttpErrorMapper
import com.velvomex.base.integration.error.mapper.LoggingErrorMapper
import com.velvomex.base.integration.error.mapper.SslErrorMapper
import com.velvomex.base.integration.error.mapper.StashErrorMapper
import com.velvomex.base.integration.error.mapper.StashErrorMapper2
import com.velvomex.base.integration.error.mapper.ThrowableErrorMapper as ThrowableToErrorsAdapter
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.repo.shared.error.ErrorDetail
import javax.net.ssl.SSLException
import retrofit2.HttpException

class ThrowableErrorMapper(
    private val logger: CrashLogger,
    private val inAppErrorFactory: InAppErrorFactory,
    private val fallbackStashErrorToErrorMapper: StashErrorMapper,
    private val fallbackThrowableToErrorsAdapter: LoggingErrorMapper,
    private val sslExceptionToErrorsAdapter: SslErrorMapper,
    private val stashErrorsHttpExceptionToErrorsAdapter: HttpErrorMapper
) {

    fun mapThrowable(
        throwable: Throwable,
        httpErrorMappers: Collection<StashErrorMapper2>
    ): List<ErrorDetail> {
        // The fallback sits after the caller's mappers in the list the HTTP adapter receives, and
        // an empty collection leaves only the fallback.
        val errorMappers = httpErrorMappers.toList().plus(fallbackStashErrorToErrorMapper)
        return when (throwable) {
            is SSLException -> listOf(inAppErrorFactory.createUnknownError())
            is HttpException -> stashErrorsHttpExceptionToErrorsAdapter.mapErrors(throwable, errorMappers)
            else -> {
                // Only this branch reports to the crash logger.
                logger.recordException(throwable)
                listOf(inAppErrorFactory.createErrorWithCode())
            }
        }
    }

    fun resolveErrors(throwable: Throwable, mappers: List<ThrowableToErrorsAdapter>): List<ErrorDetail> {
        val finalMappers = buildMappers(mappers)
        // The first adapter that produces a result wins; later adapters are skipped.
        return finalMappers
            .fold<ThrowableToErrorsAdapter, Option<List<ErrorDetail>>>(arrow.core.None) { acc, mapper ->
                if (acc.isSome()) acc else mapper.mapThrowable(throwable)
            }
            .let { outcome ->
                when (outcome) {
                    is None -> throw IllegalArgumentException("Non exhaustive mappers list detected")
                    is Some -> outcome.value
                }
            }
    }

    /**
     * resolveErrors keeps the first Some, so the SSL adapter outranks the caller's adapters, and
     * the fallback sees only throwables that all the others declined.
     */
    fun buildMappers(mappers: List<ThrowableToErrorsAdapter>): List<ThrowableToErrorsAdapter> {
        return listOf(sslExceptionToErrorsAdapter) +
            mappers +
            fallbackThrowableToErrorsAdapter
    }
}
