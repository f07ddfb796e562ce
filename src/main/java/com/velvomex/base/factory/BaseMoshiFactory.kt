/*
 * Builds a Moshi instance with the app's own adapters for money, dates, URIs, URLs, currency and
 * ids, plus fallback enum support and Kotlin reflection.
 */
package com.velvomex.base.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.api.common.moshi.adapter.MoneyLegacyAdapter
import com.velvomex.api.alnozo.integration.adapter.BrazeIdAdapter
import com.velvomex.api.alnozo.integration.adapter.StashAccountIdAdapter
import com.velvomex.api.alnozo.integration.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UriAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.YearMonthIsoAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class BaseMoshiFactory {
    fun buildMoshi(): Moshi {
        // Moshi consults adapters in the order they were added, so each specific adapter takes
        // precedence, and KotlinJsonAdapterFactory, added last, only handles Kotlin classes that
        // none of the others matched. Each call returns a new instance.
        return Moshi
            .Builder()
            .add(MoneyLegacyAdapter())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(ZonedDateTimeIsoAdapter())
            .add(LocalDateIsoAdapter())
            .add(UriAdapter())
            .add(UrlAdapter())
            .add(CurrencyAdapter())
            .add(StashAccountIdAdapter())
            .add(UuidAdapter())
            .add(YearMonthIsoAdapter())
            .add(UserIdAdapter())
            .add(BrazeIdAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
