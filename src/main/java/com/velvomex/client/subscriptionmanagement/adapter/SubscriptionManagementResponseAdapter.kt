/*
 * Turns the outcome of a Retrofit call, either a thrown failure or an HTTP response, into an
 * Either of SubscriptionManagementErrors or a post-processed body. process folds the input through
 * fromResponse. A throwable is logged and wrapped as one error with code 10001 and its message. A
 * successful response hands its body to the caller's postProcessor. A failed response has its
 * error body parsed into domain errors, and parse failures are logged and replaced by one error
 * with code 10000.
 */
package com.velvomex.client.subscriptionmanagement.adapter

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.client.shared.logging.EventLogger
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementError
import com.velvomex.client.subscriptionmanagement.model.SubscriptionManagementErrors
import com.velvomex.client.subscriptionmanagement.serializer.SubscriptionManagementErrorDeserializer
import okhttp3.ResponseBody
import retrofit2.Response

internal class SubscriptionManagementResponseAdapter(
    private val eventLogger: EventLogger,
) {
    private companion object {
        const val SUBSCRIPTION_MANAGEMENT_MODULE = "SubscriptionManagement"
        /**
         * Separates unreadable error bodies from thrown failures, which use 10001 in
         * fromThrowable.
         */
        const val DESERIALIZATION_FAILURE_CODE = 10000
    }

    private val errorDeserializer = SubscriptionManagementErrorDeserializer()

    private val defaultDomainErrors by lazy {
        listOf(
            SubscriptionManagementError(
                code = DESERIALIZATION_FAILURE_CODE,
                namespace = SUBSCRIPTION_MANAGEMENT_MODULE,
                message = "",
            ),
        )
    }

    private fun fromResponse(throwableOrResponse: Either<Throwable, Response<*>>) =
        throwableOrResponse.fold(
            ::fromThrowable,
            ::fromHttpResponse,
        )

    /**
     * A successful response with no body, such as a 204, still yields Right(null), which
     * postProcessor then receives.
     */
    private fun fromHttpResponse(response: Response<*>) =
        if (response.isSuccessful) {
            Either.Right(response.body())
        } else {
            fromError(response.errorBody())
        }

    private fun fromThrowable(throwable: Throwable) =
        SUBSCRIPTION_MANAGEMENT_MODULE.let { module ->
            eventLogger.logError(module, throwable)
            Either.Left(
                SubscriptionManagementErrors(
                    listOf(
                        SubscriptionManagementError(
                            code = 10001,
                            message = throwable.message ?: "",
                            namespace = module,
                        ),
                    ),
                ),
            )
        }

    // A missing error body is treated as a deserialization failure.
    private fun fromError(errorBody: ResponseBody?) =
        (
            errorBody?.let { errorDeserializer.deserialize(it.string()) }
                ?: Either.Left(NullPointerException())
            ).fold(
            {
                // Both a failed parse and a missing body arrive here; the cause is only logged,
                // and callers get the fixed default list instead of the exception.
                eventLogger.logError(SUBSCRIPTION_MANAGEMENT_MODULE, it)
                SubscriptionManagementErrors(defaultDomainErrors)
            },
            { it },
        ).let {
            Either.Left(it)
        }

    /**
     * Errors skip postProcessor entirely. Example: a 404 whose body is not valid error JSON yields
     * Left holding one error with code 10000, namespace SubscriptionManagement and an empty
     * message.
     */
    fun process(
        response: Either<Throwable, Response<*>>,
        postProcessor: (Any?) -> Any?,
    ): Either<SubscriptionManagementErrors, Any?> =
        fromResponse(response)
            .fold(
                { it.left() },
            ) { postProcessor(it).right() }
}
