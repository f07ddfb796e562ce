/*
 * Builds the Moshi instance used by the referral client, with adapters for wrapper types, URLs,
 * currencies, dates, money, enum fallback and UUIDs, placed ahead of reflective Kotlin support.
 */
package com.velvomex.client.referral.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.referral.adapter.CardIdAdapter
import com.velvomex.client.referral.adapter.MoneyLegacyAdapter
import com.velvomex.client.referral.adapter.StashAccountIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.YearMonthIsoAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

internal class ReferralMoshiFactory {

    /**
     * Added adapters are consulted in insertion order before Moshi's built-ins, so CardIdAdapter
     * and MoneyLegacyAdapter take precedence for their types. KotlinJsonAdapterFactory comes last
     * as the reflective catch-all for classes that no earlier adapter handles.
     */
    fun createMoshi(): Moshi =
        Moshi.Builder()
            .add(StashAccountIdAdapter())
            .add(CardIdAdapter())
            .add(UrlAdapter())
            .add(CurrencyAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(YearMonthIsoAdapter())
            .add(LocalDateIsoAdapter())
            .add(MoneyLegacyAdapter())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(UuidAdapter())
            .add(
                KotlinJsonAdapterFactory()
            )
            .build()
}
