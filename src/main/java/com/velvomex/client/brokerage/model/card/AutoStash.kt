/*
 * Recurring auto-stash setup read by Moshi: schedule, pause and enable flags, totals and per-card
 * allocations.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Moshi reads and writes this type through AutoStashJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class AutoStash(
    val frequency: AutoStashFrequency,
    val prevExecution: LocalDate?,
    val nextExecution: LocalDate?,
    val nextExecutionFormatted: String?,
    val paused: Boolean,
    val enabled: Boolean,
    val totalAllocatedAmount: Float,
    val totalAllocatedAmountFormatted: String,
    val allocations: List<AutoStashAllocation>,
)
