/*
 * Converts a Retrofit call outcome, either a thrown failure or a response, into
 * Either<CoachErrors, Any?>. A 2xx response has its body passed through the caller's
 * post-processor, and any other status has its error body parsed by CoachErrorDeserializer. A
 * thrown failure is logged and mapped to one error with code 10001. An error body that is absent
 * or cannot be parsed is logged and replaced by the shared default list with code 10000.
 */
package com.velvomex.client.coach.adapter

import arrow.core.Either
import com.velvomex.client.coach.model.CoachError
import com.velvomex.client.coach.model.CoachErrors
import com.velvomex.client.coach.serializer.CoachErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

class CoachResponseAdapter(
    private val eventLogger: EventLogger,
) {

    private val errorDeserializer = CoachErrorDeserializer()

    /**
     * Created once on first use and reused by every fallback result.
     */
    private val defaultDomainErrors by lazy {
        listOf(
            CoachError(
                code = GENERIC_ERROR_TYPE,
                namespace = COACH_ERROR_SOURCE,
                message = EMPTY_FRIENDLY_MESSAGE
            )
        )
    }

    fun adaptResponse(
        response: Either<Throwable, Response<*>>,
        postProcessor: (response: Any?) -> Any?
    ): Either<CoachErrors, Any?> = when (response) {
        is Either.Right -> handleRetrofitResponse(response.value, postProcessor)
        is Either.Left -> mapThrowable(response.value)
    }

    /**
     * The elvis fires only for a non-2xx status, since wrapSuccess never returns null; a 2xx with
     * a null body still reaches the post-processor as null.
     */
    private fun handleRetrofitResponse(
        retrofitResponse: Response<*>,
        function: (response: Any?) -> Any?
    ): Either<CoachErrors, Any?> = retrofitResponse
        .takeIf { it.isSuccessful }
        ?.run { wrapSuccess(body(), function) } ?: parseErrorBody(retrofitResponse.errorBody())

    private fun wrapSuccess(
        body: Any?,
        function: (response: Any?) -> Any?
    ): Either<Nothing, Any?> =  Either.Right(function(body))

    /**
     * A null error body becomes a synthetic NullPointerException, so it takes the same logged
     * fallback as a parse failure.
     */
    private fun parseErrorBody(errorBody: ResponseBody?): Either<CoachErrors, Nothing> =
        (errorBody?.let {
            // string() reads the body to the end and closes it, so the body can be consumed only
            // once.
            errorDeserializer.deserialize(it.string())
        } ?: Either.Left(NullPointerException()))
            .fold(
                ifLeft = { error ->
                    eventLogger.log("Coach", error)
                    CoachErrors(errors = defaultDomainErrors)
                },
                ifRight = { domainErrors -> domainErrors }
            )
            .let { mappedErrors -> Either.Left(mappedErrors) }

    /**
     * Example: IOException("timeout") becomes Left with one error of code 10001 and message
     * "timeout".
     */
    private fun mapThrowable(cause: Throwable): Either<CoachErrors, Nothing> {
        eventLogger.log("Coach", cause)
        return Either.Left(CoachErrors(
            listOf(
                CoachError(
                    code = CONVERSION_ERROR_TYPE,
                    namespace = COACH_ERROR_SOURCE,
                    message = cause.message ?: EMPTY_FRIENDLY_MESSAGE
                )
            )
        ))
    }

    companion object {
        // Used when the error body is missing or can't be parsed
        private const val GENERIC_ERROR_TYPE = 10000

        // Used when the request itself failed before a response was received
        private const val CONVERSION_ERROR_TYPE = 10001
        private const val COACH_ERROR_SOURCE = "Coach"
        private const val EMPTY_FRIENDLY_MESSAGE = ""
    }
}
