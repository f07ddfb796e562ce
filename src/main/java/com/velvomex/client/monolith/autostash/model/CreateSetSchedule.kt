package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Defines a schedule data to be created.
 */
@JsonClass(generateAdapter = true)
public data class CreateSetSchedule(
    @get:JvmName(name = "getFrequency")
    public val frequency: SetScheduleFrequency,
    /**
     * Pause the schedule
     */
    @get:JvmName(name = "getPaused")
    public val paused: kotlin.Boolean,
    /**
     * Date of next execution
     */
    @Json(name = "next_execution")
    val nextExecution: LocalDate,
    @get:JvmName(name = "getAllocations")
    public val allocations: List<CreateAllocation>,
)
