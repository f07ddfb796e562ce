/*
 * Builds a Moshi instance by extending a given one, or one from DefaultMoshiFactory, with
 * reflection-based Kotlin adapters; each call builds a new instance.
 */
package com.velvomex.client.monolith.address.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

public class MoshiFactory(private val moshi: Moshi = DefaultMoshiFactory().create()) {

    public fun create(): Moshi {
        return moshi
            .newBuilder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
