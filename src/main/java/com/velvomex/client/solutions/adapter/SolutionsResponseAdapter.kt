package com.velvomex.client.solutions.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.solutions.model.SolutionsError
import com.velvomex.client.solutions.model.SolutionsErrors
import com.velvomex.client.solutions.serializer.SolutionsErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Adapts an [Either]-wrapped Retrofit [Response].
 * `Right` represents a successful response, and has the post-processed body as contents.
 * `Left` represents a failure and has contents of type [SolutionsErrors].
 *
 * In case of failure to deserialize an error, it will still return `Left`, following the contract,
 * but will return [SolutionsErrors] with default error in it.
 */
internal class SolutionsResponseAdapter(
    private val eventLogger: EventLogger
) {

    private val errorDeserializer = SolutionsErrorDeserializer()

    /**
     * This fallback is used whenever the error body is missing or unreadable. Code 10000 marks
     * that case, while 10001 marks a request that failed before any response.
     */
    private val defaultDomainErrors by lazy {
        listOf(
            SolutionsError(
                code = 10000,
                namespace = "Solutions",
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
    ): Either<SolutionsErrors, Any> =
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
    ): Either<SolutionsErrors, Any> =
        if (response.isSuccessful) {
            // A 2xx response without a body (for example 204) passes null into the mapper.
            mapSuccess(value = response.body(), mapper = mapper)
        } else {
            parseErrorBody(errorBody = response.errorBody())
        }

    private fun handleFailure(error: Throwable): Either<SolutionsErrors, Any> {
        eventLogger.error(
            "Solutions",
            error
        )

        // The exception message is kept in the result, and an exception without a message gives
        // "". The deserialization fallback instead keeps an empty message.
        val errors = listOf(
            SolutionsError(
                code = 10001,
                namespace = "Solutions",
                message = error.message ?: ""
            )
        )

        return SolutionsErrors(errors).left()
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
                    "Solutions",
                    throwable
                )

                SolutionsErrors(defaultDomainErrors)
            },
            ifRight = { it }
        ).left()

    // The body is handed to the mapper as is, even when it is null.
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapSuccess(value: T?, mapper: ((T) -> Any)): Either<SolutionsErrors, Any> =
        mapper(value as T).right()

    companion object
}
