/*
 * Turns a Retrofit HttpException into a list of ErrorDetail. mapErrors parses the body once, then
 * lets handleUnauthorized end a 401. Otherwise each parsed StashError goes through the given
 * StashErrorMapper2 list, and an unparseable body is reported and replaced by one error carrying
 * the HTTP status.
 */
package com.velvomex.base.integration.error.mapper

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.none
import com.velvomex.api.common.model.StashError
import com.velvomex.api.common.model.StashErrors
import com.velvomex.api.common.util.StashHttpErrorParser
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.util.HttpExceptionUtils
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.repo.shared.error.ErrorDetail
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * Maps the errors of an [HttpException], which Retrofit throws when a response is not successful.
 */
class HttpErrorMapper {
    /**
     * All three are assigned from outside after construction; calling any method before they are
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var inAppErrorFactory: InAppErrorFactory
    lateinit var jsonParser: StashHttpErrorParser
    lateinit var crashLogger: CrashReporter

    /**
     * A 401 skips normal mapping. The parsed body goes straight to the factory, or an error carrying
     * the HTTP status is created if parsing failed.
     */
    fun handleUnauthorized(
        tryStashError: Either<Throwable, StashErrors>,
        httpException: HttpException
    ): Option<List<ErrorDetail>> =
        if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Option of a non-null list is always Some, so a 401 always stops mapping here, even
            // when the body failed to parse.
            Option(
                listOf(
                    tryStashError.getOrNull()?.let { inAppErrorFactory.createFromStashErrors(it) }
                        ?: inAppErrorFactory.createErrorWithCode(code = httpException.code())
                )
            )
        } else None


    fun mapErrors(
        httpException: HttpException,
        httpErrorMappers: List<StashErrorMapper2>
    ): List<ErrorDetail> {
        // Parsed once and shared by the 401 check and the general mapping below.
        val tryStashError = jsonParser.parseHttpError(httpException)
        val errorDetail = handleUnauthorized(tryStashError, httpException)
        if (errorDetail.isDefined()) {
            return errorDetail.getOrNull()!!.toList()
        }

        val errorDetails = when (tryStashError) {
            is Either.Right -> {
                mapStashErrors(tryStashError.value.errors, httpErrorMappers)
            }

            is Either.Left -> {
                listOf(
                    mapUnknownError(httpException)
                )
            }
        }

        return errorDetails.toList()
    }

    /**
     * Runs only when the body could not be parsed: it reports the exception, then returns an error
     * carrying the status, such as 500.
     */
    fun mapUnknownError(httpException: HttpException): ErrorDetail {
        crashLogger.recordExceptionWithMessages(
            httpException,
            HttpExceptionUtils.describe(httpException)
        )

        return inAppErrorFactory.createErrorWithCode(
            code = httpException.code()
        )
    }

    /**
     * An error that no mapper answers is dropped, so two StashErrors with one unmatched give one
     * ErrorDetail, and an empty mapper list gives an empty result.
     */
    fun mapStashErrors(
        stashErrors: List<StashError>,
        mappers: List<StashErrorMapper2>
    ): List<ErrorDetail> {
        // Each error is mapped by the first mapper that yields a result
        return stashErrors
            .map { stashError ->
                var errorDetail = none<ErrorDetail>()

                // forEach cannot break, so later mappers are still visited, but the isEmpty check
                // stops them being called once one has answered.
                mappers.forEach { errorMapper ->
                    if (errorDetail.isEmpty()) {
                        errorDetail = errorMapper.mapStashError(stashError)
                    }
                }

                errorDetail
            }
            .mapNotNull { it.getOrNull() }
    }
}
