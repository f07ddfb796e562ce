/*
 * Holds a schedule's frequency, execution dates, enabled flag, money amounts, allocations and
 * funding source as exchanged in JSON, with snake_case keys mapped by the Json annotations.
 * Nullable properties may be null or absent in input.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.utils.MoneyLegacy
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class SetSchedule(
    val frequency: SetScheduleFrequency,
    @Json(name = "prev_execution") val prevExecution: LocalDate?,
    @Json(name = "next_execution") val nextExecution: LocalDate?,
    val enabled: Boolean,
    @Json(name = "total_allocated_amount") val totalAllocatedAmount: MoneyLegacy,
    val allocations: List<Allocation>,
    @Json(name = "lifetime_saved") val lifetimeSaved: MoneyLegacy,
    @Json(name = "funding_source") val fundingSource: SetScheduleFundingSourceType?,
    @Json(name = "is_running_today") val isRunningToday: Boolean?
)
