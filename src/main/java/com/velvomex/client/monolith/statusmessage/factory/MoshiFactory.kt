package com.velvomex.client.monolith.statusmessage.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.client.monolith.statusmessage.adapter.RestrictedPathTypeAdapter

internal class MoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
) {

    /**
     * Builds a Moshi instance from the parent one, extended with the status message adapters.
     */
    fun build(): Moshi {
        // addLast keeps the reflective KotlinJsonAdapterFactory behind every other factory, so
        // generated adapters and RestrictedPathTypeAdapter are tried first.
        return parentMoshi.newBuilder()
            .add(RestrictedPathTypeAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }
}
