/*
 * Wraps one required list of BillingPeriod values, and the annotation asks Moshi to generate its
 * adapter.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriod

@JsonClass(generateAdapter = true)
data class UpdateBillingPeriodResponse(
    val billingPeriods: List<BillingPeriod>
)
