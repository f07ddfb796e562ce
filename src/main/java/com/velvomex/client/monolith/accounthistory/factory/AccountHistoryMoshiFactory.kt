/*
 * Derives the Moshi used for account history from a parent instance by adding an ISO ZonedDateTime
 * adapter and reflective Kotlin class support to the parent's adapters.
 */
package com.velvomex.client.monolith.accounthistory.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

internal class AccountHistoryMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build()
) {

    internal fun buildMoshi(): Moshi {
        // newBuilder leaves parentMoshi unchanged, so each call returns a separate instance.
        return parentMoshi.newBuilder()
            .add(ZonedDateTimeIsoAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
