/*
 * Builds this client's Moshi, with ZonedDateTime handled by the ISO adapter and other Kotlin
 * classes readable by reflection.
 */
package com.velvomex.client.marvin.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class MarvinMoshiFactory {
    fun createMoshi(): Moshi =
        Moshi
            .Builder()
            .add(ZonedDateTimeIsoAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
