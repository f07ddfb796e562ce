/*
 * Builds the Moshi instance for the discover client by adding the card id, card UUID and URL
 * adapters, plus Kotlin reflection support, on top of a parent configuration.
 */
package com.velvomex.client.monolith.discover.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.discover.adapter.CardIdAdapter
import com.velvomex.client.monolith.discover.adapter.CardUuidAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.UrlAdapter

public class DiscoverMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
) {

    /**
     * newBuilder starts from the parent's custom adapters without changing the parent instance, so
     * each call returns a fresh Moshi.
     */
    public fun buildMoshi(): Moshi = with(parentMoshi.newBuilder()) {
        add(CardIdAdapter())
        add(CardUuidAdapter())
        add(UrlAdapter())
        add(KotlinJsonAdapterFactory())
        build()
    }

}
