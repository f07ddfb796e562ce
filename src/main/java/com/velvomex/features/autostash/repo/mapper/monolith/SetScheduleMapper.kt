/*
 * Converts the monolith client's schedule model into the domain schedule. Plain fields are copied
 * across, and each nested value goes to its own injected mapper. The schedule, response and update
 * response mappers in this package all reuse this class for their nested schedule.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetSchedule
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2
internal class SetScheduleMapper(
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val moneyMapper: MoneyMapper,
    private val allocationMapper: AllocationMapper,
    private val setScheduleFundingSourceTypeMapper: SetScheduleFundingSourceTypeMapper,
) {

    /**
     * Allocations are mapped one by one in list order, so an empty list yields an empty list. A
     * null funding source stays null and never reaches its mapper. Both money fields go to the
     * money mapper as they are.
     */
    fun toDomain(clientModel: SetSchedule): SetSchedule2 = SetSchedule2(
        frequency = setScheduleFrequencyMapper.toDomain(clientModel.frequency),
        prevExecution = clientModel.prevExecution,
        nextExecution = clientModel.nextExecution,
        enabled = clientModel.enabled,
        totalAllocatedAmount = moneyMapper.toDomain(clientModel.totalAllocatedAmount),
        allocations = clientModel.allocations.map { allocationMapper.toDomain(it) },
        lifetimeSaved = moneyMapper.toDomain(clientModel.lifetimeSaved),
        fundingSource = clientModel.fundingSource?.let { setScheduleFundingSourceTypeMapper.toDomain(it) },
        isRunningToday = clientModel.isRunningToday,
    )
}
