/*
 * Converts an Either holding either a transport failure or a Retrofit response into Either of
 * CoachErrors or the post-processed body. A thrown failure is logged and becomes code 10001 with
 * the throwable's message. An unsuccessful reply goes to mapHttpError, which parses the error
 * body. A successful reply only runs postProcessor on the body.
 */
package com.velvomex.client.coach.adapter

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.velvomex.client.coach.model.CoachError
import com.velvomex.client.coach.model.CoachErrors
import com.velvomex.client.coach.serializer.CoachErrorsDeserializer
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseMapper(
    private val eventLogger: ErrorLogger
) {
    private val serializer = CoachErrorsDeserializer()
    /**
     * This list is built once on first use and shared by every 5xx reply and every unusable error
     * body, so all of those replies carry the same list instance.
     */
    private val defaultErrors: Lazy<List<CoachError>> = lazy { createDefaultErrors() }

    fun <T, R> adaptResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> R
    ): Either<CoachErrors, R> {
        return when (response) {
            is Right -> mapRetrofitResponse(response.value, postProcessor)
            is Left -> mapThrowable(response.value)
        }
    }

    private fun <T, R> mapRetrofitResponse(
        response: Response<T>,
        postProcessor: (T) -> R
    ): Either<CoachErrors, R> {
        return if (response.isSuccessful) {
            mapSuccess(response.body() as T, postProcessor)
        } else {
            mapHttpError(response.code(), response.errorBody())
        }
    }

    private fun mapThrowable(e: Throwable): Left<CoachErrors> {
        eventLogger.logError(NAMESPACE, e)
        val defaultError = listOf(CoachError(10001, NAMESPACE, e.message ?: ""))
        return Left(CoachErrors(defaultError))
    }

    private fun mapHttpError(code: Int, body: ResponseBody?): Left<CoachErrors> {
        // Any status of 500 or above skips the body entirely; for example, a 503 yields the single
        // default code-10000 error.
        if (code >= 500) return Left(CoachErrors(getDefaultErrors()))

        // A missing error body becomes a Left holding a NullPointerException, so it takes the same
        // logged fallback as a body that fails to parse.
        val coachErrors = body?.string()
            ?.let(serializer::deserialize) ?: Left(NullPointerException())

        val errors = when (coachErrors) {
            is Right -> {
                coachErrors.value
            }
            is Left -> {
                eventLogger.logError(NAMESPACE, coachErrors.value)

                CoachErrors(getDefaultErrors())
            }
        }

        return Left(errors)
    }

    private fun <T, R> mapSuccess(value: T, postProcessor: (T) -> R): Either<CoachErrors, R> {
        return Right(postProcessor(value))
    }

    private fun getDefaultErrors() = defaultErrors.value

    companion object {
        private const val NAMESPACE = "Coach"

        private fun createDefaultErrors(): List<CoachError> {
            return listOf(CoachError(10000, NAMESPACE, ""))
        }
    }
}
