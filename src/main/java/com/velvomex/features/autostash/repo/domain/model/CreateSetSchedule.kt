/*
 * Holds the fields for a new schedule, with allocations given per card; fundingSourceType defaults
 * to null when the caller omits it.
 */
package com.velvomex.features.autostash.repo.domain.model

import java.time.LocalDate

data class CreateSetSchedule(
    val frequency: SetScheduleFrequency,
    val paused: Boolean,
    val nextExecution: LocalDate,
    val allocations: List<CreateAllocation>,
    val fundingSourceType: SetScheduleFundingSourceType? = null,
)
