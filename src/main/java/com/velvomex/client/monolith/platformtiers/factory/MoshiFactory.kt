/*
 * Builds a Moshi that keeps the adapters of a parent instance and adds the platform-tier type
 * adapters plus Kotlin reflection support.
 */
package com.velvomex.client.monolith.platformtiers.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.platformtiers.adapter.BillingPeriodIdAdapter
import com.velvomex.client.monolith.platformtiers.adapter.PlatformTierTypeAdapter
import com.velvomex.client.monolith.platformtiers.adapter.ProductTypesAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.UriAdapter

class MoshiFactory(
    parentMoshi: Moshi = DefaultMoshiFactory().createMoshi()
) {
    private val moshi = parentMoshi

    /**
     * Returns a new Moshi on each call. KotlinJsonAdapterFactory is added last, so the explicit
     * type adapters added before it are checked first.
     */
    fun createMoshi(): Moshi {
        return moshi.newBuilder()
            .add(UriAdapter())
            .add(BillingPeriodIdAdapter())
            .add(PlatformTierTypeAdapter())
            .add(ProductTypesAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
