/*
 * Binds the user-feed endpoints to the shared Retrofit client setup by naming UserFeedApi as its
 * API class.
 */
package com.velvomex.client.monolith.userfeed

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.RetrofitClient
import com.velvomex.client.retrofit.models.ClientEngine
import retrofit2.Converter
import java.net.URL

/**
 * Adds no members; every argument goes unchanged to the parent constructor.
 */
internal class UserFeedRetrofitClient constructor(
    url: URL,
    clientEngine: ClientEngine,
    moshi: Moshi,
    converterFactories: List<Converter.Factory>,
) : RetrofitClient(
    apiClass = UserFeedApi::class.java,
    url = url,
    clientEngine = clientEngine,
    moshi = moshi,
    converterFactories = converterFactories
)
