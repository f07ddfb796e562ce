/*
 * Maps the outcome of a Retrofit call to Either<AssetsErrors, R>. handle separates thrown
 * failures, which are logged and wrapped with their message, from completed responses. Successful
 * responses go through the caller's transform, and the rest go to handleErrorResponse, which
 * parses the error body with AssetsErrorResponseParser. A missing or unparseable error body is
 * logged and replaced by the shared default error list.
 */
package com.velvomex.client.assets.adapter

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.assets.model.AssetsError
import com.velvomex.client.assets.model.AssetsErrors
import com.velvomex.client.assets.serializer.AssetsErrorResponseParser
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR

class ResponseHandler(moshi: Moshi, private val eventLogger: ErrorLogger) {

    private val serializer = AssetsErrorResponseParser(moshi)

    companion object {
        private const val ASSETS_ERROR = "Assets"
        // Built once and reused both for 5xx statuses and for error bodies that cannot be parsed.
        private val DEFAULT_ERRORS: List<AssetsError> by lazy {
            listOf(
                AssetsError(
                    code = "",
                    namespace = ASSETS_ERROR,
                    message = "",
                ),
            )
        }
    }

    private fun <T, R> handleSuccess(
        value: T,
        transform: (T) -> R,
    ): Either<AssetsErrors, R> = Either.Right(transform(value))

    private fun <R> handleErrorResponse(
        code: Int,
        errorBody: ResponseBody?,
    ): Either<AssetsErrors, R> {
        // Any status of 500 or above skips both parsing and logging, so a 503 returns
        // DEFAULT_ERRORS directly.
        if (code >= HTTP_INTERNAL_ERROR) return Either.Left(AssetsErrors(DEFAULT_ERRORS))
        // A missing error body becomes a Left holding a NullPointerException, so it takes the same
        // logged fallback path as a parse failure.
        val parsedError = errorBody?.string()?.let { json ->
            serializer.parseError(json)
        } ?: Either.Left(NullPointerException())

        val errors = when (parsedError) {
            is Either.Right -> AssetsErrors(listOf(parsedError.value))
            is Either.Left -> {
                eventLogger.logError(
                    ASSETS_ERROR,
                    parsedError.value,
                )
                AssetsErrors(DEFAULT_ERRORS)
            }
        }

        return Either.Left(errors)
    }

    private fun <T, R> handleResponse(
        response: Response<T>,
        transform: (T?) -> R,
    ): Either<AssetsErrors, R> = when {
        // isSuccessful covers codes 200 to 299, and the body may still be null, so transform
        // receives a T?.
        response.isSuccessful -> {
            val body = response.body()
            handleSuccess(
                value = body,
                transform = transform,
            )
        }

        else -> {
            val code = response.code()
            val errorBody = response.errorBody()
            handleErrorResponse(
                code = code,
                errorBody = errorBody,
            )
        }
    }

    private fun <R> handleError(e: Throwable): Either<AssetsErrors, R> {
        eventLogger.logError(ASSETS_ERROR, e)
        // The message of the exception may be null, and orEmpty still lets the error be built.
        return Either.Left(
            AssetsErrors(
                listOf(
                    AssetsError(
                        code = "",
                        namespace = ASSETS_ERROR,
                        message = e.message.orEmpty(),
                    ),
                ),
            ),
        )
    }

    fun <T, R> handle(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R,
    ): Either<AssetsErrors, R> = when (response) {
        is Either.Right -> handleResponse(
            response = response.value,
            transform = postProcessor,
        )

        is Either.Left -> handleError(
            e = response.value,
        )
    }
}
