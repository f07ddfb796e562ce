package com.velvomex.client.stashworks.factory

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.stashworks.adapter.StashWorksAdapters
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

/**
 * Factory to create a stashworks [Moshi] instance.
 */
internal class MoshiFactory {

    /**
     * Creates a stashworks [Moshi] instance.
     */
    fun createMoshi(): Moshi = Moshi.Builder()
        .add(FallbackEnum.ADAPTER_FACTORY)
        .add(UrlAdapter())
        .add(UuidAdapter())
        .add(CurrencyAdapter())
        .add(LocalDateIsoAdapter())
        .add(StashWorksAdapters.createAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .build()
}
