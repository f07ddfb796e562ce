/*
 * Groups tier, payment method, total and funding eligibility, all non-null; Json annotations map
 * properties to snake_case keys, and total keeps its own name.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingSummary(
    @Json(name = "platform_tier") val platformTier: BillingSummaryTier,
    @Json(name = "payment_method") val paymentMethod: PaymentMethod,
    val total: Money,
    @Json(name = "eligible_for_plastic_funding") val plasticFundingEligible: Boolean,
)
