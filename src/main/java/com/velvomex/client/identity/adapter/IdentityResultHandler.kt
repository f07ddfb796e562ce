/*
 * Turns a network call's outcome, either a thrown error or a Retrofit Response, into
 * Either<IdentityErrors, R>. A throwable is logged and becomes error 10001. A successful response
 * goes through the caller's postProcessor. A failed response goes to mapErrorResponse, which
 * returns the default code-0 error for 5xx and otherwise parses the error body. If parsing fails,
 * it logs the failure and uses the default error.
 */
package com.velvomex.client.identity.adapter

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.velvomex.client.identity.model.IdentityError
import com.velvomex.client.identity.model.IdentityErrors
import com.velvomex.client.identity.serializer.IdentityErrorDeserializer
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

class IdentityResultHandler(
    private val eventLogger: ErrorLogger
) {
    private val serializer: IdentityErrorDeserializer = IdentityErrorDeserializer()
    private val defaultErrors: List<IdentityError> by lazy {
        listOf(IdentityError(0, "Identity", ""))
    }

    fun <T, R> handleResult(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> R
    ): Either<IdentityErrors, R> {
        return when (response) {
            is Right -> mapResponse(response.value, postProcessor)
            is Left -> mapThrowable(response.value)
        }
    }

    private fun <R> mapThrowable(e: Throwable): Either<IdentityErrors, R> {
        eventLogger.logError("Identity", e)
        return Left(IdentityErrors(listOf(IdentityError(10001, "Identity", ""))))
    }

    private fun <T, R> mapResponse(
        response: Response<T>,
        mapper: (T) -> R
    ): Either<IdentityErrors, R> {
        return if (response.isSuccessful) {
            @Suppress("UNCHECKED_CAST")
            mapSuccess(response.body() as T, mapper)
        } else {
            mapErrorResponse(response.code(), response.errorBody())
        }
    }

    private fun <T, R> mapSuccess(
        value: T,
        mapper: (T) -> R
    ): Either<IdentityErrors, R> = Right(mapper(value))

    private fun <R> mapErrorResponse(code: Int, errorBody: ResponseBody?): Either<IdentityErrors, R> {
        // Any status of 500 or above skips body parsing, so a 503 yields only the single default
        // error with code 0.
        if (code >= 500) {
            return Left(IdentityErrors(defaultErrors))
        }
        // A missing error body becomes Left(NullPointerException), so it is logged and mapped to
        // the default errors in the same way as a body that fails to deserialize.
        val identityError = errorBody?.let { serializer.deserialize(it.string()) }
            ?: Left(NullPointerException())
        return Left(
            when (identityError) {
                is Right -> identityError.value
                is Left -> {
                    eventLogger.logError("Identity", identityError.value)
                    IdentityErrors(defaultErrors)
                }
            }
        )
    }

    companion object
}
