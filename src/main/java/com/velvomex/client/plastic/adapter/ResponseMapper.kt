/*
 * Turns the result of a Retrofit call into an Either whose left side is always a PlasticErrors
 * list, where the result is either a thrown error or an HTTP response. process splits the two
 * cases. A successful response has its body passed through the caller's post-processor. A failure
 * becomes an error list built from a parsed error body, a fixed default entry, or the exception
 * message. Each exception on the failure path goes to the shared ErrorLogger before it is mapped.
 */
package com.velvomex.client.plastic.adapter

import arrow.core.Either
import arrow.core.right
import com.velvomex.client.plastic.model.PlasticError
import com.velvomex.client.plastic.model.PlasticErrors
import com.velvomex.client.plastic.serializer.PlasticErrorDeserializer
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

internal class ResponseMapper(
    private val eventLogger: ErrorLogger
) {

    private val plasticSerializer = PlasticErrorDeserializer()
    /**
     * Built on first use and then reused for every default-error result of this mapper instance.
     */
    private val defaultErrorsLazy = lazy { createDefaultErrors() }

    fun process(
        response: Either<Throwable, Response<Any>>,
        postProcessor: (Any?) -> Any
    ): Either<PlasticErrors, Any> {
        return when (response) {
            is Either.Right -> handleResponse(response.value, postProcessor)
            is Either.Left -> mapThrowable(response.value)
        }
    }

    /** The same mapping for a typed call and body check, by the name the client calls it. */
    @Suppress("UNCHECKED_CAST")
    fun <T, R : Any> mapResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> R
    ): Either<PlasticErrors, R> =
        process(response as Either<Throwable, Response<Any>>) { postProcessor(it as T) } as Either<PlasticErrors, R>

    private fun handleResponse(
        response: Response<Any>,
        postProcessor: (Any?) -> Any
    ): Either<PlasticErrors, Any> {
        return when {
            response.isSuccessful -> mapBody(response.body(), postProcessor)
            else -> mapErrorBody(response.code(), response.errorBody())
        }
    }

    /**
     * A failure with no HTTP response becomes a single error with code 10001 and the exception
     * message, or an empty message when the message is null.
     */
    private fun mapThrowable(e: Throwable): Either<PlasticErrors, Any> {
        eventLogger.logError("Plastic", e)
        val errorList = listOf(PlasticError(10001, "Plastic", e.message ?: ""))
        return Either.Left(PlasticErrors(errorList))
    }

    private fun mapErrorBody(
        errorCode: Int,
        errorBody: ResponseBody?
    ): Either<PlasticErrors, Any> {
        // Server errors are not parsed and map to the default error list
        if (errorCode >= 500) {
            // For example, a 503 returns the default list without reading the body, while a 404
            // goes on to parsing.
            return Either.Left(PlasticErrors(defaultErrors))
        }

        // A missing error body is treated as a parse failure, so it is logged and falls back to
        // the default list just like unreadable JSON.
        val parsedErrors = errorBody?.let { plasticSerializer.parseError(it.string()) }
            ?: Either.Left(NullPointerException())
        val errors = when (parsedErrors) {
            is Either.Right -> parsedErrors.value
            is Either.Left -> {
                eventLogger.logError("Plastic", parsedErrors.value)
                PlasticErrors(defaultErrors)
            }
        }
        return Either.Left(errors)
    }

    private fun mapBody(
        body: Any?,
        postProcessor: (Any?) -> Any
    ): Either<PlasticErrors, Any> {
        return body
            .right()
            .map { postProcessor.invoke(it) }
    }

    private val defaultErrors: List<PlasticError>
        get() = defaultErrorsLazy.value

    companion object {
        private fun createDefaultErrors(): List<PlasticError> {
            return listOf(PlasticError(10000, "Plastic", ""))
        }
    }

}
