/*
 * Binds ScribeApi to the shared ApiServiceHolder plumbing, passing the URL, engine, Moshi instance
 * and converters straight through.
 */
package com.velvomex.client.scribe

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

/**
 * The internal constructor limits creation to this module, where ScribeClient creates it.
 */
class ScribeServiceClient internal constructor(
    url: URL,
    clientEngine: ClientEngine,
    apiClass: Class<ScribeApi>,
    moshi: Moshi,
    converters: List<Converter.Factory>
) : ApiServiceHolder<ScribeApi>(apiClass, url, clientEngine, moshi, converters)
