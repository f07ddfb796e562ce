/*
 * Builds the project's Moshi instance from type-specific adapters, a reflective Kotlin adapter
 * factory and a fallback-enum factory.
 */
package com.velvomex.client.onboardingbff.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.onboardingbff.adapter.AccountIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class MoshiFactory {
    fun createMoshi(): Moshi {
        // Moshi asks adapters in the order they were added, so AccountIdAdapter must stay ahead of
        // KotlinJsonAdapterFactory, or AccountId would be written as an object instead of a
        // string.
        return Moshi.Builder()
            .add(UuidAdapter())
            .add(CurrencyAdapter())
            .add(AccountIdAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(UrlAdapter())
            .add(KotlinJsonAdapterFactory())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .build()
    }
}
