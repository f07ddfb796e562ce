/*
 * Describes one recurring schedule as read from and written to JSON: its frequency, previous and
 * next run dates, on/off flag, money totals, allocation list, and optional funding source and
 * run-today flag.
 */
package com.velvomex.client.monolith.autostash.model.setschedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.autostash.model.Allocation
import com.velvomex.client.monolith.autostash.model.SetScheduleFrequency
import com.velvomex.client.monolith.autostash.model.SetScheduleFundingSourceType
import com.velvomex.client.monolith.shared.model.Money2
import java.time.LocalDate

/**
 * Nullable properties may be absent or null in JSON, while every non-null property must be present
 * and non-null when parsed.
 */
@JsonClass(generateAdapter = true)
data class SetSchedule(
    val frequency: SetScheduleFrequency,
    @Json(name = "prev_execution")
    val prevExecution: LocalDate?,
    @Json(name = "next_execution")
    val nextExecution: LocalDate?,
    val enabled: Boolean,
    @Json(name = "total_allocated_amount")
    val totalAllocatedAmount: Money2,
    val allocations: List<Allocation>,
    @Json(name = "lifetime_saved")
    val lifetimeSaved: Money2,
    @Json(name = "funding_source")
    val fundingSource: SetScheduleFundingSourceType?,
    @Json(name = "is_running_today")
    val isRunningToday: Boolean?,
)
