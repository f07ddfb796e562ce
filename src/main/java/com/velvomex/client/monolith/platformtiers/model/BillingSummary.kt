package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Money2

/**
 * Billing summary for a platform tier.
 *
 * @property platformTier The current platform tier billing summary
 * @property paymentMethod Payment method details
 * @property total The total amount due
 * @property plasticFundingEligible Whether eligible for plastic card funding
 */
@JsonClass(generateAdapter = true)
data class BillingSummary(
    @Json(name = "platform_tier")
    val platformTier: BillingSummaryTier,
    @Json(name = "payment_method")
    val paymentMethod: PaymentMethod,
    val total: Money2,
    @Json(name = "eligible_for_plastic_funding")
    val plasticFundingEligible: Boolean,
)
