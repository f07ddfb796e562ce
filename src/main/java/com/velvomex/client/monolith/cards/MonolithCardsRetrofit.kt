/*
 * Binds the generic ApiServiceHolder to CardsApi, passing URL, engine, Moshi and converter
 * factories through unchanged in the order the base constructor expects.
 */
package com.velvomex.client.monolith.cards

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

internal class MonolithCardsRetrofit(
    url: URL,
    engine: ClientEngine,
    serviceClass: Class<CardsApi>,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>
) : ApiServiceHolder<CardsApi>(
    serviceClass,
    url,
    engine,
    moshi,
    converterFactories
)
