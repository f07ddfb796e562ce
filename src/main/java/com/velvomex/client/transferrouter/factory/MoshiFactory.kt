/*
 * Builds the Moshi instance used for transfer router JSON, registering shared value adapters, the
 * AccountId and Destination adapters, the polymorphic Transfer factory and the enum fallback
 * factory.
 */
package com.velvomex.client.transferrouter.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.transferrouter.adapter.AccountIdAdapter
import com.velvomex.client.transferrouter.adapter.DestinationAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UriAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

class MoshiFactory {
    
    fun createMoshi(): Moshi {
        // Moshi consults adapters in the order added, so the reflection-based Kotlin factory goes
        // last and handles only types that no earlier adapter claims.
        return Moshi.Builder()
            .add(UriAdapter())
            .add(UrlAdapter())
            .add(UuidAdapter())
            .add(LocalDateIsoAdapter())
            .add(CurrencyAdapter())
            .add(AccountIdAdapter())
            .add(DestinationAdapter())
            .add(TransferTypeFactory.createPolymorphicFactory())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
