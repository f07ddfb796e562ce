package com.velvomex.client.transferrouter.adapter

import arrow.core.Either
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.transferrouter.model.TransferRouterError
import com.velvomex.client.transferrouter.model.TransferRouterErrors
import com.velvomex.client.transferrouter.serializer.TransferRouterErrorParser
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseMapper(private val eventLogger: ErrorLogger) {
    
    companion object {
        private const val ERROR_SCOPE = "TransferRouter"
        /**
         * 10000 marks server or unparseable errors and 10001 marks thrown exceptions, so callers
         * can tell the two apart.
         */
        private const val DEFAULT_ERROR_CODE = 10000
        private const val THROWABLE_ERROR_CODE = 10001
    }
    
    private val serializer = TransferRouterErrorParser()
    
    /**
     * One shared list is reused for every default error.
     */
    private val defaultErrors by lazy {
        listOf(
            TransferRouterError(
                code = DEFAULT_ERROR_CODE,
                namespace = ERROR_SCOPE,
                message = ""
            )
        )
    }

    /**
     * Maps a Throwable to Either.Left TransferRouterError and logs it via the event logger.
     */
    private fun mapThrowable(t: Throwable): Either<TransferRouterErrors, Nothing> {
        eventLogger.logError(ERROR_SCOPE, t)
        // The message is empty when the throwable carries none.
        return Either.Left(
            TransferRouterErrors(
                listOf(
                    TransferRouterError(
                        code = THROWABLE_ERROR_CODE,
                        namespace = ERROR_SCOPE,
                        message = t.message.orEmpty()
                    )
                )
            )
        )
    }
    
    /**
     * Maps a successful response to Either.Right with the response body transformed by the given converter.
     */
    private fun <A> mapSuccess(
        responseBody: A,
        converterWith: (A) -> Any?
    ): Either<TransferRouterErrors, Any?> =
        Either.Right(converterWith(responseBody))

    /**
     * Maps an error response to Either.Left:
     * - 5xx: Returns the default error without logging
     * - Other codes: Parses the error body for details, logs and returns the default error on failure
     */
    private fun mapErrorResponse(
        code: Int,
        errorBody: ResponseBody?
    ): Either<TransferRouterErrors, Nothing> {
        // A 5xx body is never parsed or logged.
        if (code >= 500) {
            // 5xx: Return default error (no logging)
            return Either.Left(TransferRouterErrors(defaultErrors))
        }

        // Other codes: Attempt to parse the error body for details
        return when (val parseResult = errorBody?.let { serializer.parse(it.string()) } ?: Either.Left(NullPointerException())) {
            is Either.Right -> Either.Left(parseResult.value)
            is Either.Left -> {
                // This is reached when the body is missing, which is logged as a
                // NullPointerException, or when the body fails to parse. Only these cases are
                // logged.
                eventLogger.logError(ERROR_SCOPE, parseResult.value)
                Either.Left(TransferRouterErrors(defaultErrors))
            }
        }
    }

    /**
     * Maps a Response to Either, returning Right for successful responses and Left for errors.
     */
    private fun <A> mapResponse(
        response: Response<A>,
        converterWith: (A?) -> Any?
    ): Either<TransferRouterErrors, Any?> =
        if (response.isSuccessful) {
            // body() can be null even on success, for example with an empty response, so the
            // converter must accept null.
            mapSuccess(response.body(), converterWith)
        } else {
            mapErrorResponse(response.code(), response.errorBody())
        }

    /**
     * Processes an Either<Throwable, Response> and converts it to Either<TransferRouterErrors, Any?>.
     * - Right: Maps the response, applying the post-processor to the body of a successful one
     * - Left: Maps the Throwable to a TransferRouterError and logs it
     */
    fun <A> mapResult(
        response: Either<Throwable, Response<A>>,
        postProcessor: (A?) -> Any?
    ): Either<TransferRouterErrors, Any?> =
        when (response) {
            is Either.Right -> mapResponse(response.value, postProcessor)
            is Either.Left -> mapThrowable(response.value)
        }
}
