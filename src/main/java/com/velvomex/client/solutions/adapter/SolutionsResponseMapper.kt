/*
 * Converts a Retrofit call outcome into Either<SolutionsErrors, R> by one of three routes. A
 * thrown exception is logged and becomes a single client error carrying its message. A 2xx
 * response passes its body to the caller's post-processor. Any other status becomes error codes,
 * either parsed from the error body or replaced by a default server error.
 */
package com.velvomex.client.solutions.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.solutions.model.SolutionsError
import com.velvomex.client.solutions.model.SolutionsErrors
import com.velvomex.client.solutions.serializer.SolutionsErrorDeserializer
import okhttp3.ResponseBody
import retrofit2.Response

class SolutionsResponseMapper(private val eventLogger: ErrorLogger) {

    private val errorSerializer = SolutionsErrorDeserializer()

    @get:JvmName("defaultErrorsInstance")

    private val defaultErrors: List<SolutionsError> by lazy {
        createDefaultErrors()
    }

    /**
     * Used whenever the server gives no usable errors; for example, a 503 yields
     * SolutionsErrors([SolutionsError(10000, "Solutions", "")]).
     */
    private fun createDefaultErrors() = listOf(
            SolutionsError(SERVER_ERROR_CODE, "Solutions", "")
        )

    private fun getDefaultErrors() = defaultErrors


    fun <T, R> processResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R
    ): Either<SolutionsErrors, R> = when (response) {
        is Either.Right -> mapResponse(response.value, postProcessor)
        is Either.Left -> mapException(response.value)
    }

    private fun <T,R> mapResponse(
        response: Response<T>,
        mapper: (T?) -> R
    ): Either<SolutionsErrors, R> = if (response.isSuccessful) {
        mapSuccess(response.body(), mapper)
    } else {
        mapErrorBody(response.code(), response.errorBody())
    }

    /**
     * For example, an exception with message "timeout" gives SolutionsError(10001, "Solutions",
     * "timeout"), and a null message becomes an empty string.
     */
    private fun <R> mapException(e: Throwable): Either<SolutionsErrors, R> = run {
        eventLogger.logError("Solutions", e)
        SolutionsErrors(
            listOf(
                SolutionsError(
                    CLIENT_ERROR_CODE,
                    "Solutions",
                    e.message ?: ""
                )
            )
        ).left()
    }

    // Server errors (5xx) map to the default errors; otherwise the error body is parsed,
    // falling back to the default errors when it is missing or cannot be read.
    private fun <R> mapErrorBody(
        code: Int,
        errorBody: ResponseBody?
    ): Either<SolutionsErrors, R> = if (code >= 500) {
        SolutionsErrors(getDefaultErrors()).left()
    } else {
        when (val errors = errorBody?.let {
            errorSerializer.deserialize(it.string())
        } ?: NullPointerException().left()) {
            is Either.Right -> errors.value
            is Either.Left -> {
                eventLogger.logError("Solutions", errors.value)
                SolutionsErrors(getDefaultErrors())
            }
        }.left()
    }

    /**
     * Equivalent to mapper(body).right(); a null body on a 2xx response reaches the mapper as
     * null.
     */
    private fun <T,R> mapSuccess(body: T, mapper: (T) -> R): Either<SolutionsErrors, R> = body.run(mapper).right()

    companion object {
        private const val SERVER_ERROR_CODE = 10000
        private const val CLIENT_ERROR_CODE = 10001
    }

}
