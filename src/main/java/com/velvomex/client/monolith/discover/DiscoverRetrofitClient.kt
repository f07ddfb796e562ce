/*
 * Binds the investment filter Retrofit interface to the shared service holder. It passes the base
 * URL, client engine, Moshi instance and extra converter factories on unchanged.
 */
package com.velvomex.client.monolith.discover

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import java.net.URL
import retrofit2.Converter

internal class DiscoverRetrofitClient(
    url: URL,
    clientEngine: ClientEngine,
    service: Class<InvestmentFilterApi>,
    moshi: Moshi,
    converters: List<Converter.Factory>
) : ApiServiceHolder<InvestmentFilterApi>(service, url, clientEngine, moshi, converters)
