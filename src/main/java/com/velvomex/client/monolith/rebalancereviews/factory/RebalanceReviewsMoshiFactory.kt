/*
 * Extends a base Moshi, by default the DefaultMoshiFactory one, with an ISO LocalDate adapter and
 * Kotlin reflection adapters; each build call derives a new instance and leaves the injected Moshi
 * unchanged.
 */
package com.velvomex.client.monolith.rebalancereviews.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter

class RebalanceReviewsMoshiFactory(
    private val moshi: Moshi = DefaultMoshiFactory().build()
) {
    /**
     * @return a moshi object for serialization & default moshi adapter factories.
     */
    fun build(): Moshi {
        return moshi.newBuilder()
            .add(LocalDateIsoAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
