/*
 * Builds the domain SetSchedule2 from the client schedule response by handing each field to a
 * dedicated mapper. Frequency and funding source type go through enum mappers, the money amounts
 * through MoneyLegacyMapper, and each allocation through SetScheduleAllocationMapper. Dates, the
 * enabled flag and isRunningToday are copied unchanged.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.setschedule.SetSchedule
import com.velvomex.features.autostash.repo.domain.model.setschedule.SetSchedule2

/**
 * Mapper that converts between the client and the domain model for the set schedule user data
 * response.
 */
class SetScheduleMapper(
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val moneyLegacyMapper: MoneyLegacyMapper,
    private val allocationMapper: SetScheduleAllocationMapper,
    private val setScheduleFundingSourceTypeMapper: SetScheduleFundingSourceTypeMapper,
) {

    /**
     * Every allocation is passed enrolled = true, whatever its content.
     */
    fun toDomain(clientModel: SetSchedule): SetSchedule2 =
        SetSchedule2(
            frequency = setScheduleFrequencyMapper.toDomain(clientModel.frequency),
            prevExecution = clientModel.prevExecution,
            nextExecution = clientModel.nextExecution,
            enabled = clientModel.enabled,
            totalAllocatedAmount = moneyLegacyMapper.mapMoneyLegacy(clientModel.totalAllocatedAmount),
            allocations = clientModel.allocations.map { allocation ->
                allocationMapper.mapAllocation(allocation, enrolled = true)
            },
            lifetimeSaved = moneyLegacyMapper.mapMoneyLegacy(clientModel.lifetimeSaved),
            fundingSource = clientModel.fundingSource?.let {
                setScheduleFundingSourceTypeMapper.toDomain(it)
            },
            isRunningToday = clientModel.isRunningToday,
        )
}
