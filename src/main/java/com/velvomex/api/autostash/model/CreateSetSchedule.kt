/*
 * Describes a new schedule: its frequency, a paused flag, the next run date and its card
 * allocations.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class CreateSetSchedule(
    val frequency: SetScheduleFrequency,
    val paused: Boolean,
    @Json(name = "next_execution")
    val nextExecution: LocalDate,
    val allocations: List<CreateAllocation>
)
