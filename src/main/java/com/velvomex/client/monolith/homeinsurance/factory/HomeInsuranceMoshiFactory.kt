/*
 * Builds a Moshi instance from a parent, by default the shared default one, adding a URL adapter
 * and Kotlin reflection support.
 */
package com.velvomex.client.monolith.homeinsurance.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.UrlAdapter

class HomeInsuranceMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().create()
) {

    /**
     * Each call returns a new Moshi; newBuilder copies the parent's setup, so the parent itself is
     * left unchanged.
     */
    fun buildMoshi(): Moshi {
        return parentMoshi
            .newBuilder()
            .add(UrlAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
