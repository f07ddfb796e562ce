/*
 * Lists the promotion kinds, and FallbackEnum names SELECT_REWARD as the fallback constant.
 */
package com.velvomex.client.onboarding.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "SELECT_REWARD")
enum class PromotionType {
  SELECT_REWARD,
  SMART_REWARD,
}
