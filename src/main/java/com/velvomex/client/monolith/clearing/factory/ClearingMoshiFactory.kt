/*
 * Derives a Moshi from the parent (DefaultMoshiFactory's by default) through newBuilder, adding
 * URL and Kotlin reflection adapters. The parent itself is not modified.
 */
package com.velvomex.client.monolith.clearing.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.UrlAdapter

class ClearingMoshiFactory(private val parentMoshi: Moshi = DefaultMoshiFactory().build()) {
    fun build(): Moshi = parentMoshi.newBuilder()
        .add(UrlAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
