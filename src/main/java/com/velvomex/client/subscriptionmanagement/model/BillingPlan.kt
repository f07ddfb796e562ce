/*
 * A plan's billing frequencies as a non-null list, required when decoding.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BillingPlan(
    val billingFrequencies: List<BillingPlanFrequencyResponse>
)
