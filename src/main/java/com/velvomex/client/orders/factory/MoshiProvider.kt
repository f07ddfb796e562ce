/*
 * Builds the Moshi instance for the orders client, registering the id adapters, the shared common
 * adapters, the OrderStatus polymorphic factory and reflection-based Kotlin support.
 */
package com.velvomex.client.orders.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.orders.adapter.AccountIdAdapter
import com.velvomex.client.orders.adapter.ApiErrorAdapters
import com.velvomex.client.orders.adapter.PathIdAdapter
import com.velvomex.client.orders.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

internal class MoshiProvider {
    fun createMoshi(): Moshi {
        // Moshi consults added adapters in the order they were added, so KotlinJsonAdapterFactory
        // comes last as the reflective fallback. The id adapters read their UUID parameter through
        // whatever UUID adapter is registered, since Moshi has none built in.
        return Moshi.Builder()
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(UrlAdapter())
            .add(UuidAdapter())
            .add(UserIdAdapter())
            .add(AccountIdAdapter())
            .add(PathIdAdapter())
            .add(CurrencyAdapter())
            .add(LocalDateIsoAdapter())
            .add(ApiErrorAdapters.polymorphicFactory())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
