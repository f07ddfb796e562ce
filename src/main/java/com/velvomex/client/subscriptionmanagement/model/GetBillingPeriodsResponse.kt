/*
 * Wraps a required, non-null list of billing periods for JSON mapping.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBillingPeriodsResponse(
    val billingPeriods: List<BillingPeriod>,
)
