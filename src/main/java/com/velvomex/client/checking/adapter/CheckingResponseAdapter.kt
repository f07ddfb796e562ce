/*
 * Turns a Retrofit call outcome, either a thrown failure or a response, into
 * Either<CheckingErrors, Any?>. A successful response's body, possibly null, goes through the
 * caller's postProcessor into Right. An unsuccessful response's error body is parsed into a Left,
 * falling back to code 10000. A thrown failure is logged and becomes a Left with code 10001.
 */
package com.velvomex.client.checking.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.checking.model.CheckingError
import com.velvomex.client.checking.model.CheckingErrors
import com.velvomex.client.checking.serializer.CheckingErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

class CheckingResponseAdapter(
    private val eventLogger: EventLogger,
) {
    private val errorDeserializer: CheckingErrorDeserializer = CheckingErrorDeserializer()

    /**
     * Built on first use, and the same empty-message error is returned for every fallback,
     * whatever the error body held.
     */
    private val defaultDomainErrors: List<CheckingError> by lazy {
        listOf(CheckingError(10000, "Checking", ""))
    }

    fun adapt(
        response: Either<Throwable, Response<*>>,
        postProcessor: (Any?) -> Any?
    ): Either<CheckingErrors, Any?> = when (response) {
        is Either.Right -> response.value.parseResponse(postProcessor)
        is Either.Left -> fromThrowable(response.value)
    }

    private fun Response<*>.parseResponse(
        postProcessor: (Any?) -> Any?
    ) = if (isSuccessful) body().transformBody(postProcessor)
        else errorBody().parseErrorBody()

    private fun fromThrowable(err: Throwable): Either<CheckingErrors, Any?> {
        eventLogger.error("Checking", err)
        // A failure with a null message gets an empty string instead.
        return CheckingErrors(listOf(CheckingError(10001, "Checking", err.message ?: ""))).left()
    }

    private fun Any?.transformBody(
        postProcessor: (Any?) -> Any?
    ): Either<CheckingErrors, Any?> = postProcessor(this).right()

    // Falls back to the default errors when the error body is missing or cannot be parsed
    private fun ResponseBody?.parseErrorBody(): Either<CheckingErrors, Any?> {
        // A null body becomes a Left NullPointerException, so it takes the same logged fallback as
        // a parse failure; string() reads the whole body in one go.
        val parsed: Either<Throwable, CheckingErrors> =
            this?.string()?.let { errorDeserializer.parseError(it) }
                ?: Either.Left(NullPointerException())
        val errors = when (parsed) {
            is Either.Right -> parsed.value
            is Either.Left -> {
                eventLogger.error("Checking", parsed.value)
                CheckingErrors(defaultDomainErrors)
            }
        }
        return errors.left()
    }
}
