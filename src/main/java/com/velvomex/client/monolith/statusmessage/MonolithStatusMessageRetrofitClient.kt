/*
 * Binds ApiServiceHolder to RestrictedMessageApi and passes the URL, engine, Moshi and converter
 * factories through unchanged; MonolithStatusMessageClient casts its getService() result to the
 * API.
 */
package com.velvomex.client.monolith.statusmessage

import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import java.net.URL

class MonolithStatusMessageRetrofitClient(
    url: URL,
    clientEngine: ClientEngine,
    apiClass: Class<RestrictedMessageApi>,
    moshi: Moshi,
    sharedConverterFactory: List<SharedConverterFactory>
) : ApiServiceHolder<RestrictedMessageApi>(apiClass, url, clientEngine, moshi, sharedConverterFactory)
