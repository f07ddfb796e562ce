/*
 * Builds the Moshi instance used to read and write this client's JSON models. It registers custom
 * adapters for the id wrappers, account and routing numbers, colours, dates, currencies, URLs and
 * UUIDs. Moshi consults added adapters in the order they were added, before its built-in ones, so
 * a type handled here never reaches the reflective fallback.
 */
package com.velvomex.client.externalaccounts.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.externalaccounts.adapter.AccountNumberAdapter
import com.velvomex.client.externalaccounts.adapter.BankLinkAccountIdAdapter
import com.velvomex.client.externalaccounts.adapter.ChallengeIdAdapter
import com.velvomex.client.externalaccounts.adapter.ChoiceIdAdapter
import com.velvomex.client.externalaccounts.adapter.ColorAdapter
import com.velvomex.client.externalaccounts.adapter.ConnectionIdAdapter
import com.velvomex.client.externalaccounts.adapter.CorrelationIdAdapter
import com.velvomex.client.externalaccounts.adapter.ExternalAccountIdAdapter
import com.velvomex.client.externalaccounts.adapter.InstitutionIdAdapter
import com.velvomex.client.externalaccounts.adapter.LinkIdAdapter
import com.velvomex.client.externalaccounts.adapter.LocalDateTimeAdapter
import com.velvomex.client.externalaccounts.adapter.RoutingNumberAdapter
import com.velvomex.client.externalaccounts.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter

internal class MoshiFactory {

    /**
     * Each call builds a new Moshi instance and nothing is cached, so callers that need one shared
     * instance must keep it themselves.
     */
    fun createMoshi(): Moshi =
        Moshi.Builder()
            .add(BankLinkAccountIdAdapter())
            .add(ColorAdapter())
            .add(AccountNumberAdapter())
            .add(RoutingNumberAdapter())
            .add(CorrelationIdAdapter())
            .add(ConnectionIdAdapter())
            .add(ChallengeIdAdapter())
            .add(ChoiceIdAdapter())
            .add(LocalDateTimeAdapter())
            .add(InstitutionIdAdapter())
            .add(LinkIdAdapter())
            .add(CurrencyAdapter())
            .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
            .add(UrlAdapter())
            .add(UuidAdapter())
            .add(UserIdAdapter())
            .add(ExternalAccountIdAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
