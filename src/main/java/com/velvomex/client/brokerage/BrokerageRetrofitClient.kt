/*
 * Binds ApiServiceHolder to BrokerageApi, passing the URL, engine, Moshi and converter factories
 * straight to the superclass. The internal constructor limits creation to this module.
 */
package com.velvomex.client.brokerage

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import java.net.URL

class BrokerageRetrofitClient internal constructor(
    url: URL,
    clientEngine: ClientEngine,
    serviceClass: Class<BrokerageApi>,
    moshi: Moshi,
    converterFactories: List<retrofit2.Converter.Factory>,
) : ApiServiceHolder<BrokerageApi>(serviceClass, url, clientEngine, moshi, converterFactories)
