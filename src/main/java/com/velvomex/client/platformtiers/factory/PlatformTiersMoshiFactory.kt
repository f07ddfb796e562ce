package com.velvomex.client.platformtiers.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.platformtiers.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

class PlatformTiersMoshiFactory {

    /**
     * UserIdAdapter reads through the UUID adapter, so both are added before the reflective factory.
     */
    fun create(): Moshi =
        Moshi.Builder()
            .add(UuidAdapter())
            .add(UserIdAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
