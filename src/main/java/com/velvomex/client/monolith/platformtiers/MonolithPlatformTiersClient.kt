package com.velvomex.client.monolith.platformtiers

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.platformtiers.converter.PlanIdConverterFactory
import com.velvomex.client.monolith.platformtiers.factory.MoshiFactory
import com.velvomex.client.monolith.platformtiers.model.UserPlatformTierRequest
import com.velvomex.client.monolith.platformtiers.model.UserPlatformTiersResponse
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL
import retrofit2.Converter

/**
 * Client for the Monolith platform tiers endpoints.
 *
 * @param baseUrl Base URL of the Monolith environment.
 * @param clientEngine engine used to build the Retrofit client.
 * @param eventLogger logger handed to the response mapper.
 */
open class MonolithPlatformTiersClient(
  baseUrl: URL,
  clientEngine: ClientEngine,
  eventLogger: ErrorLogger
) {
  /**
   * The Moshi instance and Retrofit engine are built on first use, not when the client is
   * constructed.
   */
  private val retrofitLazy by lazy { createEngine(baseUrl, clientEngine) }

  internal val retrofit: ApiServiceHolder<*>
    get() = retrofitLazy

  internal val resultAdapter = ResponseResultMapper(eventLogger)

  internal class RetrofitEngine(
    url: URL,
    clientEngine: ClientEngine,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>
  ) : ApiServiceHolder<PlatformTiersApi>(PlatformTiersApi::class.java, url, clientEngine, moshi, converterFactories)

  private fun createEngine(baseUrl: URL, clientEngine: ClientEngine): RetrofitEngine {
    val moshi = MoshiFactory().createMoshi()
    // Retrofit asks converter factories in list order, so PlanIdConverterFactory gets first
    // chance.
    val converterFactories = listOf(PlanIdConverterFactory(), SharedConverterFactory())

    return RetrofitEngine(baseUrl, clientEngine, moshi, converterFactories)
  }

  /**
   * Unwraps the response body, failing when it is missing.
   */
  private fun checkResponse(response: UserPlatformTiersResponse?): UserPlatformTiersResponse {
    // A missing body throws NullPointerException here.
    return response!!
  }

  /**
   * Submits the platform tier request for the given user.
   */
  open suspend fun submitUserPlatformTiers(
    id: UserId,
    request: UserPlatformTierRequest
  ) = resultAdapter.processResponse(Either.catch {
      // Either.catch turns a non-fatal exception from the call into a Left instead of letting it
      // propagate.
      retrofit.service<PlatformTiersApi>().submitUserPlatformTiers(id, request)
    }, ::checkResponse)
}
