/*
 * Creates a configured Moshi instance: a fixed set of custom type adapters first, then the
 * FallbackEnum factory, then KotlinJsonAdapterFactory. Moshi consults added adapters in the order
 * they were added, so an earlier entry takes precedence for any type it handles. Each call builds
 * a new Moshi with new adapter instances, so callers that want one shared instance must keep the
 * result.
 */
package com.velvomex.client.identity.factory

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.identity.adapter.DocumentIdAdapter
import com.velvomex.client.identity.adapter.DocumentPartIdAdapter
import com.velvomex.client.identity.adapter.UploadDocumentIdAdapter
import com.velvomex.client.identity.adapter.UploadDocumentRequestIdAdapter
import com.velvomex.client.identity.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.YearMonthIsoAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class IdentityMoshiFactory {

    fun createMoshi(): Moshi =
        Moshi.Builder()
            .add(UserIdAdapter())
            .add(UploadDocumentRequestIdAdapter())
            .add(DocumentIdAdapter())
            .add(DocumentPartIdAdapter())
            .add(UploadDocumentIdAdapter())
            .add(UrlAdapter())
            .add(CurrencyAdapter())
            .add(ZonedDateTimeIsoAdapter())
            .add(YearMonthIsoAdapter())
            .add(LocalDateIsoAdapter())
            .add(FallbackEnum.ADAPTER_FACTORY)
            .add(UuidAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
}
