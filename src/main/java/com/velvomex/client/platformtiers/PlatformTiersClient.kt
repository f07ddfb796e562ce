/*
 * Wraps two suspend calls to the platform-tiers HTTP service in Arrow Either results. Each call
 * runs the Retrofit service method inside Either.catch, so a thrown exception becomes a Left.
 * PlatformTiersResponseAdapter then turns that exception, an error status or a successful body
 * into either PlatformTiersErrors or the typed response. The Retrofit client is built on first use
 * and shared by every later call.
 */
package com.velvomex.client.platformtiers

import arrow.core.Either
import com.velvomex.client.platformtiers.adapter.PlatformTiersResponseAdapter
import com.velvomex.client.platformtiers.converter.PlatformTiersConverterFactory
import com.velvomex.client.platformtiers.factory.PlatformTiersMoshiFactory
import com.velvomex.client.platformtiers.model.BillingSummaryResponse
import com.velvomex.client.platformtiers.model.PlasticFundingEligibilityResponse
import com.velvomex.client.platformtiers.model.PlatformTiersErrors
import com.velvomex.client.platformtiers.model.UserId
import com.velvomex.client.retrofit.RetrofitClient
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.EventLogger
import java.net.URL

@Suppress("UNCHECKED_CAST")
open class PlatformTiersClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: EventLogger,
) {
    /**
     * Built once, on the first getRetrofitClient call, with this module's Moshi instance and its
     * single converter factory; Kotlin's default lazy mode synchronizes that first build.
     */
    private val clientLazy = lazy {
        PlatformTiersRetrofitClient(
            PlatformTiersService::class.java,
            baseUrl,
            clientEngine,
            PlatformTiersMoshiFactory().create(),
            listOf(PlatformTiersConverterFactory()),
        )
    }

    internal val responseAdapter = PlatformTiersResponseAdapter(eventLogger)

    /**
     * Every request goes through here, so the first request, from either method, triggers the lazy
     * build.
     */
    internal fun getRetrofitClient(): RetrofitClient =
        clientLazy.value

    open suspend fun getBillingSummary(
        id: UserId,
    ): Either<PlatformTiersErrors, BillingSummaryResponse> =
        responseAdapter.adaptResponse(
            response = Either.catch {
                getRetrofitClient().service<PlatformTiersService>().getBillingSummary(
                    id
                )
            },
            postProcessor = { it!! }
        )

    open suspend fun getPlasticFundingEligibility(
        id: UserId,
    ): Either<PlatformTiersErrors, PlasticFundingEligibilityResponse> =
        responseAdapter.adaptResponse(
            response = Either.catch {
                getRetrofitClient().service<PlatformTiersService>().getPlasticFundingEligibility(
                    id
                )
            },
            postProcessor = { it!! }
        )
}
