/*
 * Ties the CheckingApi interface to the shared ApiServiceHolder base.
 */
package com.velvomex.client.checking

import com.squareup.moshi.Moshi
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import java.net.URL
import retrofit2.Converter

/**
 * Forwards the arguments to ApiServiceHolder reordered: class first, then url, engine, Moshi and
 * the converter factories.
 */
internal class CheckingRequest(url: URL, engine: ClientEngine, clazz: Class<CheckingApi>, moshi: Moshi, list: List<Converter.Factory>)
    : ApiServiceHolder<CheckingApi>(clazz, url, engine, moshi, list)
