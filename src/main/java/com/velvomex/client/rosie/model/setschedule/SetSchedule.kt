package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.rosie.model.MoneyLegacy
import com.velvomex.client.rosie.model.SetScheduleFrequency
import com.velvomex.client.rosie.model.SetScheduleFundingSourceType
import java.time.LocalDate

/**
 * The SetSchedule Model Object from the Rosie API.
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
    val totalAllocatedAmount: MoneyLegacy,
    val allocations: List<Allocation>,
    @Json(name = "lifetime_saved")
    val lifetimeSaved: MoneyLegacy,
    @Json(name = "funding_source")
    val fundingSource: SetScheduleFundingSourceType?,
    @Json(name = "is_running_today")
    val isRunningToday: Boolean?
)
