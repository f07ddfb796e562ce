/*
 * Builds Moshi with the three common adapters added ahead of KotlinJsonAdapterFactory; Moshi tries
 * them in that order, so the reflective factory only handles types they decline.
 */
package com.velvomex.client.coach.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

internal class MoshiFactory {

    fun buildMoshi(): Moshi = Moshi.Builder()
        .add(UrlAdapter())
        .add(UuidAdapter())
        .add(CurrencyAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
