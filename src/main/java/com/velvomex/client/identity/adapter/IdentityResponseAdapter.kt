package com.velvomex.client.identity.adapter

import arrow.core.Either
import com.velvomex.client.identity.model.IdentityError
import com.velvomex.client.identity.model.IdentityErrors
import com.velvomex.client.identity.serializer.IdentityErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Turns a Retrofit call result into either the post-processed body or IdentityErrors; no throwable
 * ever reaches the caller.
 */
internal class IdentityResponseAdapter(
    private val eventLogger: EventLogger,
) {

    /**
     * An instance of [IdentityErrorDeserializer] responsible for deserializing error strings
     * into [IdentityErrors].
     */
    private val errorDeserializer = IdentityErrorDeserializer()

    /**
     * Default list of [IdentityError] to be used when errors cannot be parsed from the API response.
     */
    private val defaultDomainErrors: List<IdentityError> by lazy {
        // Fallback with id 0, used when the error body is missing or fails to deserialize.
        listOf(IdentityError(0, "Identity", ""))
    }

    fun <T, R> adapt(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> R,
    ): Either<IdentityErrors, R> {
        return when (response) {
            is Either.Right -> processRetrofitResponse(response.value, postProcessor)
            is Either.Left -> handleThrowable(response.value)
        }
    }

    private fun <T, R> processRetrofitResponse(
        response: Response<T>,
        postProcessor: (T) -> R,
    ): Either<IdentityErrors, R> {
        return when {
            // Unchecked cast. A null body, such as from an empty successful response, is handed to
            // postProcessor as is.
            response.isSuccessful -> mapSuccess(response.body() as T, postProcessor)

            else -> handleErrorBody(response.errorBody())
        }
    }

    private fun handleThrowable(throwable: Throwable): Either<IdentityErrors, Nothing> {
        eventLogger.log("Identity", throwable)

        // Every transport failure maps to this one error with id 10001; the throwable itself is
        // only logged.
        return Either.Left(
            IdentityErrors(
                listOf(
                    IdentityError(
                        code = 10001,
                        namespace = "Identity",
                        message = "",
                    )
                )
            )
        )
    }

    private fun handleErrorBody(body: ResponseBody?): Either<IdentityErrors, Nothing> {
        // string() consumes the body, so it is read once. A null body becomes a Left and takes the
        // same logged fallback path as a parse failure.
        val deserializeResult = body
            ?.let { errorDeserializer.deserialize(it.string()) }
            ?: Either.Left(NullPointerException())

        val clientError = when (deserializeResult) {
            is Either.Right -> deserializeResult.value
            is Either.Left -> {
                eventLogger.log("Identity", deserializeResult.value)
                IdentityErrors(defaultDomainErrors)
            }
        }

        // A successfully parsed error body is still a failure, so it is returned as a Left.
        return Either.Left(clientError)
    }


    /**
     * Helper function to handle successful responses.
     *
     * Applies the post-processing lambda to the response body and wraps it in [Either.Right].
     *
     * @param body The response body from the API.
     * @param postProcessor A lambda to transform the response body.
     * @return An [Either] containing [IdentityErrors] or the transformed response body [R].
     */
    private fun <T, R> mapSuccess(
        body: T,
        postProcessor: (T) -> R,
    ): Either<IdentityErrors, R> = Either.Right(postProcessor(body))

    companion object {
    }
}
