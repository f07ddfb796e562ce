/*
 * Describes a recurring automatic stash: its on and enabled flags, its frequency, optional
 * previous and next execution dates, its allocations and their total allocated amount.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.card.AutoStashAllocation
import com.velvomex.client.brokerage.model.card.AutoStashFrequency
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class AutoStash(
    val on: Boolean,
    val enabled: Boolean,
    val frequency: AutoStashFrequency,
    val prevExecution: LocalDate?,
    val nextExecution: LocalDate?,
    val allocations: List<AutoStashAllocation>,
    val totalAllocatedAmount: Float,
)
