/*
 * Plan kinds. UNSPECIFIED is declared first and is also the FallbackEnum target for names that
 * match no constant.
 */
package com.velvomex.client.customers.model.subscriptions

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNSPECIFIED")
enum class PlanType {
  UNSPECIFIED,

  SUBSCRIPTION_TYPE_PREMIUM_WITH_CONTENT,

  SUBSCRIPTION_TYPE_GROWTH_WITH_CONTENT,
}
