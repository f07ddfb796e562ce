package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Model containing summary information about a set schedule.
 */
@JsonClass(generateAdapter = true)
public data class SetSchedule(
  public val frequency: SetScheduleFrequency,
  @Json(name = "prev_execution")
  public val prevExecution: LocalDate?,
  @Json(name = "next_execution")
  public val nextExecution: LocalDate?,
  public val enabled: Boolean,
  @Json(name = "total_allocated_amount")
  public val totalAllocatedAmount: Money,
  public val allocations: List<Allocation>,
  @Json(name = "lifetime_saved")
  public val lifetimeSaved: Money,
  @Json(name = "funding_source")
  public val fundingSource: SetScheduleFundingSourceType?,
  @Json(name = "is_running_today")
  public val isRunningToday: Boolean?
)
