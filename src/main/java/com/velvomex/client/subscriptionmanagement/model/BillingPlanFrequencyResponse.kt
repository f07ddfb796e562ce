/*
 * One billing frequency; every field is required, and unit is a plain Int.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BillingPlanFrequencyResponse(
    val id: Int,
    val unit: Int,
    val active: Boolean,
    val frequencyTitle: String,
    val price: Money
)
