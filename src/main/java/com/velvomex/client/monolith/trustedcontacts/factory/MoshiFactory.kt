/*
 * Builds a Moshi from the parent's configuration plus KotlinJsonAdapterFactory, which is added
 * after the parent's own factories; each createMoshi call returns a new instance.
 */
package com.velvomex.client.monolith.trustedcontacts.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

class MoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().createMoshi()
) {
    fun createMoshi(): Moshi {
        return parentMoshi.newBuilder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
