/*
 * Pairs a required shipping status with an optional estimated delivery LocalDate.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
public data class CardTracker(
  val status: CardTrackerStatus,
  val estimatedDeliveryOn: LocalDate?,
) {
}
