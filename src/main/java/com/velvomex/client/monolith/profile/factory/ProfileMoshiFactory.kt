/*
 * Builds the Moshi for profile models by copying a parent instance, by default the one from
 * DefaultMoshiFactory, and adding date, UserId and BrazeId adapters plus reflective Kotlin
 * support. newBuilder leaves the parent instance unchanged.
 */
package com.velvomex.client.monolith.profile.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.adapter.BrazeIdAdapter
import com.velvomex.client.monolith.shared.adapter.UserIdAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter

public class ProfileMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().create(),
) {
    public fun buildMoshi(): Moshi =
        parentMoshi
            .newBuilder()
            .add(LocalDateIsoAdapter())
            .add(UserIdAdapter())
            .add(BrazeIdAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
