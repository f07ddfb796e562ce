package com.velvomex.client.subscriptionmanagement

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

/**
 * Retrofit client implementation.
 * @param url the [URL] of the Subscription Management service
 * @param clientEngine the [ClientEngine] to use
 * @param serviceClass the [Class] of Subscription Management Service
 * @param moshi the [Moshi] to serialize and deserialize JSON
 * @param converterFactories list of [Converter.Factory] to use serialization and deserialization of different types
 */
internal class SubscriptionRetrofitClient internal constructor(
    url: URL,
    clientEngine: ClientEngine,
    serviceClass: Class<SubscriptionApi>,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>
) : ApiServiceHolder<SubscriptionApi>(serviceClass, url, clientEngine, moshi, converterFactories)
