/*
 * Builds the API set schedule from the domain one. Frequency, money, allocations and funding
 * source each go through their own mapper, while dates and flags are copied directly.
 */
package com.velvomex.features.autostash.repo.api.mapper

import com.velvomex.api.autostash.model.SetSchedule
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2
import javax.inject.Inject

internal class SetScheduleMapper @Inject constructor(
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val moneyLegacyMapper: MoneyLegacyMapper,
    private val allocationMapper: AllocationMapper,
    private val setScheduleFundingSourceTypeMapper: SetScheduleFundingSourceTypeMapper
) {

    /**
     * Allocations are mapped one by one in order, so an empty list stays empty. A null
     * fundingSource stays null instead of being mapped, and prevExecution, nextExecution, enabled
     * and isRunningToday pass through unchanged.
     */
    fun toApiSchedule(model: SetSchedule2): SetSchedule =
        SetSchedule(
            frequency = setScheduleFrequencyMapper.toApiFrequency(model.frequency),
            prevExecution = model.prevExecution,
            nextExecution = model.nextExecution,
            enabled = model.enabled,
            totalAllocatedAmount = moneyLegacyMapper.toMoneyLegacy(model.totalAllocatedAmount),
            allocations = model.allocations.map { allocationMapper.toApi(it) },
            lifetimeSaved = moneyLegacyMapper.toMoneyLegacy(model.lifetimeSaved),
            fundingSource = model.fundingSource?.let { setScheduleFundingSourceTypeMapper.toApiFundingSourceType(it) },
            isRunningToday = model.isRunningToday
        )

}
