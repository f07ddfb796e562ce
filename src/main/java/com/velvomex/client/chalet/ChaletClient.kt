/*
 * Wraps a Retrofit service for Chalet calls and passes each call's outcome through
 * ChaletResultAdapter. The Retrofit client, along with its Moshi instance and converter, is built
 * lazily on the first call, so constructing this class does not build it. createEnrollment runs
 * the service call inside Either.catch, which turns a thrown exception into a Left instead of
 * letting it propagate. It then hands that Either to the result adapter with an empty lambda.
 */
package com.velvomex.client.chalet

import arrow.core.Either
import com.velvomex.client.chalet.adapter.ChaletResultAdapter
import com.velvomex.client.chalet.converter.ChaletConverter
import com.velvomex.client.chalet.factory.ChaletMoshiFactory
import com.velvomex.client.chalet.model.CreateEnrollmentRequest
import com.velvomex.client.chalet.model.UserId
import com.velvomex.client.retrofit.RetrofitClient
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.EventLogger
import java.net.URL

/**
 * Chalet HTTP client.
 */
internal open class ChaletClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: EventLogger,
) {
    private val delegate: RetrofitClient<ChaletService> by lazy {
        val moshi = ChaletMoshiFactory().create()
        val converters = listOf(ChaletConverter())
        object : RetrofitClient<ChaletService>(
            serviceClass = ChaletService::class.java,
            baseUrl = baseUrl,
            clientEngine = clientEngine,
            moshi = moshi,
            converters = converters,
        ) {}
    }

    internal val resultAdapter = ChaletResultAdapter(eventLogger)

    open suspend fun createEnrollment(userId: UserId, request: CreateEnrollmentRequest) =
        resultAdapter.adapt(
            Either.catch {
                delegate.service.createEnrollment(userId = userId, request = request)
            },
        ) {}
}
