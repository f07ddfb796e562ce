/*
 * Schedule state mapped to snake_case JSON names through @Json, reusing MoneyLegacy for the
 * allocated and saved totals. The two execution dates, the funding source and isRunningToday are
 * nullable; every other property has a non-null type.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
public data class SetSchedule(
  public val frequency: SetScheduleFrequency,
  @Json(name = "prev_execution")
  public val prevExecution: LocalDate?,
  @Json(name = "next_execution")
  public val nextExecution: LocalDate?,
  public val enabled: Boolean,
  @Json(name = "total_allocated_amount")
  public val totalAllocatedAmount: MoneyLegacy,
  public val allocations: List<Allocation>,
  @Json(name = "lifetime_saved")
  public val lifetimeSaved: MoneyLegacy,
  @Json(name = "funding_source")
  public val fundingSource: SetScheduleFundingSourceType?,
  @Json(name = "is_running_today")
  public val isRunningToday: Boolean?,
)
