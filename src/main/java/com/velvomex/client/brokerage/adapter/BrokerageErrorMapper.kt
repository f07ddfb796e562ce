/*
 * Converts the outcome of a brokerage network call, either a thrown error or a Retrofit response
 * wrapped in Either, into Either of BrokerageErrors or a post-processed body. handleResponse sends
 * throwables to handleThrowable and responses to handleResult, which splits on isSuccessful
 * between handleSuccess and handleErrorResponse. Every failure path produces a Left holding
 * BrokerageErrors, and only a successful body that survives postProcessor becomes a Right. The
 * generic default error list is built once and shared by every path except handleThrowable.
 */
package com.velvomex.client.brokerage.adapter

import arrow.core.Either
import com.velvomex.client.brokerage.model.BrokerageError
import com.velvomex.client.brokerage.model.BrokerageErrors
import com.velvomex.client.brokerage.serializer.BrokerageErrorDeserializer
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.HttpURLConnection

internal class BrokerageErrorMapper(
    private val eventLogger: ErrorLogger,
) {

    private val serializer = BrokerageErrorDeserializer()

    /**
     * Built on first use and then reused, so all generic failures hand out the same list instance.
     */
    @get:JvmName("defaultErrorsInstance")
    private val defaultErrors: List<BrokerageError> by lazy {
        createDefaultErrors()
    }

    private fun createDefaultErrors(): List<BrokerageError> {
        return listOf(
            BrokerageError(
                namespace = GENERIC_ERROR_MESSAGE_KEY,
                code = GENERIC_ERROR_TYPE,
                message = "",
            )
        )
    }

    fun handleResponse(
        response: Either<Throwable, Any>,
        postProcessor: (Any?) -> Any,
    ): Either<BrokerageErrors, Any> {
        return when (response) {
            is Either.Left -> handleThrowable(response.value)
            is Either.Right -> handleResult(response.value as Response<*>, postProcessor)
        }
    }

    private fun handleSuccess(rawBody: Any?, postProcessor: (Any?) -> Any): Either<BrokerageErrors, Any> {
        return try {
            Either.Right(postProcessor(rawBody))
        } catch (e: Exception) {
            eventLogger.logError("Spacejam", e)
            Either.Left(BrokerageErrors(errors = getDefaultErrors()))
        }
    }

    private fun handleErrorResponse(code: Int, errorBody: ResponseBody?): Either<BrokerageErrors, Any> {
        // Status 500 and above skip body parsing and logging, so 503 gives the generic error at
        // once while 422 goes on to parse the error body.
        if (code >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
            return Either.Left(
                BrokerageErrors(errors = getDefaultErrors())
            )
        }

        // A missing error body is handled like one that could not be parsed.
        val value: Either<Throwable, BrokerageErrors> = errorBody?.let {
            // ResponseBody.string() reads and closes the stream, so the error body can be read
            // only once.
            serializer.deserialize(it.string())
        } ?: Either.Left(NullPointerException())

        val errorsBrokerage: BrokerageErrors = when (value) {
            is Either.Right -> value.value
            is Either.Left -> {
                eventLogger.logError("Spacejam", value.value)
                BrokerageErrors(errors = getDefaultErrors())
            }
        }

        return Either.Left(errorsBrokerage)
    }

    private fun getDefaultErrors(): List<BrokerageError> {
        return defaultErrors
    }

    private fun handleResult(response: Response<*>, postProcessor: (Any?) -> Any): Either<BrokerageErrors, Any> {
        return if (response.isSuccessful) {
            handleSuccess(response.body(), postProcessor)
        } else {
            handleErrorResponse(response.code(), response.errorBody())
        }
    }

    private fun handleThrowable(throwable: Throwable): Either<BrokerageErrors, Any> {
        eventLogger.logError("Spacejam", throwable)

        return Either.Left(
            BrokerageErrors(
                errors = listOf(
                    BrokerageError(
                        namespace = GENERIC_ERROR_MESSAGE_KEY,
                        code = UNKNOWN_ERROR_TYPE,
                        message = "",
                    )
                )
            )
        )
    }

    companion object {
        private const val GENERIC_ERROR_MESSAGE_KEY = "Spacejam"
        /**
         * 10000 marks server errors, unparseable or missing error bodies and postProcessor
         * failures; 10001 is used only when the call itself threw.
         */
        private const val GENERIC_ERROR_TYPE = 10000
        private const val UNKNOWN_ERROR_TYPE = 10001
    }
}
