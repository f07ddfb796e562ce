/*
 * Turns a Retrofit call outcome into either RosieErrors or a post-processed result. A thrown
 * request failure is logged and becomes one error with code 10001. A successful response passes
 * its body to the post-processor. Any other status becomes a Left: 5xx maps straight to the
 * generic default, and other codes are parsed from the error body, with the default used when
 * parsing fails.
 */
package com.velvomex.client.rosie.adapter

import arrow.core.Either
import arrow.core.Either.Right
import arrow.core.getOrHandle
import com.velvomex.client.rosie.model.RosieError
import com.velvomex.client.rosie.model.RosieErrors
import com.velvomex.client.rosie.serializer.RosieErrorParser
import com.velvomex.client.shared.logging.ErrorLogger

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Accepts a response from getting results from Rosie. If success, post-processing will be done in
 * the supplied function. If failure, then errors will be returned.
 */
class ResponseHandler(private val eventLogger: ErrorLogger) {

    companion object {
        private const val LOG_TAG = "Rosie"
        private const val GENERIC_ERROR_CODE = 10000
        private const val REQUEST_ERROR_CODE = 10001
    }

    private val serializer = RosieErrorParser()

    /**
     * Built once and shared by every call that needs the generic error.
     */
    private val defaultErrors by lazy { createDefaultErrors() }

    private fun createDefaultErrors(): List<RosieError> {
        return listOf(RosieError(GENERIC_ERROR_CODE, LOG_TAG, ""))
    }

    /**
     * Unwraps the Retrofit response, or turns a request failure into errors.
     */
    fun <T, R> handleResult(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R): Either<RosieErrors, R> {
            return when (response) {
                is Either.Right -> handleResponse(response.value, postProcessor)
                is Either.Left -> handleFailure(response.value)
            }
    }

    private fun <T, R> handleResponse(
        response: Response<T>,
        postProcessor: (T?) -> R): Either<RosieErrors, R> {

        return if (response.isSuccessful) {
            // The body can be null, for example on a 204, so the post-processor must handle null.
            mapSuccess(response.body(), postProcessor)
        } else {
            handleErrorBody(response.code(), response.errorBody())
        }
    }

    private fun handleFailure(t: Throwable): Either<RosieErrors, Nothing> {
        eventLogger.logError(LOG_TAG, t)
        val errors = RosieErrors(
            listOf(RosieError(REQUEST_ERROR_CODE, LOG_TAG, "")))

        return Either.Left(errors)
    }

    private fun handleErrorBody(
        rawErrorCode: Int,
        errorBody: ResponseBody?
    ): Either<RosieErrors, Nothing> {
        // For 500 and above, such as 503, the error body is never read and the generic default is
        // returned.
        if (rawErrorCode >= 500) {
            return Either.Left(RosieErrors(defaultErrors))
        }

        // string() reads the whole body; a missing body becomes a NullPointerException Left so it
        // takes the same log-and-default path as a parse failure.
        val errors = errorBody
            ?.let { serializer.parseErrors(it.string()) }
            ?: Either.Left(NullPointerException())

        val errorList = errors.getOrHandle {
            eventLogger.logError(LOG_TAG, it)
            RosieErrors(defaultErrors)
        }

        return Either.Left(errorList)
    }

    private fun <T, R> mapSuccess(
        innerResponse: T?,
        postProcessor: (T?) -> R): Either<RosieErrors, R> {

        return Right(postProcessor(innerResponse))
    }
}
