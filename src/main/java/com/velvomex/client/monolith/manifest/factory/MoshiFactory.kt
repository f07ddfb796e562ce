/*
 * Builds the manifest Moshi from a parent instance, which defaults to DefaultMoshiFactory's,
 * adding the States, ISO ZonedDateTime and money adapters and then the reflective Kotlin adapter
 * factory.
 */
package com.velvomex.client.monolith.manifest.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.manifest.adapter.StatesAdapter
import com.velvomex.client.monolith.shared.adapter.MoneyAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class MoshiFactory(
    private val parentMoshi : Moshi = DefaultMoshiFactory().build()
) {
    /**
     * newBuilder keeps the parent's adapters ahead of these. Moshi tries adapters in order, so
     * KotlinJsonAdapterFactory, added last, only handles types that no earlier adapter claims.
     */
    fun build(): Moshi =
        parentMoshi.newBuilder()
            .add(StatesAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(MoneyAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
