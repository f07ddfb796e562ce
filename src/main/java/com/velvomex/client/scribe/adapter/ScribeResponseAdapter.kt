package com.velvomex.client.scribe.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.scribe.model.esig.ScribeError
import com.velvomex.client.scribe.model.esig.ScribeErrors
import com.velvomex.client.scribe.serializer.ScribeErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Adapts an [Either]-wrapped Retrofit [Response].
 * `Right` represents a successful response, and has the post-processed body as contents.
 * `Left` represents a failure and has contents of type [ScribeErrors].
 *
 * In case of failure to deserialize an error, it will still return `Left`, following the contract,
 * but will return [ScribeErrors] with default error in it.
 */
internal class ScribeResponseAdapter(
    private val eventLogger: EventLogger
) {

    private val errorDeserializer = ScribeErrorDeserializer()

    /**
     * This fallback is used whenever the error body is missing or unreadable. Code 10000 marks
     * that case, while 10001 marks a request that failed before any response.
     */
    private val defaultDomainErrors by lazy {
        listOf(
            ScribeError(
                code = 10000,
                namespace = "Referral",
                message = ""
            )
        )
    }

    /**
     * A transport failure and a non-2xx response both end as Left. Only a 2xx response runs
     * postProcess.
     */
    fun <T> adapt(
        networkResponse: Either<Throwable, Response<T>>,
        postProcess: ((T) -> Any)
    ): Either<ScribeErrors, Any> =
        when (networkResponse) {
            is Either.Right -> parseResponse(
                response = networkResponse.value,
                mapper = postProcess
            )
            is Either.Left -> handleFailure(error = networkResponse.value)
        }

    private fun <T> parseResponse(
        response: Response<T>,
        mapper: ((T) -> Any)
    ): Either<ScribeErrors, Any> =
        if (response.isSuccessful) {
            // A 2xx response without a body (for example 204) passes null into the mapper.
            mapSuccess(value = response.body(), mapper = mapper)
        } else {
            parseErrorBody(errorBody = response.errorBody())
        }

    private fun handleFailure(error: Throwable): Either<ScribeErrors, Any> {
        eventLogger.error(
            "Referral",
            error
        )

        // The exception is only logged. The result carries code 10001 with an empty message, not
        // the exception text.
        val errors = listOf(
            ScribeError(
                code = 10001,
                namespace = "Referral",
                message = ""
            )
        )

        return ScribeErrors(errors).left()
    }

    // Both a deserialized error body and a fallback end up as `Left`.
    private fun parseErrorBody(errorBody: ResponseBody?) =
        (
            errorBody?.run {
                // string() reads the whole error body. A null error body goes through the same
                // logged fallback as a parse failure.
                errorDeserializer.deserialize(string())
            } ?: NullPointerException().left()
            ).fold(
            ifLeft = { throwable ->
                eventLogger.error(
                    "Referral",
                    throwable
                )

                ScribeErrors(defaultDomainErrors)
            },
            ifRight = { it }
        ).left()

    // The body is handed to the mapper as is, even when it is null.
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapSuccess(value: T?, mapper: ((T) -> Any)): Either<ScribeErrors, Any> =
        mapper(value as T).right()

    companion object
}
