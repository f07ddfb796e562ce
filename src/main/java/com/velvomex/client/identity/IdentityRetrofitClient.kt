/*
 * Fixes ApiServiceHolder's type parameter to IdentityApi and narrows its converter factories to
 * IdentifierConverterFactory; the constructor arguments pass to the base class in a different
 * order.
 */
package com.velvomex.client.identity

import com.squareup.moshi.Moshi
import com.velvomex.client.identity.converter.IdentifierConverterFactory
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import java.net.URL

internal class IdentityRetrofitClient(
    url: URL,
    clientEngine: ClientEngine,
    clazz: Class<IdentityApi>,
    moshi: Moshi,
    converterFactories: List<IdentifierConverterFactory>,
) : ApiServiceHolder<IdentityApi>(clazz, url, clientEngine, moshi, converterFactories)
