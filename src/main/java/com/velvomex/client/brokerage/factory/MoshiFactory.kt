/*
 * Assembles the Moshi instance used for brokerage JSON. It adds enum fallback support, the
 * polymorphic portfolio-summary factory, adapters for identifier and value types, and finally
 * reflection-based support for Kotlin classes. Each call to createMoshi builds a new, independent
 * instance.
 */
package com.velvomex.client.brokerage.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.brokerage.adapter.AccountHistoryIdAdapter
import com.velvomex.client.brokerage.adapter.AccountIdAdapter
import com.velvomex.client.brokerage.adapter.AssetClassIdAdapter
import com.velvomex.client.brokerage.adapter.CardIdAdapter
import com.velvomex.client.brokerage.adapter.CardUuidAdapter
import com.velvomex.client.brokerage.adapter.CategoryIdAdapter
import com.velvomex.client.brokerage.adapter.CategoryUuidAdapter
import com.velvomex.client.brokerage.adapter.FundingSourceIdAdapter
import com.velvomex.client.brokerage.adapter.InvestmentCollectionIdAdapter
import com.velvomex.client.brokerage.adapter.InvestmentSecurityIdAdapter
import com.velvomex.client.brokerage.adapter.MoneyLegacyAdapter
import com.velvomex.client.brokerage.adapter.PortfolioSummaryAdapters
import com.velvomex.client.brokerage.adapter.RiskLevelAdapter
import com.velvomex.client.brokerage.adapter.SecurityIdAdapter
import com.velvomex.client.brokerage.adapter.StashAccountIdAdapter
import com.velvomex.client.brokerage.adapter.TagIdAdapter
import com.velvomex.client.brokerage.adapter.TipSlugAdapter
import com.velvomex.client.brokerage.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.YearAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

/**
 * Used for creating/configuring a new Moshi Instance.
 */
internal class MoshiFactory {
    /**
     * Moshi checks added adapters and factories in the order they are added, before its built-in
     * ones. KotlinJsonAdapterFactory therefore comes last, so it only handles classes that no
     * earlier adapter claims. Moving it higher would let reflection decode identifier and value
     * types that the custom adapters are meant to handle. The FallbackEnum factory comes first so
     * that annotated enums are claimed by it before any other adapter.
     */
    fun createMoshi(): Moshi =
        Moshi.Builder()
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(PortfolioSummaryAdapters.Companion.createAdapter())
            .add(RiskLevelAdapter())
            .add(StashAccountIdAdapter())
            .add(AccountIdAdapter())
            .add(AssetClassIdAdapter())
            .add(CardIdAdapter())
            .add(CardUuidAdapter())
            .add(CategoryUuidAdapter())
            .add(AccountHistoryIdAdapter())
            .add(InvestmentSecurityIdAdapter())
            .add(CategoryIdAdapter())
            .add(InvestmentCollectionIdAdapter())
            .add(UrlAdapter())
            .add(CurrencyAdapter())
            .add(MoneyLegacyAdapter())
            .add(FundingSourceIdAdapter())
            .add(SecurityIdAdapter())
            .add(TagIdAdapter())
            .add(TipSlugAdapter())
            .add(YearAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(LocalDateIsoAdapter())
            .add(UserIdAdapter())
            .add(UuidAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
