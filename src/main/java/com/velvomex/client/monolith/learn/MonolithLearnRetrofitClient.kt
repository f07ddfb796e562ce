/*
 * Binds ApiServiceHolder to LearnApi, forwarding the base URL, HTTP engine, Moshi instance and
 * converter factories supplied by its caller.
 */
package com.velvomex.client.monolith.learn

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

internal class MonolithLearnRetrofitClient(
    baseUrl: URL,
    authHttpClient: ClientEngine,
    serviceClass: Class<LearnApi>,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>
) : ApiServiceHolder<LearnApi>(serviceClass, baseUrl, authHttpClient, moshi, converterFactories)
