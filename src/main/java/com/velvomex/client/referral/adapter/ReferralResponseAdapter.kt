/*
 * Maps a Referral Retrofit outcome into Either<ReferralErrors, R> by the same route as the other
 * adapters. A thrown failure is logged and becomes code 10001. A successful response passes its
 * possibly null body to postProcessor. A failed response's body is parsed by
 * ReferralErrorDeserializer, and a missing or unparseable body is logged and replaced by the
 * lazily built default error with code 10000. The result is always either postProcessor's value or
 * a non-empty ReferralErrors.
 */
package com.velvomex.client.referral.adapter

import arrow.core.Either
import com.velvomex.client.referral.model.ReferralError
import com.velvomex.client.referral.model.ReferralErrors
import com.velvomex.client.referral.serializer.ReferralErrorDeserializer
import com.velvomex.client.shared.logging.EventLogger
import okhttp3.ResponseBody
import retrofit2.Response

internal class ReferralResponseAdapter(
    private val eventLogger: EventLogger
) {
    private val errorDeserializer = ReferralErrorDeserializer()

    @get:JvmName("defaultDomainErrorsInstance")

    private val defaultDomainErrors: List<ReferralError> by lazy {
        listOf(ReferralError(10000, "Referral", ""))
    }

    fun <T, R> adapt(
        response: Either<Throwable, Response<T>>,
        postProcessor: (T?) -> R
    ): Either<ReferralErrors, R> =
        when (response) {
            is Either.Left -> errorFromThrowable(response.value)
            is Either.Right -> handleRetrofitResponse(response.value, postProcessor)
        }

    private fun <T, R> handleRetrofitResponse(
        response: Response<T>,
        postProcessor: (T?) -> R
    ): Either<ReferralErrors, R> =
        if (response.isSuccessful) {
            mapSuccess(response.body(), postProcessor)
        } else {
            handleErrorBody(response.errorBody())
        }

    private fun errorFromThrowable(e: Throwable): Either.Left<ReferralErrors> {
        eventLogger.log("Referral", e)
        // Unlike the Plastic adapter, this drops the exception message and sends an empty one; the
        // cause survives only in the log.
        return Either.Left(ReferralErrors(listOf(ReferralError(10001, "Referral", ""))))
    }

    private fun handleErrorBody(body: ResponseBody?): Either.Left<ReferralErrors> {
        // A missing error body is treated as a deserialization failure
        val result: Either<Throwable, ReferralErrors> =
            body
                ?.let {
                    // An error body that parses is passed through as is, so its list may differ
                    // from the default.
                    errorDeserializer.deserialize(it.string())
                } ?: Either.Left(NullPointerException())

        val domain =
            when (result) {
                is Either.Right -> result.value
                is Either.Left -> {
                    eventLogger.log("Referral", result.value)
                    ReferralErrors(getDefaultDomainErrors())
                }
            }

        return Either.Left(domain)
    }

    /**
     * Whatever postProcessor throws escapes the Either and reaches the caller.
     */
    private fun <T, R> mapSuccess(value: T?, postProcessor: (T?) -> R): Either.Right<R> =
        Either.Right(postProcessor(value))

    private fun getDefaultDomainErrors(): List<ReferralError> = defaultDomainErrors
}
