/*
 * Turns a Retrofit call outcome into an Either holding a MonolithError or a processed value.
 * processResponse is the entry point. A thrown exception is logged and converted by ErrorFactory.
 * A successful response goes through the caller's postProcessor. An HTTP error is split by status
 * into a server-offline error or an error parsed from the body. The deserializer and the factory
 * are created lazily, once per mapper.
 */
package com.velvomex.client.monolith.shared.adapter

import arrow.core.Either
import com.velvomex.client.monolith.shared.factory.ErrorFactory
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.MonolithResponseError
import com.velvomex.client.monolith.shared.serializer.MonolithErrorDeserializer
import com.velvomex.client.shared.error.ServerOfflineException
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseResultMapper(private val eventLogger: ErrorLogger) {

    private val jsonSerializer by lazy { createJsonSerializer() }
    private val errorFactory by lazy { createErrorFactory() }

    private fun <T, R> resolveResponse(
        response: Response<T>,
        postProcessor: (T) -> R
    ): Either<MonolithError, R> {
        // Only statuses in 200–299 reach the postProcessor, and its result is returned as Right.
        return if (response.isSuccessful) mapSuccess(response.body() as T, postProcessor)
        else {
            mapHttpError(response.code(), response.errorBody())
        }
    }

    /**
     * Each exception path is logged under the "Monolith" tag before it becomes an error.
     */
    private fun mapException(e: Throwable): Either<MonolithError, Nothing> {
        eventLogger.logError("Monolith", e)
        return Either.Left(errorFactory.fromException(e))
    }

    private fun mapHttpError(
        code: Int,
        errorBody: ResponseBody?
    ): Either<MonolithError, Nothing> {
        // Any 5xx status is reported as the server being offline.
        return if (code >= 500) {
            mapException(ServerOfflineException())
        } else {
                // string() consumes the error body, so it can be read only once. A missing body,
                // or one that fails to deserialize, goes to mapUnknownError. A parsed body becomes
                // a response error through the factory.
                val jsonMonolithError = errorBody?.string()
                    ?.let { jsonSerializer.deserialize(it) }
                    ?: Either.Left(NullPointerException("There was no response body found to parse"))
                Either.Left(
                    jsonMonolithError.fold(
                        ifLeft = { mapUnknownError(it) },
                        ifRight = { mapResponseError(it) }
                    )
                )


        }
    }

    private fun <T, R> mapSuccess(value: T, postProcessor: (T) -> R): Either<MonolithError, R> {
        return Either.Right(postProcessor(value))
    }

    private fun mapUnknownError(e: Throwable): MonolithError {
        eventLogger.logError("Monolith", e)
        // Unknown errors carry the fixed code 999999002 together with the exception's message.
        return errorFactory.fromCode(999999002, e.message)
    }

    private fun mapResponseError(e: MonolithResponseError): MonolithError {
        return errorFactory.fromResponseError(e)
    }

    /**
     * Errors thrown before any response arrives take the Left branch and never reach the
     * postProcessor.
     */
    fun <T, R> processResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> R
    ): Either<MonolithError, R> = response.fold(
        ifLeft = {
            mapException(it)
        },
        ifRight = { resolveResponse(it, postProcessor) }
    )

    /** The same mapping, called on the caught outcome. */
    @JvmName("processCaughtResponse")
    fun <T, R> Either<Throwable, Response<T>>.processResponse(postProcessor: (T) -> R): Either<MonolithError, R> =
        processResponse(this, postProcessor)

    companion object {

        private fun createJsonSerializer() = MonolithErrorDeserializer()

        private fun createErrorFactory() = ErrorFactory()

    }

}
