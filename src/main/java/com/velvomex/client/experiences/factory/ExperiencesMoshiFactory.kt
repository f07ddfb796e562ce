/*
 * Builds the Moshi used to read and write experiences JSON, combining custom value-type adapters,
 * the ExperienceStatus polymorphic factory and reflective Kotlin support.
 */
package com.velvomex.client.experiences.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.experiences.adapter.AccountIdAdapter
import com.velvomex.client.experiences.adapter.PolymorphicErrorAdapters
import com.velvomex.client.experiences.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class ExperiencesMoshiFactory {
    /**
     * Moshi tries adapters in the order they were added, so every explicit adapter and factory
     * wins over KotlinJsonAdapterFactory, which has to stay last as the reflective fallback for
     * other Kotlin classes.
     */
    fun createMoshi() = Moshi
        .Builder()
        .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
        .add(AccountIdAdapter())
        .add(UrlAdapter())
        .add(UuidAdapter())
        .add(UserIdAdapter())
        .add(AccountIdAdapter())
        .add(CurrencyAdapter())
        .add(LocalDateIsoAdapter())
        .add(ZonedDateTimeIsoAdapter())
        .add(PolymorphicErrorAdapters.create())
        .add(KotlinJsonAdapterFactory())
        .build()
}
