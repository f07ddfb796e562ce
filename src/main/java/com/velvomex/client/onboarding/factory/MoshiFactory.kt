/*
 * Builds the Moshi instance for this module's JSON. It registers fifteen adapters, then a
 * reflection-based Kotlin factory, then the fallback-enum factory. Moshi checks added adapters in
 * the order they are registered and before its own built-in ones. Because of that order, an
 * adapter listed here takes precedence over the reflective Kotlin factory placed after it.
 */
package com.velvomex.client.onboarding.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.onboarding.adapter.AnswerKeyAdapter
import com.velvomex.client.onboarding.adapter.BrazeIdAdapter
import com.velvomex.client.onboarding.adapter.ContentSlugAdapter
import com.velvomex.client.onboarding.adapter.FirebaseIdAdapter
import com.velvomex.client.onboarding.adapter.LocalDateTimeAdapter
import com.velvomex.client.onboarding.adapter.MoneyAdapter
import com.velvomex.client.onboarding.adapter.PlatformTierTypeAdapter
import com.velvomex.client.onboarding.adapter.QuestionKeyAdapter
import com.velvomex.client.onboarding.adapter.StashAccountIdAdapter
import com.velvomex.client.onboarding.adapter.UserIdAdapter
import com.velvomex.moshi.adapter.common.LocalDateIsoAdapter
import com.velvomex.moshi.adapter.common.UriAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.UuidAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class MoshiFactory {
  /**
   * Each call builds a new Moshi with fresh adapter instances and caches nothing, so a caller
   * keeps the result to reuse it.
   */
  fun createMoshi(): Moshi = Moshi.Builder()
    .add(UrlAdapter())
    .add(UriAdapter())
    .add(UuidAdapter())
    .add(QuestionKeyAdapter())
    .add(AnswerKeyAdapter())
    .add(ContentSlugAdapter())
    .add(UserIdAdapter())
    .add(StashAccountIdAdapter())
    .add(BrazeIdAdapter())
    .add(LocalDateIsoAdapter())
    .add(ZonedDateTimeIsoAdapter())
    .add(PlatformTierTypeAdapter())
    .add(MoneyAdapter())
    .add(FirebaseIdAdapter())
    .add(LocalDateTimeAdapter())
    .add(KotlinJsonAdapterFactory())
    .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
    .build()
}
