/*
 * Builds the domain AutoStash2 from a client AutoStash. The frequency and each allocation are
 * converted through their mappers, and the other fields are copied.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AutoStash
import com.velvomex.coremodels.model.Money
import com.velvomex.features.invest.portfolio.domain.models.AutoStash2

class AutoStashMapper(
    private val autoStashFrequencyMapper: AutoStashFrequencyMapper,
    private val autoStashAllocationMapper: AutoStashAllocationMapper,
) {
    /**
     * totalAllocatedAmount is the one field wrapped in Money instead of being copied. The on and
     * enabled flags and both execution times pass through as they are.
     */
    fun toAutoStash(clientModel: AutoStash): AutoStash2 =
        AutoStash2(
            on = clientModel.on,
            enabled = clientModel.enabled,
            frequency = autoStashFrequencyMapper.toAutoStashFrequency(clientModel.frequency),
            prevExecution = clientModel.prevExecution,
            nextExecution = clientModel.nextExecution,
            totalAllocatedAmount = Money(clientModel.totalAllocatedAmount),
            allocations = clientModel.allocations.map { autoStashAllocationMapper.toAutoStashAllocation(it) },
        )
}
