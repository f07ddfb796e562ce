/*
 * Builds the single Moshi instance the client uses, registering adapters for URLs, URIs, UUIDs,
 * feed tiles and the two id types, then an enum fallback factory and Kotlin reflection support.
 */
package com.velvomex.client.solutions.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.solutions.adapter.BestowQuoteIdAdapter
import com.velvomex.client.solutions.adapter.ProductCodeIdAdapter
import com.velvomex.client.solutions.adapter.SolutionsFeedTileAdapter
import com.velvomex.moshi.adapter.common.UriAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

class MoshiFactory {
    fun createMoshi(): Moshi {
        return Moshi.Builder()
            .add(UrlAdapter())
            .add(UriAdapter())
            .add(UuidAdapter())
            .add(SolutionsFeedTileAdapter.createAdapter())
            .add(ProductCodeIdAdapter())
            .add(BestowQuoteIdAdapter())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
