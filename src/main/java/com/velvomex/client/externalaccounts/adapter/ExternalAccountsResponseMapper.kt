/*
 * Turns a call result, given as Either of a throwable or a Retrofit response, into Either of
 * ExternalAccountsErrors or the post-processed body. Thrown failures become one logged local
 * error, and non-2xx responses become parsed or default errors.
 */
package com.velvomex.client.externalaccounts.adapter

import arrow.core.Either
import com.velvomex.client.externalaccounts.model.ExternalAccountsError
import com.velvomex.client.externalaccounts.model.ExternalAccountsErrors
import com.velvomex.client.externalaccounts.serializer.ExternalAccountsErrorParser
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

class ExternalAccountsResponseMapper(private val eventLogger: ErrorLogger) {
    private val defaultErrors: Lazy<List<ExternalAccountsError>> = lazy { createDefaultErrors() }
    private val serializer = ExternalAccountsErrorParser()

    private fun createDefaultErrors(): List<ExternalAccountsError> = listOf(
        ExternalAccountsError(DEFAULT_UNSPECIFIED_ERROR, ERROR_DOMAIN, "")
    )

    private fun getDefaultErrors(): List<ExternalAccountsError> = defaultErrors.value

    /**
     * Works on Response<Any> internally and casts results back to the caller's types; these casts
     * are unchecked, so no type check happens here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> processResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R
    ): Either<ExternalAccountsErrors, R> = when (response) {
        is Either.Right -> handleResponse(response.value as Response<Any>) { postProcessor(it as T?) }
        is Either.Left -> mapThrowable(response.value)
    } as Either<ExternalAccountsErrors, R>

    /**
     * Any 2xx code hands the body to successFun, and that body may be null (for example on 204);
     * every other code is mapped as an error.
     */
    private fun handleResponse(res: Response<Any>, successFun: (Any?) -> Any?): Either<ExternalAccountsErrors, Any?> =
        when (res.isSuccessful) {
            true -> wrapSuccess(res.body(), successFun)
            false -> mapErrorResponse(res.code(), res.errorBody())
        }

    /**
     * Logs the throwable, then reports it as one LOCAL_ERROR carrying its message, or an empty
     * string when it has none.
     */
    private fun mapThrowable(e: Throwable) = with(e) {
        eventLogger.logError(ERROR_DOMAIN, this)
        val errorDetails = listOf(ExternalAccountsError(LOCAL_ERROR, ERROR_DOMAIN, this.message ?: ""))
        Either.Left(ExternalAccountsErrors(errorDetails))
    }

    /**
     * A 503 returns the default error without reading the body; a 400 has its body text parsed
     * into errors.
     */
    private fun mapErrorResponse(httpCode: Int, errorBody: ResponseBody?): Either<ExternalAccountsErrors, Any> =
        when (httpCode >= 500) {
            true -> Either.Left(ExternalAccountsErrors(errors = getDefaultErrors()))
            false -> (
                errorBody
                    ?.let { serializer.parseError(it.string()) }
                    ?: Either.Left(NullPointerException()) // Parse the API error response, or leave an NPE in the log
                )
                .let { response ->
                    when (response) {
                        is Either.Right -> response.value
                        is Either.Left -> {
                            // Reached both for a missing body and for a failed parse; the cause is
                            // logged and replaced by the single default error.
                            eventLogger.logError(ERROR_DOMAIN, response.value)
                            ExternalAccountsErrors(errors = getDefaultErrors())
                        }
                    }
                }
                .let { errSet -> Either.Left(errSet) }
        }

    private fun wrapSuccess(
        body: Any?,
        successFun: (Any?) -> Any?
    ): Either<ExternalAccountsErrors, Any?> = Either.Right(successFun(body))

    companion object {
        const val ERROR_DOMAIN = "ExternalAccounts"

        const val LOCAL_ERROR = 10001

        // Code of the default error used for 5xx responses and for unusable error bodies.
        const val DEFAULT_UNSPECIFIED_ERROR = 10000
    }
}
