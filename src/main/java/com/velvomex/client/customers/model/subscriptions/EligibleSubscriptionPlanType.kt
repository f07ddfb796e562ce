/*
 * Tiers an account may require. UNSPECIFIED is both a listed value and the FallbackEnum target for
 * strings that match no constant.
 */
package com.velvomex.client.customers.model.subscriptions

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNSPECIFIED")
enum class EligibleSubscriptionPlanType {
  UNSPECIFIED,
  SUBSCRIPTION_TYPE_PREMIUM_NINE_WITH_CONTENT,
  SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT,
  SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT,
}
