/*
 * Pairs a duration string with a Money amount, one entry in Limit.velocityLimits.
 */
package com.velvomex.client.orders.model.limits

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class VelocityLimit(
    val duration: String,
    val amount: Money
)
