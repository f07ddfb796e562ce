/*
 * Turns a Retrofit call's outcome, given as Either of a throwable or a response, into Either of
 * SubscriptionManagementErrors or a post-processed body. Exceptions become one network error
 * carrying the exception message. 5xx responses become a fixed internal-server error. Other
 * unsuccessful responses are parsed with SubscriptionErrorParser, falling back to that fixed error
 * when the body is missing or unparseable. Exceptions and parse failures are logged, 5xx responses
 * are not.
 */
package com.velvomex.client.subscriptionmanagement.adapter

import arrow.core.Either
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementError
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.client.subscriptionmanagement.serializer.SubscriptionErrorParser
import okhttp3.ResponseBody
import retrofit2.Response

internal class SubscriptionErrorMapper(private val eventLogger: ErrorLogger) {

    companion object {
        private const val CLIENT_ID = "SubscriptionManagement"
        private const val NETWORK_ERROR_CODE = 10001
        private const val INTERNAL_SERVER_ERROR_CODE = 10000

        private fun createDefaultErrors(): List<SubscriptionManagementError> {
            return listOf(
                SubscriptionManagementError(
                    INTERNAL_SERVER_ERROR_CODE,
                    CLIENT_ID,
                    ""
                )
            )
        }
    }

    private val serializer: SubscriptionErrorParser = SubscriptionErrorParser()
    /**
     * Built once per mapper on the first fallback, then the same list is reused for every later
     * fallback.
     */
    private val defaultErrorsLazy: Lazy<List<SubscriptionManagementError>> = lazy { createDefaultErrors() }
    private val defaultErrors: List<SubscriptionManagementError>
        get() = defaultErrorsLazy.value

    fun <T, A> mapResult(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> A
    ): Either<SubscriptionManagementErrors, A> {

        return when(response){
            is Either.Right -> mapResponse(response.value, postProcessor)
            is Either.Left -> mapThrowable(response.value)
        }
    }

    private fun <T, A> mapResponse(
        response: Response<T>,
        postProcessor: (T) -> A
    ): Either<SubscriptionManagementErrors, A> {
        // Retrofit counts only 2xx as successful, so 3xx and 4xx responses both take the
        // error-body path in mapHttpError.
        return if (response.isSuccessful) mapSuccess(
            response.body(),
            postProcessor
        ) else mapHttpError(response.code(), response.errorBody())
    }

    private fun mapThrowable(error: Throwable): Either<SubscriptionManagementErrors, Nothing> {
        eventLogger.logError("SubscriptionManagement", error)
        val errors = SubscriptionManagementErrors(
            listOf(
                SubscriptionManagementError(
                    NETWORK_ERROR_CODE,
                    CLIENT_ID,
                    error.message ?: ""
                )
            )
        )
        return Either.Left(errors)
    }

    // Server errors (5xx) get the default errors; other codes try to parse the error body
    private fun mapHttpError(
        code: Int,
        errorBody: ResponseBody?
    ): Either<SubscriptionManagementErrors, Nothing> {
        // For example, 503 returns the default error without reading the error body, while 404
        // goes on to parsing.
        return if (code >= 500) {
            Either.Left(SubscriptionManagementErrors(defaultErrors))
        } else {
            // string() reads and consumes the whole body, so it can be read only this once; a null
            // body yields null here.
            val parseAttempt = errorBody?.let { serializer.parseError(it.string()) }
            // A missing body becomes a Left so it is logged and replaced by the defaults just like
            // a parse failure.
            val response = parseAttempt ?: Either.Left(
                NullPointerException()
            )
            val errors = when (response) {
                is Either.Right -> {
                    response.value
                }
                is Either.Left -> {
                    eventLogger.logError("SubscriptionManagement", response.value)
                    SubscriptionManagementErrors(defaultErrors)
                }
            }
            Either.Left(errors)
        }
    }

    private fun <T, A> mapSuccess(
        result: T?,
        postProcessor: (T) -> A
    ): Either<SubscriptionManagementErrors, A> {
        // The unchecked cast does no runtime check, so a successful response with a null body
        // passes null to postProcessor.
        @Suppress("UNCHECKED_CAST")
        return Either.Right(postProcessor(result as T))
    }
}
