package com.velvomex.client.monolith.transactions.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.adapter.BuyWithDepositRequestAdapter
import com.velvomex.client.monolith.shared.adapter.FundingSourceIdAdapter
import com.velvomex.client.monolith.shared.adapter.ProviderIdAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UriAdapter

/**
 * Factory for creating a Moshi instance for the transactions module that includes:
 * - Kotlin reflection support
 * - Uri, LocalDate, ProviderId, funding source id and buy-with-deposit request adapters
 * - Inherited adapters from the parent Moshi
 */
class TransactionMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().createMoshi(),
) {

    /**
     * Adapters are added after KotlinJsonAdapterFactory's slot would be, so the Uri, LocalDate and
     * ProviderId adapters take precedence over reflection for those types.
     */
    fun createMoshi(): Moshi {
        return parentMoshi.newBuilder()
            .add(UriAdapter())
            .add(LocalDateIsoAdapter())
            .add(ProviderIdAdapter())
            .add(FundingSourceIdAdapter())
            .add(BuyWithDepositRequestAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
