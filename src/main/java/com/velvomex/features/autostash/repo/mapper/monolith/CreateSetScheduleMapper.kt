/*
 * Builds the client create-schedule payload from the domain model. Frequency and each allocation
 * go through their mappers, keeping allocation order, while the paused flag and next execution
 * time are copied unchanged.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.CreateSetSchedule
import com.velvomex.features.autostash.repo.domain.model.CreateSetSchedule as CreateSetSchedule2

class CreateSetScheduleMapper(
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val createAllocationMapper: CreateAllocationMapper,
) {
    fun toClient(domainModel: CreateSetSchedule2) =
        CreateSetSchedule(
            frequency = setScheduleFrequencyMapper.toClient(domainModel.frequency),
            paused = domainModel.paused,
            nextExecution = domainModel.nextExecution,
            allocations = domainModel.allocations.map { createAllocationMapper.toClient(it) },
        )
}
