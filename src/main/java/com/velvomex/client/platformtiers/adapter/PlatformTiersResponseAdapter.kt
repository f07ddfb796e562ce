/*
 * Turns the outcome of a Retrofit call into Either<PlatformTiersErrors, R>. adaptResponse sends a
 * caught exception to mapException, which logs it and returns code 10001 with the exception
 * message. It sends an HTTP error status to parseErrorBody. It passes the body of a success status
 * through the caller's postProcessor into a Right. Every failure path yields a Left.
 */
package com.velvomex.client.platformtiers.adapter

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.left
import arrow.core.right
import com.velvomex.client.platformtiers.model.PlatformTiersError
import com.velvomex.client.platformtiers.model.PlatformTiersErrors
import com.velvomex.client.platformtiers.serializer.PlatformTiersErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
internal class PlatformTiersResponseAdapter(private val eventLogger: EventLogger) {

    /**
     * Fallback used when the error body is missing or cannot be deserialized: one error with code
     * 10000 and an empty message.
     */
    private val defaultDomainErrors: List<PlatformTiersError> by lazy {
        listOf(
            PlatformTiersError(
                code = 10000,
                namespace = CLIENT_NAME,
                message = MESSAGE_EMPTY_STRING,
            ),
        )
    }

    private val errorDeserializer = PlatformTiersErrorDeserializer()

    private fun <T, R> parseResponse(response: Response<T>, postProcessor: (T?) -> R) =
        if (response.isSuccessful) mapSuccess(response.body(), postProcessor)
        else parseErrorBody(response.errorBody())

    private fun mapException(e: Throwable): Either<PlatformTiersErrors, Nothing> {
        eventLogger.log(CLIENT_NAME, e)
        return PlatformTiersErrors(
            errors = listOf(
                PlatformTiersError(
                    code = 10001,
                    namespace = CLIENT_NAME,
                    message = e.message ?: MESSAGE_EMPTY_STRING,
                ),
            ),
        )
            .left()
    }

    /**
     * Reads the error body as a string and deserializes it; a null body becomes a Left
     * NullPointerException so it reaches the same fold branch. Either failure is logged and
     * replaced by the default errors, a parsed PlatformTiersErrors is kept, and the result is
     * always wrapped as a Left.
     */
    private fun parseErrorBody(body: ResponseBody?): Either<PlatformTiersErrors, Nothing> =
        (
            body?.string()?.let {
                errorDeserializer.deserialize(it)
            } ?: Left(NullPointerException())
            )
            .fold(
                {
                    eventLogger.log(CLIENT_NAME, it)
                    PlatformTiersErrors(
                        errors = defaultDomainErrors,
                    )
                },
                { it },
            )
            .left()

    private fun <T, R> mapSuccess(
        body: T?,
        postProcessor: (T?) -> R,
    ): Either<PlatformTiersErrors, R> = postProcessor(body).right()

    fun <T, R> adaptResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R,
    ): Either<PlatformTiersErrors, R> =
        response.fold(
            { mapException(it) },
            { parseResponse(it, postProcessor) },
        )

    companion object {
        private const val CLIENT_NAME = "PlatformTiers"
        private const val MESSAGE_EMPTY_STRING = ""
    }
}
