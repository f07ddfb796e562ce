/*
 * Holds one limit for a source and destination type, with a hold duration, velocity limits and an
 * effective Money amount.
 */
package com.velvomex.client.orders.model.limits

import com.squareup.moshi.JsonClass
import com.velvomex.client.orders.model.Money

@JsonClass(generateAdapter = true)
data class Limit(
    val source: SourceType,
    val destination: DestinationType,
    val holdDuration: String,
    val velocityLimits: List<VelocityLimit>,
    val effectiveLimit: Money
)
