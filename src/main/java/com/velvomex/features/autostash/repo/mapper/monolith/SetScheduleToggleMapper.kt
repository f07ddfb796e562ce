/*
 * Turns a domain toggle update into the client SetScheduleUpdate.Toggle, copying both the enabled
 * flag and the next transfer date as they are.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleUpdate
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2

class SetScheduleToggleMapper() {

    fun toClient(
        domainModel: SetScheduleUpdateRequest2.SetScheduleUpdate2.Toggle
    ) = SetScheduleUpdate.Toggle(
        enabled = domainModel.enabled,
        nextTransferDate = domainModel.nextTransferDate,
    )
}
