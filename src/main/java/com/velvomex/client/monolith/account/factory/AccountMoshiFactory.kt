/*
 * Derives the account-module Moshi from a parent instance by adding ISO LocalDate and
 * ZonedDateTime adapters and Kotlin reflection support.
 */
package com.velvomex.client.monolith.account.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.monolith.shared.factory.DefaultMoshiFactory
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class AccountMoshiFactory(
    private val parentMoshi: Moshi = DefaultMoshiFactory().createMoshi()
) {

    /**
     * newBuilder copies the parent's registrations and leaves the parent unchanged, so each call
     * returns a new Moshi.
     */
    fun build(): Moshi = parentMoshi.newBuilder()
        .add(LocalDateIsoAdapter())
        .add(ZonedDateTimeIsoAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
}
