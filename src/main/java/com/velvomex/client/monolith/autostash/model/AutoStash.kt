package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 *  Response containing all settings and previously made allocation details
 */
@JsonClass(generateAdapter = true)
data class AutoStash(
    @Json(name = "frequency") val frequency: AutoStashFrequency,
    @Json(name = "prev_execution") val previousExecution: LocalDate?,
    @Json(name = "next_execution") val nextExecution: LocalDate?,
    @Json(name = "paused") val paused: Boolean,
    @Json(name = "total_allocated_amount") val totalAllocatedAmount: Float,
    @Json(name = "allocations") val allocations: List<AutoStashAllocation>
)
