/*
 * Maps a transfer router call, given as either a thrown Throwable or a Retrofit Response, into a
 * ResponseResult. mapResponse is the only public entry point: a throwable goes to mapThrowable,
 * and a response goes to handleResponse. handleResponse sends successful bodies through the
 * caller's postProcessor and error bodies through parseErrorBody. Every failure path yields
 * TransferRouterErrors, and failures that carry an exception are logged under one shared tag.
 */
package com.velvomex.client.transferrouter.adapter

import arrow.core.Either
import com.velvomex.client.shared.logging.EventLogger
import com.velvomex.client.transferrouter.model.TransferRouterError
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import com.velvomex.client.transferrouter.serializer.TransferRouterErrorDeserializer
import okhttp3.ResponseBody
import retrofit2.Response

/** A transfer router call's outcome: its errors, or the post-processed body. */
typealias ResponseResult<R> = Either<TransferRouterErrors, R>

/** A failed transfer router call's outcome. */
typealias ErrorResult = Either.Left<TransferRouterErrors>

class TransferRouterResponseAdapter(private val eventLogger: EventLogger) {
    private val errorDeserializer: TransferRouterErrorDeserializer = TransferRouterErrorDeserializer()
    // Fallback list used when an error body is missing or cannot be deserialized; it holds fixed
    // code 10000 with an empty message.
    private val defaultDomainErrors: List<TransferRouterError> by lazy {
        listOf(
            TransferRouterError(
                10000,
                eventLogTag,
                ""
            )
        )
    }

    private fun parseErrorBody(body: ResponseBody?): ErrorResult {
        // it.string() reads the whole body. A null body becomes a Left holding a
        // NullPointerException, so it takes the same log-and-fallback path as a parse failure.
        val parsed = body?.let {
            errorDeserializer.deserialize(it.string())
        } ?: Either.Left(NullPointerException())

        val domainErrors = when (parsed) {
            is Either.Right -> parsed.value
            is Either.Left -> {
                eventLogger.logError(eventLogTag, parsed.value)
                TransferRouterErrors(defaultDomainErrors)
            }
        }
        return Either.Left(domainErrors)
    }

    private fun <T, R> handleResponse(response: Response<T>, postProcessor: (T) -> R): ResponseResult<R> {
        return when (response.isSuccessful) {
            true -> mapSuccess(response.body() as T, postProcessor)
            false -> parseErrorBody(response.errorBody())
        }
    }

    // Unlike the fallback for unparsable bodies, this error carries code 10001 and the exception's
    // message, or an empty string when the exception has none.
    private fun mapThrowable(e: Throwable): ErrorResult {
        eventLogger.logError(eventLogTag, e)
        return Either.Left(
            TransferRouterErrors(
                listOf(
                    TransferRouterError(
                        10001,
                        eventLogTag,
                        e.message ?: ""
                    )
                )
            )
        )
    }

    private fun <T, R> mapSuccess(value: T, postProcessor: (T) -> R): ResponseResult<R> {
        return Either.Right(postProcessor(value))
    }

    fun <T, R> mapResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> R
    ): ResponseResult<R> {
        return when (response) {
            is Either.Right ->
                handleResponse(response.value, postProcessor)
            is Either.Left ->
                mapThrowable(response.value)
        }
    }

    companion object {
        private const val eventLogTag = "TransferRouter"
    }
}
