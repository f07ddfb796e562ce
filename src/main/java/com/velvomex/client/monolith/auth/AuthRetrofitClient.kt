/*
 * Binds AuthApi to the ApiServiceHolder base, passing the URL, client engine, Moshi instance and
 * converter factories straight through, with no behavior of its own.
 */
package com.velvomex.client.monolith.auth

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

public class AuthRetrofitClient(
    url: URL,
    clientEngine: ClientEngine,
    clazz: Class<AuthApi>,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>,
) : ApiServiceHolder<AuthApi>(clazz, url, clientEngine, moshi, converterFactories)
