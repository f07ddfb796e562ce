package com.velvomex.client.monolith.trendingsearch.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

/**
 * This class will create an instance of Moshi based on the parent Moshi, with [KotlinJsonAdapterFactory] added.
 */
public class MoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().create(),
) {

    /**
     * Copies the parent's builder, so its adapters are kept and take precedence over
     * KotlinJsonAdapterFactory, added after them; the parent is left unchanged.
     */
    internal fun createMoshi(): Moshi =
        parentMoshi
            .newBuilder()
            .add(KotlinJsonAdapterFactory())
            .build()
}
