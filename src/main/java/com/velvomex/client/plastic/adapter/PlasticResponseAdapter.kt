/*
 * Turns the outcome of a Plastic Retrofit call into Either<PlasticErrors, R>. adapt first branches
 * on the incoming Either: a thrown failure becomes a logged Left, and a response is split on
 * isSuccessful. A success body goes through the caller's postProcessor. A failure body goes
 * through PlasticErrorDeserializer, and when that body is missing or cannot be parsed, a shared
 * default error with code 10000 takes its place, so the Left side always carries at least one
 * PlasticError.
 */
package com.velvomex.client.plastic.adapter

import arrow.core.Either
import com.velvomex.client.plastic.model.PlasticError
import com.velvomex.client.plastic.model.PlasticErrors
import com.velvomex.client.plastic.serializer.PlasticErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

internal class PlasticResponseAdapter(
    private val eventLogger: EventLogger
) {
    private val errorDeserializer = PlasticErrorDeserializer()

    /**
     * Created once, on first use, and reused by every fallback.
     */
    @get:JvmName("defaultDomainErrorsInstance")

    private val defaultDomainErrors: List<PlasticError> by lazy {
        listOf(PlasticError(10000, "Plastic", ""))
    }
    /** The same mapping, by the name the client calls it. */
    fun <T, R> mapResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R
    ): Either<PlasticErrors, R> = adapt(response, postProcessor)

    fun <T, R> adapt(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R
    ): Either<PlasticErrors, R> =
        when (response) {
            is Either.Left -> errorFromThrowable(response.value)
            is Either.Right -> handleRetrofitResponse(response.value, postProcessor)
        }

    private fun <T, R> handleRetrofitResponse(
        response: Response<T>,
        postProcessor: (T?) -> R
    ): Either<PlasticErrors, R> =
        if (response.isSuccessful) {
            // body() can be null even on success, for example on a 204, so postProcessor must
            // accept null.
            mapSuccess(response.body(), postProcessor)
        } else {
            handleErrorBody(response.errorBody())
        }

    private fun errorFromThrowable(e: Throwable): Either.Left<PlasticErrors> {
        eventLogger.log("Plastic", e)
        // Thrown failures get code 10001 and keep the exception message, or an empty string when
        // the exception has none.
        return Either.Left(PlasticErrors(listOf(PlasticError(10001, "Plastic", e.message ?: ""))))
    }

    private fun handleErrorBody(body: ResponseBody?): Either.Left<PlasticErrors> {
        // A missing error body is treated as a deserialization failure
        val result: Either<Throwable, PlasticErrors> =
            body
                ?.let {
                    // string() reads the whole body; a parsed result is returned unchanged.
                    errorDeserializer.parseError(it.string())
                } ?: Either.Left(NullPointerException())

        val domain =
            when (result) {
                is Either.Right -> result.value
                is Either.Left -> {
                    eventLogger.log("Plastic", result.value)
                    // Logging before substituting the default keeps the parse cause, which the
                    // returned errors no longer hold.
                    PlasticErrors(getDefaultDomainErrors())
                }
            }

        return Either.Left(domain)
    }

    private fun <T, R> mapSuccess(value: T?, postProcessor: (T?) -> R): Either.Right<R> =
        Either.Right(postProcessor(value))

    private fun getDefaultDomainErrors(): List<PlasticError> = defaultDomainErrors
}
