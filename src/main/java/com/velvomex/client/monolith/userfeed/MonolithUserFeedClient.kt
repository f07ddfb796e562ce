/*
 * Sends a request to dismiss a home tile for one user and passes the outcome to a shared response
 * adapter that logs through the given event logger. The Retrofit client and its Moshi instance are
 * built lazily, on the first call rather than at construction.
 */
package com.velvomex.client.monolith.userfeed

import arrow.core.Either
import com.velvomex.client.monolith.shared.adapter.MonolithResponseAdapter
import com.velvomex.client.monolith.shared.converter.MonolithConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.userfeed.factory.MoshiFactory
import com.velvomex.client.monolith.userfeed.model.DismissTileRequest
import com.velvomex.client.retrofit.RetrofitClient
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.EventLogger
import java.net.URL

open class MonolithUserFeedClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: EventLogger,
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one client.
     */
    private val retrofitClient: RetrofitClient by lazy {
        UserFeedRetrofitClient(
            url = baseUrl,
            clientEngine = clientEngine,
            moshi = MoshiFactory().create(),
            converterFactories = listOf(MonolithConverterFactory())
        )
    }

    private val responseAdapter = MonolithResponseAdapter(eventLogger)

    /**
     * Either.catch turns any non-fatal exception from the call into a Left, including a failed
     * cast of api; the empty post-processor discards the response body.
     */
    open suspend fun dismissTileOnHome(
        id: UserId,
        request: DismissTileRequest
    ) = responseAdapter.process(
        response = Either.catch { (retrofitClient.api as UserFeedApi).dismissTileOnHome(id, request) },
        postProcessor = {}
    )
}
