package com.velvomex.client.onboardingbff.adapter

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.velvomex.client.onboardingbff.model.OnboardingBffError
import com.velvomex.client.onboardingbff.model.OnboardingBffErrors
import com.velvomex.client.onboardingbff.serializer.OnboardingBffErrorParser
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * This is the central place for logic pertaining to response handling.
 * Errors and success responses are processed here.
 *
 * @property eventLogger Logger for error and event logging
 */
class ResponseHandler(
    private val eventLogger: ErrorLogger
) {
    private val serializer = OnboardingBffErrorParser()

    /**
     * Default error response utilized as a fallback for server errors and for error responses
     * that cannot be parsed. Lazily initialized, only when it is first needed.
     */
    private val defaultErrors: List<OnboardingBffError> by lazy {
        listOf(OnboardingBffError(10000, "OnboardingBff", ""))
    }

    companion object

    /**
     * A successful status goes to the post-processor even when the body is null; any other status
     * becomes an error list.
     */
    private fun <T, R> handleRetrofitResponse(
        response: Response<T>,
        postProcessor: (T?) -> R
    ): Either<OnboardingBffErrors, R> {
        return if (response.isSuccessful)  {
            applyPostProcessor(response.body(), postProcessor)
        } else {
            handleHttpError(response.code(), response.errorBody())
        }
    }

    /**
     * Failures from the call itself are logged and mapped to code 10001, and a null message
     * becomes an empty string.
     */
    private fun handleThrowable(e: Throwable): Either<OnboardingBffErrors, Nothing> {
        eventLogger.logError("OnboardingBff", e)
        val error = OnboardingBffError(10001, "OnboardingBff", e.message ?: "")
        val errors = OnboardingBffErrors(listOf(error))
        return Left(errors)
    }

    private fun handleHttpError(code: Int, body: ResponseBody?): Either<OnboardingBffErrors, Nothing> {
        // Any 5xx status skips body parsing and returns the shared default error with code 10000.
        if (code >= 500) {
            val errors = OnboardingBffErrors(defaultErrors)
            return Left(errors)
        }

        val jsonString = body?.string()
        // A missing body is turned into a NullPointerException, so it is logged and falls back to
        // the default errors just like unparseable JSON.
        val errors = when (val result = jsonString?.let { serializer.parseErrors(it) } ?: Left(NullPointerException())) {
            is Right -> result.value
            is Left -> {
                eventLogger.logError("OnboardingBff", result.value)
                OnboardingBffErrors(defaultErrors)
            }
        }

        return Left(errors)
    }

    private fun <T, R> applyPostProcessor(
        value: T?,
        postProcessor: (T?) -> R
    ): Either<OnboardingBffErrors, R> {
        // Exceptions thrown by the post-processor are not caught here and reach the caller.
        return Right(postProcessor(value))
    }

    /**
     * This takes the response from the retrofit call and returns the actual data object or paylod or error.
     */
    fun <T, R> processResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R
    ): Either<OnboardingBffErrors, R> {
        // Right holds the Retrofit response and Left holds a throwable from the call itself.
        return when (response) {
            is Right -> handleRetrofitResponse(response.value, postProcessor)
            is Left -> handleThrowable(response.value)
        }
    }
}
