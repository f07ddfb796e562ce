/*
 * Lazily builds one Moshi instance with reflection-based Kotlin class support, reused on every
 * later access.
 */
package com.velvomex.configuration.integration

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MoshiFactory {

    val moshi: Moshi by lazy {
        with(Moshi.Builder()) {
            add(KotlinJsonAdapterFactory())
            build()
        }
    }

}
