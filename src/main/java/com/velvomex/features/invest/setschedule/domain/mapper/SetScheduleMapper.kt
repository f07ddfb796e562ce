/*
 * Builds the domain SetSchedule2 from an API schedule by combining the frequency, allocation and
 * funding-source mappers. The execution dates, the enabled flag and the running-today flag pass
 * through unchanged.
 */
package com.velvomex.features.invest.setschedule.domain.mapper

import com.velvomex.coremodels.model.Money
import com.velvomex.features.invest.setschedule.domain.model.SetSchedule2
import com.velvomex.client.monolith.autostash.model.SetSchedule as ApiSetSchedule

internal class SetScheduleMapper(
    private val allocationMapper: AllocationMapper,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val setScheduleFundingSourceTypeMapper: SetScheduleFundingSourceTypeMapper,
) {
    fun toDomain(clientModel: ApiSetSchedule) = SetSchedule2(
        frequency = setScheduleFrequencyMapper.toDomain(clientModel.frequency),
        prevExecution = clientModel.prevExecution,
        nextExecution = clientModel.nextExecution,
        enabled = clientModel.enabled,
        totalAllocatedAmount = Money(clientModel.totalAllocatedAmount.value),
        allocations = clientModel.allocations.map { allocationMapper.toDomain(it) },
        lifetimeSaved = Money(clientModel.lifetimeSaved.value),
        fundingSourceType = clientModel.fundingSource?.let { setScheduleFundingSourceTypeMapper.toDomain(it) },
        runningToday = clientModel.isRunningToday,
    )
}
