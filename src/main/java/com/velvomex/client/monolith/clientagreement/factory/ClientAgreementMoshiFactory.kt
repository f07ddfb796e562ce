/*
 * Derives a Moshi instance from a parent Moshi, adding URL conversion and reflective Kotlin class
 * adapters to what the parent already registers.
 */
package com.velvomex.client.monolith.clientagreement.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.UrlAdapter

class ClientAgreementMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
) {
    /**
     * Each call builds a new Moshi; the parent's custom adapters are kept, and the two added here
     * come after them.
     */
    fun buildMoshi() =
        parentMoshi.newBuilder()
            .add(UrlAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
