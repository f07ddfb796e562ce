package com.velvomex.features.autostash.setschedule.utils

import com.velvomex.features.autostash.repo.domain.model.AllocationRequest
import com.velvomex.features.autostash.repo.domain.model.ManageSetSchedule as ManageSetSchedule2
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetScheduleModel

internal class ManageSetScheduleMapper {

    /**
     * Funding sources pass through unchanged. Only the schedule is rebuilt as a request.
     */
    fun toDomain(manageSetSchedule: ManageSetScheduleModel) = ManageSetSchedule2(
        setSchedule = toRequest(manageSetSchedule),
        fundingSources = manageSetSchedule.fundingSources
    )

    /**
     * Current schedule values are copied one-to-one into the *Change fields. Each allocation keeps
     * only card id, name, amount and icon URL, and its other fields are dropped. An empty
     * allocation list stays empty.
     */
    fun toRequest(manageSetSchedule: ManageSetScheduleModel) = SetSchedule2(
        frequency = manageSetSchedule.setSchedule.frequency,
        prevExecutionChange = manageSetSchedule.setSchedule.prevExecution,
        nextExecutionChange = manageSetSchedule.setSchedule.nextExecution,
        enableChange = manageSetSchedule.setSchedule.enabled,
        totalAmountChange = manageSetSchedule.setSchedule.totalAllocatedAmount,
        allocations = manageSetSchedule.setSchedule.allocations.map {
            AllocationRequest(
                cardId = it.cardId,
                cardName = it.cardName,
                amount = it.amount,
                cardIconUrl = it.cardIconUrl
            )
        },
        lifetimeSaved = manageSetSchedule.setSchedule.lifetimeSaved,
        fundingSource = manageSetSchedule.setSchedule.fundingSource,
        isRunningToday = manageSetSchedule.setSchedule.isRunningToday
    )
}
