/*
 * Holds one billing summary. Each @Json maps a property to its snake_case key, and total keeps its
 * own name as its key.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.utils.MoneyLegacy

@JsonClass(generateAdapter = true)
public data class BillingSummary(
  @Json(name = "platform_tier")
  public val platformTier: BillingSumaryTier,
  @Json(name = "payment_method")
  public val paymentMethod: PaymentMethod,
  public val total: MoneyLegacy,
  @Json(name = "eligible_for_plastic_funding")
  public val plasticFundingEligible: Boolean,
)
