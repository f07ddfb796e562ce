/*
 * Turns a Retrofit outcome into Either<OnboardingErrors, R>. A thrown exception becomes one
 * code-10001 error, a 2xx response goes through the caller's postProcessor, and any other status
 * is mapped from its error body. When the status is 5xx or the body is unusable, the result falls
 * back to a single code-10000 Onboarding error.
 */
package com.velvomex.client.onboarding.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.onboarding.model.OnboardingError
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.client.onboarding.serializer.OnboardingErrorsDeserializer
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

private const val GENERAL_ERROR_TYPE = 10000
private const val UNEXPECTED_ERROR_TYPE = 10001
private const val ONBOARDING = "Onboarding"

internal class ResponseErrorMapper(
    private val eventLogger: ErrorLogger,
) {

    companion object {
        private fun defaultErrorList() = listOf(
            OnboardingError(
                code = GENERAL_ERROR_TYPE,
                namespace = ONBOARDING,
                message = "",
            ),
        )
    }

    private val serializer: OnboardingErrorsDeserializer = OnboardingErrorsDeserializer()

    /**
     * Built only on first use, then reused by every fallback path of this instance.
     */
    private val lazyErrors: Lazy<List<OnboardingError>> = lazy { defaultErrorList() }
    private val defaultErrors: List<OnboardingError> by lazyErrors

    /**
     * Precondition: a Right must hold a non-null Response. Otherwise the !! throws
     * NullPointerException instead of returning a Left.
     */
    fun <T, R> process(
        response: Either<Throwable, Response<T>?>,
        postProcessor: (T) -> R,
    ): Either<OnboardingErrors, R> = when (response) {
        is Either.Right -> toResult(response.value!!, postProcessor)
        is Either.Left -> fromThrowable(response.value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T, R> toResult(
        response: Response<T>?,
        postProcessor: (T) -> R,
    ): Either<OnboardingErrors, R> = if (response!!.isSuccessful) {
        // Because the cast is unchecked, a null body reaches postProcessor as null rather than
        // failing here.
        wrapSuccess(response.body() as T, postProcessor)
    } else {
        fromHttpError(
            code = response.code(),
            bodyString = response.errorBody(),
        )
    }

    private fun <T, R> wrapSuccess(
        value: T,
        postProcessor: (T) -> R,
    ): Either<OnboardingErrors, R> = postProcessor(value).right()

    private fun fromHttpError(
        code: Int,
        bodyString: ResponseBody?,
    ): Either<OnboardingErrors, Nothing> =
        when {
            // Server errors skip the body entirely. For example, a 503 yields the default
            // code-10000 list without any logging.
            code >= 500 -> {
                OnboardingErrors(
                    errors = defaultErrors,
                )
            }

            else -> {
                // string() consumes the one-shot OkHttp body. A missing body becomes a
                // NullPointerException Left, so it takes the same fallback as a parse failure.
                val errors = bodyString?.string()?.let {
                    it.let {
                        serializer.deserialize(it)
                    }
                } ?: NullPointerException().left()
                when (errors) {
                    is Either.Right -> errors.value
                    is Either.Left -> OnboardingErrors(
                        errors = defaultErrors,
                    ).also {
                        // Only this fallback is logged. For example, a 404 whose body the
                        // deserializer rejects is logged and mapped to the default code-10000
                        // error with an empty message.
                        eventLogger.logError(ONBOARDING, errors.value)
                    }
                }
            }
        }.left()

    /**
     * Logs the throwable, then reports it as one code-10001 error whose message is the throwable's
     * message, or empty when that is null.
     */
    private fun fromThrowable(error: Throwable): Either<OnboardingErrors, Nothing> =
        error.also {
            eventLogger.logError(ONBOARDING, it)
        }.let {
            OnboardingErrors(
                listOf(
                    OnboardingError(
                        code = UNEXPECTED_ERROR_TYPE,
                        namespace = ONBOARDING,
                        message = it.message.orEmpty(),
                    ),
                ),
            )
        }.left()
}
