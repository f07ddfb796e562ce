/*
 * Turns the outcome of a Retrofit call into an Either, where process receives a thrown exception
 * as Left or a Response as Right. Exceptions are logged and wrapped in ErrorResult. Successful
 * responses pass their possibly null body through the caller's postProcessor into Right. Failed
 * responses always end as Left: codes of 500 and above become ServerOfflineException, and other
 * codes are parsed by FinancialPlansErrorParser.
 */
package com.velvomex.client.financialplans.adapter

import arrow.core.Either
import com.velvomex.client.financialplans.model.error.ErrorResult
import com.velvomex.client.financialplans.serializer.FinancialPlansErrorParser
import com.velvomex.client.shared.error.ServerOfflineException
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

internal class RemoteErrorHandler(private val eventLogger: ErrorLogger) {
    private val serializer: FinancialPlansErrorParser = FinancialPlansErrorParser()

    companion object {
        const val FINANCIAL_PLANS = "financial-plans"
    }

    private fun <T : Any> mapResponse(response: Response<*>, callback: (Any?) -> T): Either<Any, T?> {
        return if (response.isSuccessful) {
            mapSuccess(response.body(), callback)
        } else {
            return handleErrorResponse(response.code(), response.errorBody())
        }
    }

    private fun handleException(exception: Throwable): Either<Any, Nothing> {
        eventLogger.logError(FINANCIAL_PLANS, exception)
        return Either.Left(ErrorResult(exception))
    }

    private fun handleErrorResponse(
        responseCode: Int,
        errorBody: ResponseBody?
    ): Either<Any, Nothing> {
        // Server-side failures are reported as the server being offline
        if (responseCode >= 500) {
            return Either.Left(ErrorResult(ServerOfflineException()))
        }

        // A missing error body becomes a Left NullPointerException, so it is logged and wrapped
        // just like a parse failure.
        val errorResult = errorBody?.let { body ->
            serializer.parse(body.string())
        } ?: Either.Left(NullPointerException())

        return when (errorResult) {
            is Either.Left -> {
                eventLogger.logError(FINANCIAL_PLANS, errorResult.value)
                Either.Left(ErrorResult(errorResult.value))
            }

            is Either.Right -> {
                // A successfully parsed server error is returned as Left without being logged.
                Either.Left(errorResult.value.error)
            }
        }
    }


    private fun <T : Any> mapSuccess(response: Any?, callback: (Any?) -> T): Either<Nothing, T> {
        // The body may be null; the callback decides how a null body maps to T.
        return Either.Right(callback(response))
    }

    fun <T : Any> process(
        response: Either<Any, Any?>,
        postProcessor: (Any?) -> T
    ): Either<Any, T?> {
        // The Left value must be a Throwable and the Right value a Response, otherwise the casts
        // throw ClassCastException.
        return when (response) {
            is Either.Left -> handleException(response.value as Throwable)
            is Either.Right -> mapResponse(response.value as Response<*>, postProcessor)
        }
    }
}
