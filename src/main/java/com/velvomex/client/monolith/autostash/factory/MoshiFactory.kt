/*
 * Builds the auto stash Moshi by extending a parent Moshi with adapters for IDs, URLs, currency,
 * dates, money, enums with fallbacks, UUIDs and schedule updates. Each createMoshi call builds a
 * new instance from the same parent.
 */
package com.velvomex.client.monolith.autostash.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.autostash.adapter.CardIdAdapter
import com.velvomex.client.monolith.autostash.adapter.SetScheduleUpdateAdapter
import com.velvomex.client.monolith.autostash.adapter.StashAccountIdAdapter
import com.velvomex.client.monolith.shared.adapter.MoneyAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

/**
 *  Factory for generating the Auto Stash [Moshi]
 */
class MoshiFactory(parentMoshi: Moshi = DefaultMoshiFactory().create()) {

    /**
     * Parent whose custom adapters every built instance inherits. By default it is created once
     * per MoshiFactory by DefaultMoshiFactory.
     */
    private val moshi: Moshi = parentMoshi

    fun createMoshi(): Moshi {
        // Adapters added here are consulted in the order added, so KotlinJsonAdapterFactory, added
        // last, only serves types that none of the earlier adapters here claim.
        return moshi.newBuilder()
            .add(StashAccountIdAdapter())
            .add(CardIdAdapter())
            .add(UrlAdapter())
            .add(CurrencyAdapter())
            .add(LocalDateIsoAdapter())
            .add(MoneyAdapter())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(UuidAdapter())
            .add(SetScheduleUpdateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
