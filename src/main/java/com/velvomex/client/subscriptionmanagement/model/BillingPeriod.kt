/*
 * Describes one billing period: its id, price, unit, active flag, title and an optional
 * description.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPeriod(
    val id: BillingPeriodId,
    val price: Money,
    val unit: BillingPeriodUnit,
    val active: Boolean,
    val title: String,
    val description: String?
)
