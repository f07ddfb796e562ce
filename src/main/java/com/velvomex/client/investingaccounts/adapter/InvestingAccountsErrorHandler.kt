/*
 * Converts a Retrofit call outcome into Either: Right holds the post-processed body and Left holds
 * a public error. Thrown exceptions and unparseable error bodies are logged and wrapped in
 * InvestingAccountsError. Responses with status 500 or above become a wrapped
 * ServerOfflineException, and other error bodies are parsed so their error field is returned.
 */
package com.velvomex.client.investingaccounts.adapter

import arrow.core.Either
import com.velvomex.client.investingaccounts.model.InvestingAccountsError
import com.velvomex.client.investingaccounts.serializer.InvestingAccountsErrorParser
import com.velvomex.client.shared.error.ServerOfflineException
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

class InvestingAccountsErrorHandler(
    private val eventLogger: ErrorLogger
) {
    private val serializer = InvestingAccountsErrorParser()

    private fun <T, R> handleResponse(
        response: Response<T>,
        postProcessor: (T?) -> R
    ): Either<Any?, R> {
        return if (response.isSuccessful) {
            // The body may be null here; postProcessor decides how to handle it.
            mapSuccess(response.body(), postProcessor)
        } else {
            handleErrorResponse(response.code(), response.errorBody())
        }
    }

    private fun handleThrowable(e: Throwable): Either<Any?, Nothing> {
        eventLogger.logError("InvestingAccounts", e)
        return Either.Left(InvestingAccountsError(e))
    }

    private fun handleErrorResponse(statusCode: Int, errorBody: ResponseBody?): Either<Any?, Nothing> {
        return when {
            // Any status of 500 or more is reported as server offline without reading the body or
            // logging.
            statusCode >= 500 -> return Either.Left(
                InvestingAccountsError(
                    ServerOfflineException()
                )
            )
            else -> {
                // A missing error body yields a NullPointerException Left, which the branch below
                // logs and wraps like a parse failure.
                errorBody?.string()
                    ?.let { serializer.parseError(it) }
                    ?: Either.Left(NullPointerException())
            }
        }.let { error ->
            val publicError = when (error) {
                is Either.Right -> error.value.error
                is Either.Left -> {
                    eventLogger.logError("InvestingAccounts", error.value)
                    InvestingAccountsError(error.value)
                }
            }

            return Either.Left(publicError)
        }
    }

    private companion object {
        private fun <T, R> mapSuccess(
            value: T?,
            function: (T?) -> R
        ): Either<Any?, R> {
            return Either.Right(function(value))
        }
    }


    fun <T, R> processResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R
    ): Either<Any?, R> {
        // A Left means the call itself threw before producing a Response.
        return when (response) {
            is Either.Right -> handleResponse(response.value, postProcessor)
            is Either.Left -> handleThrowable(response.value)
        }
    }
}
