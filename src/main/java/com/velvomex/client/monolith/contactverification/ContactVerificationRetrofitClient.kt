/*
 * Binds the verification Retrofit interface to the shared service holder, passing through the base
 * URL, client engine, Moshi instance and converter factories it is built with.
 */
package com.velvomex.client.monolith.contactverification

import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine

import java.net.URL

internal class ContactVerificationRetrofitClient(
    url: URL,
    clientEngine: ClientEngine,
    moshi: Moshi,
    converters: List<SharedConverterFactory>,
) : ApiServiceHolder<ContactVerificationApi>(ContactVerificationApi::class.java, url, clientEngine, moshi, converters)
