/*
 * Builds a new Moshi on each call, with this client's adapters for ids, URLs, UUIDs, currencies,
 * ISO dates and customer errors, then Kotlin reflection and enum fallback support.
 */
package com.velvomex.client.customers.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.customers.adapter.CustomersErrorAdapterFactory
import com.velvomex.client.customers.adapter.PaymentMethodIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

internal class MoshiFactory {

    fun createMoshi(): Moshi {
        // Moshi tries these in the order added, before its built-in adapters, so an earlier entry
        // wins any type that a later one also handles.
        val moshi = Moshi.Builder()
            .add(PaymentMethodIdAdapter())
            .add(UrlAdapter())
            .add(UuidAdapter())
            .add(CurrencyAdapter())
            .add(LocalDateIsoAdapter())
            .add(CustomersErrorAdapterFactory.buildErrorFactory())
            .add(KotlinJsonAdapterFactory())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .build()

        return moshi
    }
}
