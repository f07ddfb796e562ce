package com.velvomex.client.checking.adapter

import arrow.core.Either
import com.velvomex.client.checking.model.CheckingError
import com.velvomex.client.checking.model.CheckingErrors
import com.velvomex.client.checking.serializer.CheckingErrorDeserializer
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Maps a call outcome to Either: thrown errors become code 10001, HTTP failures become parsed or
 * default errors, and successes go through the post-processor.
 */
internal class CheckingResponseHandler(
    private val eventLogger: ErrorLogger,
) {
    private val serializer = CheckingErrorDeserializer()

    fun process(
        response: Either<Throwable, Response<*>>,
        postProcessor: (value: Any?) -> Any?,
    ): Either<CheckingErrors, Any?> = response.fold(
        { e: Throwable -> handleThrowable(e) },
        { response: Response<*> ->
            handleRetrofitResponse(response, postProcessor)
        },
    )

    private fun handleRetrofitResponse(
        response: Response<*>,
        mapper: (value: Any?) -> Any?,
    ): Either<CheckingErrors, Any?> =
        when (response.isSuccessful) {
            true -> {
                // The body may be null, and the mapper still receives that null.
                mapSuccess(response.body(), mapper)
            }
            false -> handleHttpError(response.code(), response.errorBody())
        }

    private fun mapSuccess(value: Any?, mapper: (value: Any?) -> Any?) =
        Either.Right(mapper(value))

    private fun handleThrowable(e: Throwable): Either<CheckingErrors, Any?> {
        eventLogger.logError("Checking", e)
        // A null exception message becomes an empty string.
        return Either.Left(CheckingErrors(listOf(CheckingError(10001, "Checking", e.message ?: ""))))
    }

    private fun handleHttpError(code: Int, errorBody: ResponseBody?): Either<CheckingErrors, Any?> =
        if (code >= 500) {
            Either.Left(CheckingErrors(defaultErrors))
        } else {
            // string() consumes the one-shot OkHttp body. A missing body is turned into a failure
            // so it is logged like a parse error.
            val parsedErrors = errorBody?.string()?.let { serializer.parseError(it) }
                ?: Either.Left(NullPointerException())
            when (parsedErrors) {
                is Either.Right -> Either.Left(parsedErrors.value)
                is Either.Left -> {
                    eventLogger.logError("Checking", parsedErrors.value)
                    Either.Left(CheckingErrors(defaultErrors))
                }
            }
        }

    /**
     * Shared by the 5xx path and the unparseable-body path.
     */
    private val defaultErrors: List<CheckingError> by lazy {
        listOf(CheckingError(10000, "Checking", ""))
    }

    private companion object
}
