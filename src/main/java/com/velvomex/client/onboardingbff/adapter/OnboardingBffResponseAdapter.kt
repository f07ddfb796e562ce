/*
 * Turns the outcome of a Retrofit call, already wrapped in Either, into either post-processed body
 * data or an OnboardingBffErrors value. adapt sends a thrown failure to handleError, which logs it
 * and reports code 10001 with the exception message. It sends a response to processResponse, where
 * a successful one has its body passed through the caller's postProcessor. An unsuccessful one has
 * its error body deserialized, falling back to a single code 10000 error. Every error path is
 * logged where it fails and ends as a Left.
 */
package com.velvomex.client.onboardingbff.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.onboardingbff.model.OnboardingBffError
import com.velvomex.client.onboardingbff.model.OnboardingBffErrors
import com.velvomex.client.onboardingbff.serializer.OnboardingBffErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

class OnboardingBffResponseAdapter(
    private val eventLogger: EventLogger
) {

    private val errorDeserializer = OnboardingBffErrorDeserializer()

    /**
     * Built once on first use and shared by every failed parse: a single error with an empty
     * message.
     */
    private val defaultDomainErrors: List<OnboardingBffError> by lazy {
        listOf(
            OnboardingBffError(
                code = 10000,
                namespace = DOMAIN,
                message = ""
            )
        )
    }

    fun adapt(
        response: Either<Throwable, Response<*>>,
        postProcessor: (Any?) -> Any?
    ): Either<OnboardingBffErrors, Any?> {
        return when (response) {
            is Either.Right -> processResponse(response.value, postProcessor)
            is Either.Left -> handleError(response.value)
        }
    }

    private fun processResponse(
        response: Response<*>,
        postProcessor: (Any?) -> Any?
    ): Either<OnboardingBffErrors, Any?> {
        return when {
            response.isSuccessful -> mapSuccess(response.body(), postProcessor)
            else -> response.errorBody().parseErrorBody()
        }
    }

    private fun handleError(error: Throwable): Either<OnboardingBffErrors, Any?> {
        eventLogger.logError(DOMAIN, error)
        return OnboardingBffErrors(
            errors = listOf(
                OnboardingBffError(
                    code = 10001,
                    namespace = DOMAIN,
                    message = error.message ?: ""
                )
            )
        ).left()
    }

    // Falls back to the default domain errors when the error body is missing or unreadable.
    private fun ResponseBody?.parseErrorBody(): Either<OnboardingBffErrors, Any?> {
        // A null body becomes a NullPointerException Left so that it takes the same logging and
        // fallback path as a parse failure. fold always yields an OnboardingBffErrors, which is
        // then wrapped in Left even when parsing succeeds.
        return (this?.let { errorDeserializer.deserialize(it.string()) } ?: NullPointerException().left()).fold(
            ifLeft = { error ->
                eventLogger.logError(DOMAIN, error)
                OnboardingBffErrors(defaultDomainErrors)
            },
            ifRight = { errors -> errors }
        ).left()
    }

    private fun mapSuccess(
        data: Any?,
        postProcessor: (Any?) -> Any?
    ): Either<OnboardingBffErrors, Any?> {
        // Whatever postProcessor returns, null included, is reported as success, and exceptions it
        // throws are not caught here.
        return postProcessor(data).right()
    }

    companion object {
        private const val DOMAIN = "OnboardingBff"
    }
}
