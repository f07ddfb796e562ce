package com.velvomex.client.monolith.contactverification.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

/**
 * Factory for creating a Moshi instance for parsing Contact Verification API models
 */
class ContactVerificationMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().create()
) {
    /**
     * Derives a new Moshi from the parent's adapters plus Kotlin reflection support; parentMoshi
     * itself stays unchanged.
     */
    fun createMoshi(): Moshi = parentMoshi.newBuilder()
        .add(KotlinJsonAdapterFactory())
        .build()

}
