/*
 * Builds a Moshi instance from four listed adapters plus reflective Kotlin class support, and each
 * call returns a new instance.
 */
package com.velvomex.internal.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.internal.adapter.MoneyAdapter
import com.velvomex.internal.adapter.StatesAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

internal class MoshiFactory {

    fun createMoshi(): Moshi = Moshi.Builder()
        .add(StatesAdapter())
        .add(ZonedDateTimeIsoAdapter())
        .add(CurrencyAdapter())
        .add(MoneyAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
