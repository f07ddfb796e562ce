/*
 * Start and end timestamps of a maintenance window, each carrying its own time zone.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class DailyMaintenanceWindow(
  val startTime: ZonedDateTime,
  val endTime: ZonedDateTime
)
