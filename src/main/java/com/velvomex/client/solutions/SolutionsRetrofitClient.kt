/*
 * Binds ApiServiceHolder to SolutionsApi and adds nothing of its own. Every argument goes straight
 * to the parent constructor, so all service setup lives there.
 */
package com.velvomex.client.solutions

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

internal class SolutionsRetrofitClient(
    url: URL,
    clientEngine: ClientEngine,
    apiClass: Class<SolutionsApi>,
    moshi: Moshi,
    converterFactories:  List<Converter.Factory>
) : ApiServiceHolder<SolutionsApi>(apiClass, url, clientEngine, moshi, converterFactories)
