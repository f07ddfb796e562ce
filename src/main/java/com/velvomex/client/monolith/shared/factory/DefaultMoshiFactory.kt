/*
 * Builds one Moshi from a fixed list of shared adapters; createMoshi holds that list, and build
 * and create only delegate to it, so every entry point gives the same setup.
 */
package com.velvomex.client.monolith.shared.factory

import com.velvomex.client.monolith.shared.adapter.PasswordResetTokenAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.shared.adapter.BrazeIdAdapter
import com.velvomex.client.monolith.shared.adapter.CardIdAdapter
import com.velvomex.client.monolith.shared.adapter.CardUuidAdapter
import com.velvomex.client.monolith.shared.adapter.LocalDateTimeAdapter
import com.velvomex.client.monolith.shared.adapter.MoneyAdapter
import com.velvomex.client.monolith.shared.adapter.StashAccountIdAdapter
import com.velvomex.client.monolith.shared.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UriAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

/**
 * The Moshi every monolith client starts from: the shared id, money and date adapters. Clients
 * add their own with newBuilder(); generated adapters are found through @JsonClass.
 */
class DefaultMoshiFactory {

    /**
     * Moshi asks adapters in the order they were added, so if two entries handle the same type,
     * the earlier one wins; all of these are asked before Moshi's built-in adapters and the
     * generated ones.
     */
    fun createMoshi(): Moshi = Moshi.Builder()
        .add(UuidAdapter())
        .add(UrlAdapter())
        .add(UriAdapter())
        .add(CurrencyAdapter())
        .add(LocalDateIsoAdapter())
        .add(LocalDateTimeAdapter())
        .add(MoneyAdapter())
        .add(UserIdAdapter())
        .add(StashAccountIdAdapter())
        .add(CardIdAdapter())
        .add(CardUuidAdapter())
        .add(BrazeIdAdapter())
        .add(ZonedDateTimeIsoAdapter())
        .add(PasswordResetTokenAdapter())
        .build()

    /**
     * Each call builds a new Moshi instance; nothing is cached between calls.
     */
    fun build(): Moshi = createMoshi()

    /**
     * Same result as build(), since both call createMoshi().
     */
    fun create(): Moshi = createMoshi()
}
