/*
 * Derives a Moshi instance from a parent, by default one from DefaultMoshiFactory, adding
 * YearAdapter and reflective Kotlin class support.
 */
package com.velvomex.client.monolith.portfolio.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.YearAdapter

class PortfolioMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
) {

    /**
     * Each call builds a new instance, and the parent Moshi is left unchanged.
     */
    fun buildMoshi(): Moshi = parentMoshi.newBuilder()
        .add(YearAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
