/*
 * Builds the client pause-indefinitely update from the domain one by copying its enabled flag, the
 * only field that passes across.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleUpdate
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2

class SetSchedulePauseIndefinitelyMapper() {

    fun toClient(
        domainModel: SetScheduleUpdateRequest2.SetScheduleUpdate2.PauseIndefinitely
    ) = SetScheduleUpdate.PauseIndefinitely(
        enabled = domainModel.enabled,
    )
}
