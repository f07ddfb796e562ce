/*
 * Turns the outcome of a checking-service call, either a thrown exception or a Retrofit response,
 * into an Either of CheckingErrors or a mapped value. process folds the outer Either: a throwable
 * is logged and becomes one error with code 10001, a successful response has its body passed to
 * the caller's mapper, and any other response goes to handleHttpError. Statuses of 500 and above,
 * and error bodies that are absent or fail to parse, yield the default error with code 10000,
 * while a parsed body below 500 is returned as the Left.
 */
package com.velvomex.client.checking.adapter

import arrow.core.Either
import com.velvomex.client.checking.model.CheckingError
import com.velvomex.client.checking.model.CheckingErrors
import com.velvomex.client.checking.serializer.CheckingErrorDeserializer
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

internal class CheckingResponseHandler(
    private val eventLogger: ErrorLogger,
) {
    private val serializer = CheckingErrorDeserializer()

    fun <T, R> process(
        response: Either<Throwable, Response<T>>,
        postProcessor: (value: T?) -> R,
    ): Either<CheckingErrors, R> = response.fold(
        { e: Throwable -> handleThrowable(e) },
        { response: Response<T> ->
            handleRetrofitResponse(response, postProcessor)
        },
    )

    private fun <T, R> handleRetrofitResponse(
        response: Response<T>,
        mapper: (value: T?) -> R,
    ): Either<CheckingErrors, R> =
        when (response.isSuccessful) {
            true -> {
                // The body can be null even on success, so the mapper must accept null rather than
                // the call failing here.
                mapSuccess(response.body(), mapper)
            }
            false -> handleHttpError(response.code(), response.errorBody())
        }

    private fun <T, R> mapSuccess(value: T?, mapper: (value: T?) -> R) =
        Either.Right(mapper(value))

    private fun handleThrowable(e: Throwable): Either<CheckingErrors, Nothing> {
        eventLogger.logError("Checking", e)
        // An exception without a message still yields an error, with an empty text.
        return Either.Left(CheckingErrors(listOf(CheckingError(10001, "Checking", e.message ?: ""))))
    }

    private fun handleHttpError(code: Int, errorBody: ResponseBody?): Either<CheckingErrors, Nothing> =
        if (code >= 500) {
            Either.Left(CheckingErrors(defaultErrors))
        } else {
            // A missing error body becomes a Left holding a NullPointerException, so it takes the
            // same logged, default-error path as a body that fails to parse; OkHttp lets string()
            // read the body only once.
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
     * Built on first use and then shared by the 5xx branch and the parse-failure branch.
     */
    private val defaultErrors: List<CheckingError> by lazy {
        listOf(CheckingError(10000, "Checking", ""))
    }

    private companion object
}
