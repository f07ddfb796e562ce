/*
 * Turns the outcome of a Retrofit call into an Either whose right side is the post-processed body
 * and whose left side is an OrderModel failure. handleResponse is the only public entry point. A
 * thrown exception is logged and wrapped in OrdersFailure, and a successful response goes to the
 * post-processor. A status of 500 or more becomes an OrdersFailure of ServerOfflineException
 * without logging, and any other status has its error body parsed into the server's error model.
 */
package com.velvomex.client.orders.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.squareup.moshi.Moshi
import com.velvomex.client.orders.model.OrderModel
import com.velvomex.client.orders.model.OrdersFailure
import com.velvomex.client.orders.serializer.OrdersErrorResponseParser
import com.velvomex.client.shared.error.ServerOfflineException
import com.velvomex.client.shared.logging.ErrorLogger
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Handles HTTP responses.
 */
internal class OrdersResponseHandler(moshi: Moshi, private val eventLogger: ErrorLogger) {

    private val serializer = OrdersErrorResponseParser(moshi)

    @Suppress("UNCHECKED_CAST")
    private fun <T, R> handleResult(
        result: Response<T>,
        postProcessor: (T) -> R,
    ): Either<OrderModel, R> {
        // Retrofit counts only 200 to 299 as successful, so a 304 or 404 takes the error path.
        return if (result.isSuccessful) {
            mapSuccess(result.body() as T, postProcessor)
        } else {
            handleHttpError(result.code(), result.errorBody())
        }
    }

    private fun handleException(exception: Throwable): Either<OrdersFailure, Nothing> {
        eventLogger.logError(TAG, exception)
        return OrdersFailure(exception).left()
    }

    private fun handleHttpError(statusCode: Int, errorBody: ResponseBody?): Either<OrderModel, Nothing> {
        return when (statusCode) {
            in 500..Int.MAX_VALUE -> OrdersFailure(ServerOfflineException()).left()

            else -> {
                // A missing error body becomes a NullPointerException on the left, so it is logged
                // and wrapped just like a parse failure.
                val error = errorBody
                    ?.let { serializer.parse(it.string()) }
                    ?: NullPointerException().left()

                // A parse failure is logged and wrapped in OrdersFailure, while a parsed response
                // yields its own error field as the left value.
                when (error) {
                    is Either.Left -> error.value
                        .also { eventLogger.logError(TAG, it) }
                        .let(::OrdersFailure)
                        .left()

                    is Either.Right -> error.value
                        .error
                        .left()
                }
            }
        }
    }

    /**
     * Process the success case of a response.
     */
    private fun <T, R> mapSuccess(success: T, postProcessor: (T) -> R): Either<OrdersFailure, R> {
        return postProcessor(success).right()
    }

    /**
     * Handle the Response from us using Retrofit.
     *
     * @param response Either the thrown exception or the Retrofit response.
     * @param postProcessor A lambda to map to the returned value.
     */
    fun <T, R> handleResponse(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T) -> R,
    ): Either<OrderModel, R> {
        return when (response) {
            is Either.Left -> handleException(response.value)
            is Either.Right -> handleResult(response.value, postProcessor)
        }
    }

    private companion object {
        private const val TAG = "Orders"
    }
}
