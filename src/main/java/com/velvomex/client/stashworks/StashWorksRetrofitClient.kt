/*
 * Binds the shared ApiServiceHolder to StashWorksApi, passing through the base URL, engine, Moshi
 * and extra converter factories; the internal constructor keeps creation within this module.
 */
package com.velvomex.client.stashworks

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

class StashWorksRetrofitClient internal constructor(
    baseUrl: URL,
    clientEngine: ClientEngine,
    moshi: Moshi,
    converters: List<Converter.Factory>,
) : ApiServiceHolder<StashWorksApi>(StashWorksApi::class.java, baseUrl, clientEngine, moshi, converters)
