/*
 * Derives a new Moshi from the parent through newBuilder, keeping its configuration, and adds
 * reflection-based Kotlin adapters; the parent instance is left unchanged.
 */
package com.velvomex.client.monolith.seclend.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

class MoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build(),
) {
    fun buildMoshi(): Moshi = parentMoshi
        .newBuilder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
