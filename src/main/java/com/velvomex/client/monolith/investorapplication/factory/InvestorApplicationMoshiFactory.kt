package com.velvomex.client.monolith.investorapplication.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.investorapplication.adapter.InvestorApplicationAdapter
import com.velvomex.client.monolith.investorapplication.adapter.RetireQuestionAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory

/**
 * Moshi Factory that allows you to build a moshi object for this lib
 */
class InvestorApplicationMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
) {

    /**
     * Builds the investor application moshi with basic lib adapters.
     *
     * @return a [Moshi] with all necessary lib adapters
     */
    fun buildMoshi(): Moshi {
        // The copy keeps the parent's adapters. Added factories are tried in order, so the two lib
        // adapters come before the reflective KotlinJsonAdapterFactory, which handles any
        // remaining Kotlin classes.
        return parentMoshi.newBuilder()
                .add(RetireQuestionAdapter())
                .add(InvestorApplicationAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()
    }
}
