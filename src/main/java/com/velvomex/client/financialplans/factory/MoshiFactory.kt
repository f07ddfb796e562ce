/*
 * Builds a Moshi instance that knows this client's JSON types: the common UUID, currency and ISO
 * date and date-time adapters, the error adapter, the id and money adapters, and Kotlin reflection
 * for other classes. Moshi consults registered adapters and factories in the order they are added,
 * so each specific adapter here is tried before KotlinJsonAdapterFactory, which comes last.
 */
package com.velvomex.client.financialplans.factory

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.financialplans.adapter.AccountIdAdapter
import com.velvomex.client.financialplans.adapter.ErrorTypeAdapters
import com.velvomex.client.financialplans.adapter.GoalIdAdapter
import com.velvomex.client.financialplans.adapter.MoneyAdapter
import com.velvomex.client.financialplans.adapter.SecurityIdAdapter
import com.velvomex.client.financialplans.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class MoshiFactory {

    fun createMoshi(): Moshi {
        // Each call builds a fresh instance with its own adapter cache.
        return Moshi.Builder()
            .add(FallbackEnum.ADAPTER_FACTORY)
            .add(UuidAdapter())
            .add(CurrencyAdapter())
            .add(LocalDateIsoAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(ErrorTypeAdapters.buildErrorAdapter())
            .add(AccountIdAdapter())
            .add(GoalIdAdapter())
            .add(SecurityIdAdapter())
            .add(UserIdAdapter())
            .add(MoneyAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
