/*
 * Derives a Moshi from a parent, by default the one built by DefaultMoshiFactory, and adds
 * adapters for URL, ISO ZonedDateTime, money, UUID and UserId, plus Kotlin reflection support.
 */
package com.velvomex.android.monolith.stockreward.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.adapter.MoneyAdapter
import com.velvomex.client.monolith.shared.adapter.UserIdAdapter
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class MoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().build(),
) {

    /**
     * newBuilder starts from the parent's registrations and leaves the parent untouched, so each
     * build() call returns a separate Moshi that has these additions.
     */
    fun build(): Moshi = parentMoshi.newBuilder()
        .add(UrlAdapter())
        .add(ZonedDateTimeIsoAdapter())
        .add(MoneyAdapter())
        .add(UuidAdapter())
        .add(UserIdAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
