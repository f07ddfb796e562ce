/*
 * Assembles one Moshi from the shared common adapters, this module's polymorphic factory and
 * KotlinJsonAdapterFactory, and createMoshi builds a new instance on each call.
 */
package com.velvomex.client.investingaccounts.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.investingaccounts.adapter.AdapterFactories
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

internal class MoshiFactory {

    fun createMoshi(): Moshi {
        return Moshi.Builder()
            .add(UrlAdapter())
            .add(UuidAdapter())
            .add(CurrencyAdapter())
            .add(LocalDateIsoAdapter())
            .add(AdapterFactories.createPolymorphicFactory())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
