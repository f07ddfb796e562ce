/*
 * Response carrying billing periods under "billing_periods". The list itself is required, though
 * it may be empty.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriod

@JsonClass(generateAdapter = true)
data class BillingPeriodsResponse(
    @Json(name = "billing_periods")
    val billingPeriods: List<BillingPeriod>
)
