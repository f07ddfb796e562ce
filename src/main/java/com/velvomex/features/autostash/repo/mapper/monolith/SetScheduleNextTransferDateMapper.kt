/*
 * Copies the next transfer date unchanged from the domain update into the client
 * SetScheduleUpdate.NextTransferDate variant, with no mapping of its own.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleUpdate
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2

class SetScheduleNextTransferDateMapper() {

    fun toClient(
        domainModel: SetScheduleUpdateRequest2.SetScheduleUpdate2.NextTransferDate
    ) = SetScheduleUpdate.NextTransferDate(
        nextTransferDate = domainModel.nextTransferDate
    )
}
