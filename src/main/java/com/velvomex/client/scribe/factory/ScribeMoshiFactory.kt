/*
 * Assembles the Moshi instance for this client from the four ID adapters, the AgreementBody
 * polymorphic factory, adapters for URLs, currency, dates and UUIDs, fallback enum handling and
 * Kotlin reflection.
 */
package com.velvomex.client.scribe.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.scribe.adapter.AgreementBodyAdapters
import com.velvomex.client.scribe.adapter.DisputeActionIdAdapter
import com.velvomex.client.scribe.adapter.DocumentIdAdapter
import com.velvomex.client.scribe.adapter.DocumentRequestIdAdapter
import com.velvomex.client.scribe.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.YearMonthIsoAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class ScribeMoshiFactory {
    /**
     * Every call builds a fresh Moshi with its own adapter cache.
     */
    fun createMoshi(): Moshi {
        // Moshi tries adapters in the order added, so the specific ones must precede
        // KotlinJsonAdapterFactory, which would otherwise claim Kotlin classes such as the ID
        // wrappers and write them as objects; the ID adapters read their UUID through UuidAdapter
        // further down.
        return Moshi.Builder()
            .add(UserIdAdapter())
            .add(DisputeActionIdAdapter())
            .add(DocumentIdAdapter())
            .add(DocumentRequestIdAdapter())
            .add(AgreementBodyAdapters.createAgreementBodyAdapter())
            .add(UrlAdapter())
            .add(CurrencyAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(YearMonthIsoAdapter())
            .add(LocalDateIsoAdapter())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(UuidAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
