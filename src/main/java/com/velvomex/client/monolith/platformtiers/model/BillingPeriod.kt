/*
 * One billing option read from JSON with snake_case keys. Every field is non-null, so
 * BillingPeriodJsonAdapter throws when any key is missing or null.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Money2

@JsonClass(generateAdapter = true)
data class BillingPeriod(
    @Json(name = "preferred_payment_methods") val preferredPaymentMethods: List<PreferredPaymentMethod>,
    @Json(name = "billing_period_unit") val billingPeriodUnit: BillingPeriodUnit,
    @Json(name = "billing_period_id") val billingPeriodId: BillingPeriodId,
    val details: String,
    val price: Money2
)
