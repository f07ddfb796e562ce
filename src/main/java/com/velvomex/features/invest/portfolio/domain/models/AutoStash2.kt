/*
 * Describes an auto-stash schedule with on and enabled flags, a frequency, optional previous and
 * next execution dates, a Money total and per-card allocations.
 */
package com.velvomex.features.invest.portfolio.domain.models

import com.velvomex.coremodels.model.Money
import java.time.LocalDate

data class AutoStash2(
    val on: Boolean,
    val enabled: Boolean,
    val frequency: AutoStashFrequency,
    val prevExecution: LocalDate?,
    val nextExecution: LocalDate?,
    val totalAllocatedAmount: Money,
    val allocations: List<AutoStashAllocation2>,
)
