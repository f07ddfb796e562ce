/*
 * Builds the Moshi used for party JSON by extending a parent instance, by default the one from
 * DefaultMoshiFactory, with adapters for URLs, party and user ids, ISO zoned date-times, money and
 * UUIDs, plus reflective Kotlin class support. Each call returns a new instance and leaves the
 * parent unchanged.
 */
package com.velvomex.client.monolith.stockparty.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.adapter.MoneyAdapter
import com.velvomex.client.monolith.shared.adapter.UserIdAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.client.monolith.stockparty.adapter.PartyIdAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class StockPartyMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().createMoshi(),
) {

    fun createMoshi(): Moshi {
        return parentMoshi.newBuilder()
            .add(UrlAdapter())
            .add(PartyIdAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(MoneyAdapter())
            .add(UuidAdapter())
            .add(UserIdAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
