/*
 * Builds the Moshi instance for historical-quote JSON by registering the FallbackEnum factory,
 * several custom type adapters and the reflective Kotlin adapter.
 */
package com.velvomex.client.monolith.historicalquotes.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.historicalquotes.adapter.LocalDateAdapter
import com.velvomex.client.monolith.shared.adapter.CardIdAdapter
import com.velvomex.client.monolith.shared.adapter.CardUuidAdapter
import com.velvomex.client.monolith.shared.adapter.MoneyAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

class MoshiFactory {

    /**
     * Moshi tries adapters in the order they were added, so the custom adapters above take
     * precedence over the reflective handling that KotlinJsonAdapterFactory gives Kotlin classes.
     */
    fun createMoshi(): Moshi =
        Moshi.Builder()
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(UuidAdapter())
            .add(MoneyAdapter())
            .add(CardIdAdapter())
            .add(CardUuidAdapter())
            .add(LocalDateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
