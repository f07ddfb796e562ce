/*
 * Builds a Moshi instance that adds reflection-based Kotlin adapters on top of the default
 * factory's configuration.
 */
package com.velvomex.client.monolith.user.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

class UserMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
){

    /**
     * newBuilder keeps every adapter the parent already registered.
     */
    fun buildMoshi(): Moshi = parentMoshi.newBuilder()
        .add(KotlinJsonAdapterFactory())
        .build()

}
