package com.velvomex.features.autostash.setschedule.utils

import com.velvomex.features.autostash.repo.domain.model.Allocation
import com.velvomex.features.autostash.repo.domain.model.CardId
import com.velvomex.features.autostash.repo.domain.model.ManageSetSchedule as ManageSetSchedule2
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetSchedule2 as ManageSetScheduleModel

internal class ManageSetScheduleMapper {

    fun toDomain(manageSetSchedule: ManageSetScheduleModel) = ManageSetSchedule2(
        setSchedule = toRequest(manageSetSchedule),
        fundingSources = manageSetSchedule.fundingSources
    )

    /**
     * Current schedule values are copied one-to-one. Each allocation keeps
     * only card id, name, amount and icon URL, and its other fields are dropped. An empty
     * allocation list stays empty.
     */
    fun toRequest(manageSetSchedule: ManageSetScheduleModel) = SetSchedule2(
        frequency = manageSetSchedule.setSchedule.frequency,
        prevExecution = manageSetSchedule.setSchedule.prevExecution,
        nextExecution = manageSetSchedule.setSchedule.nextExecution,
        enabled = manageSetSchedule.setSchedule.enabled,
        totalAllocatedAmount = manageSetSchedule.setSchedule.totalAllocatedAmount,
        allocations = manageSetSchedule.setSchedule.allocations.map {
            // The card id is re-wrapped: its inner id value is read and placed in a new domain
            // CardId.
            Allocation(
                cardId = CardId(it.cardId.id),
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
