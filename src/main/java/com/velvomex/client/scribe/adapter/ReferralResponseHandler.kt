package com.velvomex.client.scribe.adapter

import arrow.core.Either
import com.velvomex.client.scribe.model.esig.ScribeError
import com.velvomex.client.scribe.model.esig.ScribeErrors
import com.velvomex.client.scribe.serializer.ScribeErrorDeserializer
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Handles the response for referral requests.
 * Transforms API responses to `Either<ScribeErrors, Any?>`. All non-successful requests and
 * exceptions are mapped to `Either.Left<ScribeErrors>`; server errors and unreadable error bodies
 * fall back to a generic referral error.
 *
 * Errors are logged via an error logger.
 */
class ReferralResponseHandler(
    private val eventLogger: ErrorLogger
) {

    private val serializer = ScribeErrorDeserializer()
    /**
     * Held in a lazy so the generic list is built once per handler, on first use, and then reused.
     */
    private val lazyReferralErrors = lazy { defaultReferralErrors() }

    private val referralErrors: List<ScribeError> by lazyReferralErrors

    fun processResponse(
        response: Either<Throwable, *>,
        postProcessor: (Any?) -> Any?
    ): Either<ScribeErrors, Any?> {
        // A Right must hold a retrofit Response; any other value throws ClassCastException here
        // instead of becoming a Left.
        return when(response) {
            is Either.Right -> mapRetrofitResponse(response.value as Response<*>, postProcessor)
            is Either.Left -> mapException(response.value)
        }
    }

    private fun mapRetrofitResponse(
        retrofitResponse: Response<*>,
        function: (Any?) -> Any?
    ): Either<ScribeErrors, Any?> {
        return when {
            // A null success body is passed to the post-processor unchanged.
            retrofitResponse.isSuccessful -> mapSuccessBody(retrofitResponse.body(), function)
            else -> mapHttpError(retrofitResponse.code(), retrofitResponse.errorBody())
        }
    }

    private fun mapSuccessBody(
        body: Any?,
        function: (Any?) -> Any?
    ): Either<ScribeErrors, Any?> = Either.Right(function(body))

    private fun mapHttpError(
        code: Int,
        errorBody: ResponseBody?
    ): Either<ScribeErrors, Any?> {
        // Every 5xx returns the generic 10000 error without reading or logging the body.
        return if (code >= 500) {
            Either.Left(ScribeErrors(referralErrors))
        } else {
            // A missing or unparsable error body is treated as a failure and replaced by the generic error
            val parsed: Either<Throwable, ScribeErrors> = errorBody?.let {
                // A parse failure comes back as a Left and takes the generic path below.
                serializer.deserialize(it.string())
            } ?: Either.Left(NullPointerException())
            val errors = when (parsed) {
                is Either.Right -> parsed.value
                is Either.Left -> {
                    // Only parse failures are logged; a readable error body is returned silently.
                    eventLogger.logError("Referral", parsed.value)
                    ScribeErrors(referralErrors)
                }
            }
            // Still a Left on a successful parse: the server's own errors are the failure result.
            Either.Left(errors)
        }
    }

    private fun mapException(e: Throwable): Either<ScribeErrors, Any?> {
        eventLogger.logError("Referral", e)
        // Code 10001 keeps thrown exceptions apart from the 10000 used for HTTP errors.
        return Either.Left(ScribeErrors(listOf(ScribeError(10001, "Referral", ""))))
    }
    companion object {
        private fun defaultReferralErrors(): List<ScribeError> {
            return listOf(ScribeError(10000, "Referral", ""))
        }
    }


}
