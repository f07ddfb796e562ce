/*
 * Turns a Retrofit call outcome into Either<ReferralErrors, Any?>. A thrown exception becomes a
 * connectivity error, and a 2xx response becomes the post-processed body. Any other status becomes
 * errors parsed from the error body, or a default error list when parsing is not possible.
 * Exceptions and parse failures are logged through the injected ErrorLogger before the fallback
 * error is returned.
 */
package com.velvomex.client.referral.adapter

import arrow.core.Either
import com.velvomex.client.referral.model.ReferralError
import com.velvomex.client.referral.model.ReferralErrors
import com.velvomex.client.referral.serializer.ReferralErrorParser
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

internal class ReferralResponseHandler(private val eventLogger: ErrorLogger) {

    private val serializer = ReferralErrorParser()

    /**
     * This list is built once per handler on first use and then reused for every failing response.
     */
    private val defaultErrors by lazy { createDefaultErrors() }

    fun process(
        response: Either<Throwable, Response<*>>,
        postProcessor: (Any?) -> Any?
    ): Either<ReferralErrors, Any?> {
        return response.fold(
            { error -> handleException(error) },
            { serverResponse -> convertResponse(serverResponse, postProcessor) }
        )
    }

    private fun convertResponse(response: Response<*>, function: (Any?) -> Any?) =
        if (response.isSuccessful) {
            successResult(response.body(), function)
        } else {
            handleHttpError(response.code(), response.errorBody())
        }

    private fun successResult(body: Any?, function: (Any?) -> Any?): Either<ReferralErrors, Any?> {
        val processedBody = function(body)
        return Either.Right(processedBody)
    }

    private fun handleException(e: Throwable): Either<ReferralErrors, Any?> {
        eventLogger.logError(TAG, e)
        val referralError = ReferralError(
            namespace = TAG,
            code = ERROR_CONNECTIVITY_ISSUE,
            message = "",
        )
        return Either.Left(ReferralErrors(listOf(referralError)))
    }

    private fun handleHttpError(code: Int, body: ResponseBody?): Either<ReferralErrors, Any?> {
        // Codes 500 and above skip the body and return the default list with code 10000. Below
        // that, string() reads the whole error body and hands it to the parser.
        return if (code >= CODE_INTERNAL_SERVER_ERROR) {
            Either.Left(ReferralErrors(defaultErrors))
        } else {
            val errorsFromContent =
                body?.let { serializer.parseErrors(it.string()) } ?: Either.Left(NullPointerException())
            val referralErrors = errorsFromContent.fold(
                { error ->
                    eventLogger.logError(TAG, error)
                    ReferralErrors(defaultErrors)
                },
                { errors -> errors}
            )
            Either.Left(referralErrors)
        }
    }

    private fun createDefaultErrors() = listOf(
        ReferralError(
            namespace = TAG,
            code = ERROR_UNKNOWN_RESPONSE_FORMAT,
            message = "",
        )
    )

    companion object {
        private const val TAG = "Referral"
        private const val ERROR_UNKNOWN_RESPONSE_FORMAT = 10000
        private const val ERROR_CONNECTIVITY_ISSUE = 10001
        private const val CODE_INTERNAL_SERVER_ERROR = 500
    }

}
