/*
 * Builds the Moshi instance that maps the asset models to and from JSON. It registers value
 * adapters, the enum fallback factory and Kotlin reflection support. The builder consults adapters
 * in the order they were added, so earlier entries take priority over later ones.
 */
package com.velvomex.client.assets.factory

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.assets.adapter.SecurityIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

class MoshiFactory {

    fun createMoshi(): Moshi {
        return Moshi.Builder()
            .add(UrlAdapter())
            .add(UuidAdapter())
            .add(CurrencyAdapter())
            .add(LocalDateIsoAdapter())
            .add(SecurityIdAdapter())
            .add(FallbackEnum.ADAPTER_FACTORY)
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
