/*
 * Turns a call outcome that is already wrapped as an Either of Throwable or Response into one
 * Either. A successful body goes through the caller's postProcessor into a Right. Thrown
 * exceptions, status codes of 500 and above, and other HTTP errors all become a Left. Error bodies
 * are parsed with StashWorksErrorSerializer, and thrown exceptions and failed parses are logged
 * under the StashWorks tag.
 */
package com.velvomex.client.stashworks.adapter

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.shared.error.ServerOfflineException
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.stashworks.model.ErrorWrapper
import com.velvomex.client.stashworks.serializer.StashWorksErrorSerializer
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseHandler(
    moshi: Moshi,
    private val eventLogger: ErrorLogger,
) {
    private val errorSerializer = StashWorksErrorSerializer(moshi)

    fun processResponse(response: Either<Throwable, Response<*>>, postProcessor: (Any?) -> Any): Either<Any, Any> {
        return response.fold(::handleThrowable) { handleResponse(it, postProcessor) }
    }

    private fun handleResponse(response: Response<*>, postProcessor: (Any?) -> Any): Either<Any, Any> =
        if (response.isSuccessful) {
            handleSuccess(response.body(), postProcessor)
        } else {
            handleHttpError(response.code(), response.errorBody())
        }

    private fun handleThrowable(e: Throwable): Either<Any, Any> {
        eventLogger.logError("StashWorks", e)
        return Either.Left(ErrorWrapper(e))
    }

    private fun handleHttpError(code: Int, errorBody: ResponseBody?): Either<Any, Any> {
        // Any status from 500 up, such as 503, skips body parsing and is not logged.
        if (code >= 500) {
            return Either.Left(ErrorWrapper(ServerOfflineException()))
        }
        // A missing error body is handled like a failed parse, so it is logged and wrapped as a
        // NullPointerException.
        val parsed = errorBody?.let { errorSerializer.parseError(it.string()) }
            ?: Either.Left(NullPointerException())
        // A parsed body yields its error field without an ErrorWrapper, so callers can receive two
        // shapes of Left.
        val error: Any = when (parsed) {
            is Either.Right -> parsed.value.error
            is Either.Left -> {
                eventLogger.logError("StashWorks", parsed.value)
                ErrorWrapper(parsed.value)
            }
        }
        return Either.Left(error)
    }

    private fun handleSuccess(response: Any?, postProcessor: (Any?) -> Any): Either<Any, Any> =
        Either.Right(postProcessor.invoke(response))

    private companion object
}
