package com.velvomex.client.checking

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import java.net.URL

/**
 * Arguments arrive url-first but are passed to the superclass clazz-first; keep this order.
 */
internal class CheckingRequest(url: URL, engine: ClientEngine, clazz: Class<*>, moshi: Moshi, list: List<Any>)
    : ApiServiceHolder(clazz, url, engine, moshi, list)
