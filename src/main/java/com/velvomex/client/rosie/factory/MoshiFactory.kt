/*
 * Builds the Moshi configuration with fallback-enum support, custom adapters for the client's ID,
 * money, date, URL, currency and UUID types, and reflective Kotlin class support. Each createMoshi
 * call returns a new, separate instance.
 */
package com.velvomex.client.rosie.factory

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.rosie.adapter.CardIdAdapter
import com.velvomex.client.rosie.adapter.CardUuidAdapter
import com.velvomex.client.rosie.adapter.DestinationAccountIdAdapter
import com.velvomex.client.rosie.adapter.MoneyLegacyAdapter
import com.velvomex.client.rosie.adapter.StashAccountIdAdapter
import com.velvomex.client.rosie.adapter.TickerIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class MoshiFactory {
    fun createMoshi(): Moshi {
        // Moshi tries added adapters in the order they were added and before its built-ins, so
        // KotlinJsonAdapterFactory comes last and catches classes the earlier entries skip.
        // FallbackEnum.ADAPTER_FACTORY only acts on enums annotated with @FallbackEnum.
        return Moshi.Builder()
            .add(FallbackEnum.ADAPTER_FACTORY)
            .add(CardIdAdapter())
            .add(CardUuidAdapter())
            .add(UrlAdapter())
            .add(CurrencyAdapter())
            .add(TickerIdAdapter())
            .add(MoneyLegacyAdapter())
            .add(LocalDateIsoAdapter())
            .add(UuidAdapter())
            .add(StashAccountIdAdapter())
            .add(DestinationAccountIdAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
