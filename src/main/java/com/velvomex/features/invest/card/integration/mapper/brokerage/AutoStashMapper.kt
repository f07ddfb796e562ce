package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.card.AutoStash as ClientAutoStash
import com.velvomex.features.invest.card.domain.model.AutoStash

class AutoStashMapper(
    private val frequencyMapper: AutoStashFrequencyMapper,
    private val allocationMapper: AutoStashAllocationMapper,
) {

    /**
     * The client paused and enabled flags pass through as paused and enabled. Allocations are mapped
     * with no null check and keep their order, and an empty list stays empty.
     */
    fun map(clientModel: ClientAutoStash): AutoStash = AutoStash(
        frequency = frequencyMapper.toDomainScheduleFrequency(clientModel.frequency),
        prevExecution = clientModel.prevExecution,
        nextExecution = clientModel.nextExecution,
        nextExecutionFormatted = clientModel.nextExecutionFormatted,
        paused = clientModel.paused,
        totalAllocatedAmount = clientModel.totalAllocatedAmount,
        totalAllocatedAmountFormatted = clientModel.totalAllocatedAmountFormatted,
        enabled = clientModel.enabled,
        allocations = clientModel.allocations.map { allocationMapper.map(it) }
    )
}
