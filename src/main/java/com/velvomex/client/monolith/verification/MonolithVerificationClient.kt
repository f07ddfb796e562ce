/*
 * Wraps the user verification endpoints as suspend methods that each return whatever
 * ResponseResultMapper.processResponse makes of an Either. The Retrofit service holder is built
 * lazily and shared by every call. Each method fetches the holder, calls one service method, wraps
 * the Response in Either.Right, or turns a non-fatal throwable into Either.Left, then passes a
 * lambda that processResponse applies to the result.
 */
package com.velvomex.client.monolith.verification

import arrow.core.Either
import arrow.core.nonFatalOrThrow
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.verification.factory.MoshiProvider
import com.velvomex.client.monolith.verification.model.CriticalAlertsDataRequest
import com.velvomex.client.monolith.verification.model.VerificationDataRequest
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import retrofit2.Converter
import java.net.URL

public class MonolithVerificationClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger,
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build
     * RetrofitVerificationApi only once, and the base URL and engine are not used until the first
     * request.
     */
    private val lazyApi = lazy { createApi(baseUrl, clientEngine) }
    internal val resultAdapter = ResponseResultMapper(eventLogger)

    private fun createApi(
        url: URL,
        clientEngine: ClientEngine,
    ) = RetrofitVerificationApi(
        url,
        clientEngine,
        VerificationApi::class.java,
        MoshiProvider().createMoshi(),
        listOf(SharedConverterFactory()),
    )

    /**
     * Internal so tests in the module can reach the same lazily built holder that the public
     * methods use.
     */
    internal fun getRetrofitClient(): ApiServiceHolder<VerificationApi> = lazyApi.value

    public suspend fun getVerificationStep(
        userId: UserId,
    ) = resultAdapter.processResponse(
        try {
            // with() puts the holder's service in scope. A throw from the suspend call, including
            // while building the holder, lands in the catch below.
            with(getRetrofitClient()) {
                Either.Right(service.getVerificationStep(userId))
            }
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal errors such as coroutine cancellation instead of
            // returning them as Left, so cancelling the caller still stops the coroutine.
            Either.Left(e.nonFatalOrThrow())
        },
    ) { it!! }

    public suspend fun getVerificationsScreens(
        userId: UserId,
    ) = resultAdapter.processResponse(
        try {
            with(getRetrofitClient()) {
                Either.Right(service.getVerificationScreens(userId))
            }
        } catch (e: Throwable) {
            Either.Left(e.nonFatalOrThrow())
        },
    ) { it!! }

    public suspend fun postCriticalAlertsData(
        userId: UserId,
        criticalAlertsDataRequest: CriticalAlertsDataRequest,
    ) = resultAdapter.processResponse(
        try {
            with(getRetrofitClient()) {
                Either.Right(service.postCriticalAlerts(userId, criticalAlertsDataRequest))
            }
        } catch (e: Throwable) {
            Either.Left(e.nonFatalOrThrow())
        },
    ) { Unit }

    public suspend fun postVerification(
        userId: UserId,
        verificationDataRequest: VerificationDataRequest,
    ) = resultAdapter.processResponse(
        try {
            with(getRetrofitClient()) {
                Either.Right(service.postVerification(userId, verificationDataRequest))
            }
        } catch (e: Throwable) {
            Either.Left(e.nonFatalOrThrow())
        },
    ) { it!! }

    /**
     * Only supplies VerificationApi as the type parameter. All construction work happens in
     * ApiServiceHolder.
     */
    private class RetrofitVerificationApi(
        url: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<VerificationApi>,
        moshi: Moshi,
        converterFactory: List<Converter.Factory>,
    ) : ApiServiceHolder<VerificationApi>(
        serviceClass, url, clientEngine, moshi, converterFactory,
    )
}
