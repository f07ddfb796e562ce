/*
 * Builds the Moshi configuration for this client. It has adapters for the identifier wrappers, the
 * encrypted card, the year-month format, URLs and UUIDs, and reflection-based handling for other
 * Kotlin classes.
 */
package com.velvomex.client.plastic.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.plastic.adapter.EncryptedCardAdapter
import com.velvomex.client.plastic.adapter.FundingSourceIdAdapter
import com.velvomex.client.plastic.adapter.ProviderIdAdapter
import com.velvomex.client.plastic.adapter.TabaPayYearMonthAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

internal class MoshiFactory {
    /**
     * Creates and configures a Moshi instance for serializing/deserializing for the Plastic API.
     */
    fun createMoshi(): Moshi {
        // Moshi tries adapters in the order they are added, so the specific adapters here take
        // precedence over the reflective factory added last.
        return Moshi.Builder()
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(ProviderIdAdapter())
            .add(EncryptedCardAdapter())
            .add(FundingSourceIdAdapter())
            .add(TabaPayYearMonthAdapter())
            .add(UuidAdapter())
            .add(UrlAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
