/*
 * Builds the Moshi instance used to read and write the subscription-management JSON. Moshi
 * consults added adapters in the order given, so the fallback-enum factory and the custom id,
 * type, URL, date and currency adapters come before KotlinJsonAdapterFactory, which is added last
 * as the reflective catch-all for Kotlin classes the earlier entries do not handle.
 */
package com.velvomex.client.subscriptionmanagement.factory

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.subscriptionmanagement.adapter.ActiveTierIdAdapter
import com.velvomex.client.subscriptionmanagement.adapter.BillingFrequencyIdAdapter
import com.velvomex.client.subscriptionmanagement.adapter.BillingPeriodIdAdapter
import com.velvomex.client.subscriptionmanagement.adapter.PlanIdAdapter
import com.velvomex.client.subscriptionmanagement.adapter.PlatformTierTypeAdapter
import com.velvomex.client.subscriptionmanagement.adapter.ProductTypesAdapter
import com.velvomex.moshi.adapter.common.CurrencyAdapter
import com.velvomex.moshi.adapter.common.UrlAdapter
import com.velvomex.moshi.adapter.common.ZonedDateTimeIsoAdapter

class MoshiFactory() {

  /**
   * Each call builds a new Moshi with new adapter instances, so callers that want one shared
   * instance must keep the result themselves.
   */
  fun createMoshi(): Moshi = Moshi.Builder()
      .add(com.serjltt.moshi.adapters.FallbackEnum.ADAPTER_FACTORY)
      .add(BillingPeriodIdAdapter())
      .add(BillingFrequencyIdAdapter())
      .add(ActiveTierIdAdapter())
      .add(PlanIdAdapter())
      .add(ProductTypesAdapter())
      .add(PlatformTierTypeAdapter())
      .add(UrlAdapter())
      .add(ZonedDateTimeIsoAdapter())
      .add(CurrencyAdapter())
      .add(KotlinJsonAdapterFactory())
      .build()
}
