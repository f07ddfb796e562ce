/*
 * Binds PlasticApi to the shared ApiServiceHolder base, and its internal constructor means only
 * code in this module can create it.
 */
package com.velvomex.client.plastic

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

class PlasticRetrofitClient internal constructor(
    url: URL,
    clientEngine: ClientEngine,
    serviceClass: Class<PlasticApi>,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>
) : ApiServiceHolder<PlasticApi>(serviceClass, url, clientEngine, moshi, converterFactories)
