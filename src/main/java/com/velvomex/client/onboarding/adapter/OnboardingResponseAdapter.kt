package com.velvomex.client.onboarding.adapter

import arrow.core.Either
import com.velvomex.client.onboarding.model.OnboardingError
import com.velvomex.client.onboarding.model.OnboardingErrors
import com.velvomex.client.onboarding.serializer.OnboardingErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

class OnboardingResponseAdapter(
    private val eventLogger: EventLogger
) {
    private val errorDeserializer = OnboardingErrorDeserializer()
    /**
     * Code 10000 with an empty message is the fallback when no error body can be read. The list is
     * built only on the first such failure.
     */
    private val defaultDomainErrors: List<OnboardingError> by lazy {
        listOf(OnboardingError(
            code = 10000,
            namespace = DOMAIN,
            message = ""
        ))
    }

    companion object {
        private const val DOMAIN = "Onboarding"
    }

    /*
        A response is mapped to one of three outcomes:
         Success: the post-processed body is passed along
         Domain Error: the error body is deserialized and passed along; if that fails,
            the failure is logged and the default domain errors are returned
         Network or Client Error: the exception is logged and returned as an error carrying its message
     */
    fun <T, R> adaptResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (response: T) -> R
    ): Either<OnboardingErrors, R> =
        when (response) {
            is Either.Right -> mapResponse(response.value, postProcessor)
            is Either.Left -> fromThrowable(response.value)
        }

    @Suppress("UNCHECKED_CAST")
    private fun <T, R> mapResponse(
        response: Response<T>,
        postProcessor: (response: T) -> R
    ): Either<OnboardingErrors, R> =
        if (response.isSuccessful) {
            // The cast is unchecked, so a null body on a successful response reaches postProcessor
            // as null instead of failing here.
            mapSuccess(response.body() as T, postProcessor)
        } else {
            fromErrorBody(response.errorBody())
        }

    /**
     * Always yields a Left. A missing error body is treated like an undeserializable one: a
     * NullPointerException is logged and the default domain errors are returned.
     */
    private fun fromErrorBody(errorBody: ResponseBody?): Either<OnboardingErrors, Nothing> =
        Either.Left(
            (errorBody?.let { errorDeserializer.deserialize(it.string()) } ?: Either.Left(NullPointerException()))
                .fold({
                    eventLogger.log(DOMAIN, it)
                    OnboardingErrors(errors = defaultDomainErrors)
                }, { it })
        )

    /**
     * Network and client failures are logged and reported as code 10001, with an empty message
     * when the throwable carries none.
     */
    private fun fromThrowable(t: Throwable): Either<OnboardingErrors, Nothing> {
        eventLogger.log(DOMAIN, t)

        return Either.Left(
            OnboardingErrors(
                errors = listOf(
                    OnboardingError(
                        code = 10001,
                        namespace = DOMAIN,
                        message = t.message ?: ""
                    )
                )
            )
        )
    }

    private fun <T, R> mapSuccess(response: T, postProcessor: (response: T) -> R): Either<OnboardingErrors, R> =
        Either.Right(postProcessor(response))
}
