/*
 * Fetches a user's restricted status message and turns the outcome into a result through
 * ResponseResultMapper. The Retrofit-backed service is built on first use with the status message
 * Moshi instance and a SharedConverterFactory. Each request runs the API call inside Either.catch,
 * so a non-fatal exception becomes a Left, then hands it to the mapper with a non-null check on
 * the response.
 */
package com.velvomex.client.monolith.statusmessage

import arrow.core.Either
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.statusmessage.factory.MoshiFactory
import com.velvomex.client.monolith.statusmessage.model.RestrictedResponse
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

class MonolithStatusMessageClient internal constructor(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first requests build only one client.
     */
    internal val service by lazy {
        createService(baseUrl, clientEngine)
    }

    internal val resultHandler = ResponseResultMapper(eventLogger)

    private fun createService(baseUrl: URL, clientEngine: ClientEngine) =
        MonolithStatusMessageRetrofitClient(
            baseUrl,
            clientEngine,
            RestrictedMessageApi::class.java,
            MoshiFactory().build(),
            listOf(SharedConverterFactory())
        )

    private fun requireNonNullResponse(response: RestrictedResponse?) = response!!

    suspend fun requestRestrictedMessage(id: UserId) =
        resultHandler.processResponse(
            Either.catch {
                (service.getService() as RestrictedMessageApi).fetchRestrictedMessage(id)
            },
            ::requireNonNullResponse
        )
}
