/*
 * Builds a Moshi with FallbackEnum support and reflection-based Kotlin adapters; factories added
 * earlier are consulted first.
 */
package com.velvomex.client.oauth.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MoshiFactory {

    fun createMoshi(): Moshi =
        Moshi.Builder()
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(KotlinJsonAdapterFactory())
            .build()
}
