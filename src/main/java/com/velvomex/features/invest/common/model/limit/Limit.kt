package com.velvomex.features.invest.common.model.limit

import com.velvomex.internal.models.Money2

/**
 * Limits on a money movement.
 *
 * Holds the source and destination of the movement, the hold duration, the velocity
 * limits and the effective limit applied to the movement.
 */
data class Limit(
   val source: SourceType,
   val destination: DestinationType,
   val holdDuration: String,
   val velocityLimits: List<Any>,
   val effectiveLimit: Money2,
)
