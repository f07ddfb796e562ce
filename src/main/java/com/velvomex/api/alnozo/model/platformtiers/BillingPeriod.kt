/*
 * Holds one billing option as BillingPeriodJsonAdapter reads and writes it, with snake_case JSON
 * keys mapped by @Json; no field may be missing or null.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.utils.MoneyLegacy

@JsonClass(generateAdapter = true)
data class BillingPeriod(
    @Json(name = "preferred_payment_methods")
    val preferredPaymentMethods: List<PreferredPaymentMethod>,
    @Json(name = "billing_period_unit")
    val billingPeriodUnit: BillingPeriodUnit,
    @Json(name = "billing_period_id")
    val billingPeriodId: BillingPeriodId,
    val details: String,
    val price: MoneyLegacy
)
