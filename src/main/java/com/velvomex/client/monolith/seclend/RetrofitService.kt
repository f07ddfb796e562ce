/*
 * Binds ApiServiceHolder to the SecLendApi interface; the constructor only forwards its arguments
 * to the parent, moving the API class ahead of the URL.
 */
package com.velvomex.client.monolith.seclend

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

internal class RetrofitService(
    url: URL,
    clientEngine: ClientEngine,
    apiClass: Class<SecLendApi>,
    moshi: Moshi,
    converters: List<Converter.Factory>,
) : ApiServiceHolder<SecLendApi>(
    apiClass,
    url,
    clientEngine,
    moshi,
    converters,
)
