/*
 * Derives a Moshi for the version client from a parent instance, keeping the parent's adapters and
 * adding reflective Kotlin support after them.
 */
package com.velvomex.client.monolith.version.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

class VersionMoshiFactory(private val parentMoshi: Moshi = DefaultMoshiFactory().build()) {

    fun build(): Moshi = parentMoshi.newBuilder()

        // Add preferred adapters
        .addLast(KotlinJsonAdapterFactory())

        .build()
}
