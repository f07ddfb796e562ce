/*
 * Binds the InvestorApplicationApi interface to ApiServiceHolder by forwarding the URL, engine,
 * Moshi instance and converter factories to the superclass constructor, reordered to its parameter
 * order.
 */
package com.velvomex.client.monolith.investorapplication

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

internal class InvestorApplicationRetrofitClient(
    url: URL,
    clientEngine: ClientEngine,
    apiClass: Class<InvestorApplicationApi>,
    moshi: Moshi,
    converters: List<Converter.Factory>,
) : ApiServiceHolder<InvestorApplicationApi>(apiClass, url, clientEngine, moshi, converters)
