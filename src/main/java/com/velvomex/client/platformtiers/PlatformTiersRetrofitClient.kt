/*
 * Adapts the generic RetrofitClient base for this module by passing the service class, base URL,
 * engine, Moshi instance and converter factories straight through.
 */
package com.velvomex.client.platformtiers

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.RetrofitClient
import com.velvomex.client.retrofit.models.ClientEngine
import java.net.URL
import retrofit2.Converter

internal class PlatformTiersRetrofitClient(
    serviceClass: Class<*>,
    url: URL,
    clientEngine: ClientEngine,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>
) : RetrofitClient(
    apiClass = serviceClass as Class<Any>,
    baseUrl = url,
    clientEngine = clientEngine,
    moshi = moshi,
    converters = converterFactories
)
