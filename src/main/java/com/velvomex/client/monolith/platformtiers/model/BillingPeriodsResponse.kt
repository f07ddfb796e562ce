/*
 * Response body holding the billing_periods array; the list is required but may be empty.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPeriodsResponse(
    @Json(name = "billing_periods") val billingPeriods: List<BillingPeriod>
)
