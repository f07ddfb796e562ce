/*
 * Callers pass a result that already holds either a thrown error or a Retrofit Response, plus a
 * function for the body. mapResponse folds it: a throwable goes to toFailure, and a Response goes
 * to the lambda built by dispatchResult. That lambda picks applySuccess or fromHttpError by
 * status, so every path ends in a single Either. Only toFailure and the error-body branch write to
 * the logger.
 */
package com.velvomex.client.marvin.adapter

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import com.velvomex.client.marvin.model.MarvinError
import com.velvomex.client.marvin.model.MarvinErrors
import com.velvomex.client.marvin.serializer.MarvinErrorParser
import com.velvomex.client.shared.error.ServerOfflineException
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Turns a Retrofit call result into an Either: thrown failures (the postProcessor's too) and HTTP
 * errors become MarvinErrors on the left, and successful bodies pass through postProcessor on the right.
 */
class MarvinResponseMapper(private val eventLogger: ErrorLogger) {
    private val errorBodyParser = MarvinErrorParser()

    fun <T, R> mapResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> R
    ): Either<MarvinErrors, R> {
        return response.fold(
            ::toFailure,
            dispatchResult(postProcessor)
        )
    }

    /**
     * Returns a function rather than a result so it can serve as the right-hand branch of fold.
     * isSuccessful covers codes 200 to 299, so 1xx and 3xx responses also go to fromHttpError.
     */
    private fun <T, R> dispatchResult(postProcessor: (T) -> R) = { response: Response<T> ->
        when {
            response.isSuccessful() -> @Suppress("UNCHECKED_CAST") applySuccess(response.body() as T, postProcessor)
            else -> fromHttpError(response.code(), response.errorBody())
        }
    }

    /**
     * A throw from postProcessor is caught and sent to toFailure, so it is logged and reported
     * with code 10001, the same as a transport failure.
     */
    private fun <T, R> applySuccess(
        body: T,
        postProcessor: (T) -> R
    ): Either<MarvinErrors, R> = Either.catch { body.let(postProcessor) }.fold(::toFailure) { it.right() }

    private fun toFailure(throwable: Throwable): Either<MarvinErrors, Nothing> {
        eventLogger.logError(THIS_LAYER, throwable)

        // A null message becomes an empty string, so the list always holds exactly one entry.
        return MarvinErrors(errors = listOf(MarvinError(UNKNOWN_CODE, THIS_LAYER, throwable.message.orEmpty()))).left()
    }

    private fun fromHttpError(code: Int,
                              errorBody: ResponseBody?
    ): Either<MarvinErrors, Nothing> = when {
        // Any code of 500 or more, such as 503, skips the body and yields one entry with code
        // 10000 and namespace "Marvin", without logging.
        code >= HTTP_5xx ->
            MarvinErrors(toMarvinErrors(ServerOfflineException())).left()

        else -> {
            // A missing error body is turned into a NullPointerException so it follows the same
            // path as a parse failure: it is logged, then reported as one code 10000 entry. A body
            // that parses, for example on a 404, is returned as the parser built it.
            val marvinErrors = (errorBody?.let { errorBodyParser.parse(it.string()) } ?: NullPointerException().left())
                .getOrElse { error ->
                    eventLogger.logError(THIS_LAYER, error)
                    MarvinErrors(toMarvinErrors(error))
                }

            marvinErrors.left()
        }
    }

    private fun toMarvinErrors(throwable: Throwable): List<MarvinError> =
        listOf(
            MarvinError(code = HTTP_ERROR_CODE,
                        namespace = THIS_LAYER,
                        message = throwable.message ?: ""
            )
        )

    private companion object {
        private const val HTTP_5xx = 500

        private const val THIS_LAYER = "Marvin"

        // Marks thrown failures, from the transport or from postProcessor, as distinct from
        // HTTP_ERROR_CODE.
        private const val UNKNOWN_CODE = 10001

        // Used for server-side failures and unparseable error bodies
        private const val HTTP_ERROR_CODE = 10000
    }
}
