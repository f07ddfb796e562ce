/*
 * Maps the outcome of a Retrofit call into Either. A successful response goes through the caller's
 * post-processor to Right, while a thrown exception or a non-2xx code becomes a single
 * OpenRequestError with source "OpenRequest". Exceptions are logged and get code 10001 with their
 * message, and other failures default to 10000 with an empty message.
 */
package com.velvomex.client.openrequest.adapter

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.velvomex.client.openrequest.model.OpenRequestError
import com.velvomex.client.openrequest.model.OpenRequestErrors
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

internal class OpenRequestResponseAdapter(
    private val eventLogger: ErrorLogger,
) {

    fun <T> process(
        response: Either<Throwable, Response<T>>,
        postProcessor: (response: T?) -> Any,
    ): Either<OpenRequestErrors, Any> =
        when (response) {
            is Right -> handleResponse(response.value, postProcessor)
            is Left -> handleException(response.value)
        }

    private fun <T> handleResponse(
        response: Response<T>,
        postProcessor: (response: T?) -> Any,
    ): Either<OpenRequestErrors, Any> =
        if (response.isSuccessful) {
            mapSuccess(response.body(), postProcessor)
        } else {
            handleErrorResponse(response.code(), response.errorBody())
        }

    private fun <T> mapSuccess(
        response: T?,
        postProcessor: (response: T?) -> Any,
    ): Either<OpenRequestErrors, Any> =
        Right(postProcessor(response))

    private fun handleException(exception: Throwable): Either<OpenRequestErrors, Any> =
        exception.also {
            eventLogger.logError(
                "OpenRequest",
                exception,
            )
        }.run {
            // A Throwable's message may be null, in which case it becomes an empty string.
            Left(
                OpenRequestErrors(buildErrors(code = 10001, message = message.orEmpty()))
            )
        }

    fun handleErrorResponse(
        code: Int,
        responseBody: ResponseBody?,
    ): Either<OpenRequestErrors, Any> {
        // Codes of 500 and above give 10000 without reading the body. For example, a 403 whose
        // body holds the XML declaration gives 3333 with the whole XML text, and a 404 with a JSON
        // body gives 10000.
        return if (code >= 500) {
            Left(
                OpenRequestErrors(buildErrors())
            )
        } else {
            // string() consumes the body, and a missing body counts as empty, so it never matches
            // the prefix.
            val xmlString = responseBody?.string() ?: ""
            if (xmlString.contains(Companion.STR_XML_PREFIX)) {
                Left(
                    OpenRequestErrors(buildErrors(code = 3333, message = xmlString))
                )
            } else { // 4xx
                Left(
                    OpenRequestErrors(buildErrors())
                )
            }
        }
    }

    private fun buildErrors(code: Int = 10000, message: String = ""): List<OpenRequestError> =
        listOf(OpenRequestError(code, "OpenRequest", message))

    companion object {
        // The body must contain this exact declaration, quotes and encoding included, for the 3333
        // branch to apply.
        const val STR_XML_PREFIX = """<?xml version="1.0" encoding="UTF-8"?>"""
    }
}
