/*
 * Layers card identifier, URL and Kotlin reflection adapters onto a shared parent Moshi.
 */
package com.velvomex.client.monolith.cards.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.adapter.CardIdAdapter
import com.velvomex.client.monolith.shared.adapter.CardUuidAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.UrlAdapter

class CardMoshiFactory(
    parentMoshi: Moshi = DefaultMoshiFactory().createMoshi()
) {

    private val moshi = parentMoshi

    /**
     * Each call returns a new instance and leaves the parent unchanged; the reflective factory
     * goes last so the specific adapters match first.
     */
    fun buildMoshi(): Moshi =
        moshi
            .newBuilder()
            .add(CardIdAdapter())
            .add(CardUuidAdapter())
            .add(UrlAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
