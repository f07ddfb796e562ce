/*
 * Binds ApiServiceHolder to GoalsApi, passing each constructor argument through unchanged; the
 * internal constructor limits creation to this module.
 */
package com.velvomex.client.financialplans

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

public class FinancialPlansRetrofitClient internal constructor(
    url: URL,
    clientEngine: ClientEngine,
    serviceClass: Class<GoalsApi>,
    moshi: Moshi,
    converters: List<Converter.Factory>,
) : ApiServiceHolder<GoalsApi>(
    serviceClass,
    url,
    clientEngine,
    moshi,
    converters,
)
