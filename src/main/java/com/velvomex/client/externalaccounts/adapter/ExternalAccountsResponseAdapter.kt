/*
 * Maps a Retrofit call outcome into Either<ExternalAccountsErrors, Any?>. A 2xx response becomes
 * Right of the post-processor's result on its body, and a non-2xx response becomes Left of the
 * errors parsed from its error body by ExternalAccountsErrorDeserializer. A thrown failure becomes
 * Left of one error with code 10001 carrying the throwable's message. Parse failures and missing
 * error bodies are logged under the "ExternalAccounts" tag and fall back to the lazily built
 * default list with code 10000.
 */
package com.velvomex.client.externalaccounts.adapter

import arrow.core.Either
import com.velvomex.client.externalaccounts.model.ExternalAccountsError
import com.velvomex.client.externalaccounts.model.ExternalAccountsErrors
import com.velvomex.client.externalaccounts.serializer.ExternalAccountsErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

class ExternalAccountsResponseAdapter(
    private val eventLogger: EventLogger,
) {

    private val errorDeserializer = ExternalAccountsErrorDeserializer()

    private val defaultDomainErrors by lazy {
        listOf(
            ExternalAccountsError(
                code = GENERIC_ERROR,
                namespace = EXTERNAL_ACCOUNTS_ERROR_SOURCE,
                message = EMPTY_MESSAGE
            )
        )
    }

    fun adaptResponse(
        response: Either<Throwable, Response<*>>,
        postProcessor: (response: Any?) -> Any?
    ): Either<ExternalAccountsErrors, Any?> = when (response) {
        is Either.Right -> handleRetrofitResponse(response.value, postProcessor)
        is Either.Left -> mapThrowable(response.value)
    }

    /**
     * Since wrapSuccess always yields a non-null Right, the elvis branch runs only when takeIf
     * rejects a status outside 200..299.
     */
    private fun handleRetrofitResponse(
        retrofitResponse: Response<*>,
        function: (response: Any?) -> Any?
    ): Either<ExternalAccountsErrors, Any?> = retrofitResponse
        .takeIf { it.isSuccessful }
        ?.run { wrapSuccess(body(), function) } ?: parseErrorBody(retrofitResponse.errorBody())

    private fun wrapSuccess(
        body: Any?,
        function: (response: Any?) -> Any?
    ): Either<Nothing, Any?> = Either.Right(function(body))

    /**
     * A missing error body is turned into Left(NullPointerException()), so it is logged and
     * replaced by defaultDomainErrors just like a deserialization failure; string() reads the body
     * to the end and closes it.
     */
    private fun parseErrorBody(
        errorBody: ResponseBody?
    ): Either<ExternalAccountsErrors, Nothing> {
        val domainErrors: ExternalAccountsErrors = (
            errorBody?.let { errorDeserializer.deserialize(it.string()) }
                ?: Either.Left(NullPointerException())
        ).fold(
            ifLeft = { error ->
                eventLogger.log("ExternalAccounts", error)
                ExternalAccountsErrors(errors = defaultDomainErrors)
            },
            ifRight = { errors -> errors }
        )
        return Either.Left(domainErrors)
    }

    /**
     * A throwable whose message is null yields an error with EMPTY_MESSAGE rather than a null
     * message.
     */
    private fun mapThrowable(
        cause: Throwable
    ): Either<ExternalAccountsErrors, Nothing> {
        eventLogger.log("ExternalAccounts", cause)
        return Either.Left(
            ExternalAccountsErrors(
                listOf(
                    ExternalAccountsError(
                        code = CONVERSION_ERROR_TYPE,
                        namespace = EXTERNAL_ACCOUNTS_ERROR_SOURCE,
                        message = cause.message ?: EMPTY_MESSAGE
                    )
                )
            )
        )
    }

    companion object {
        // Used when the error body is missing or can't be parsed
        private const val GENERIC_ERROR = 10000

        // Used when the request itself failed before a response was received
        private const val CONVERSION_ERROR_TYPE = 10001
        private const val EXTERNAL_ACCOUNTS_ERROR_SOURCE = "ExternalAccounts"
        private const val EMPTY_MESSAGE = ""
    }
}
