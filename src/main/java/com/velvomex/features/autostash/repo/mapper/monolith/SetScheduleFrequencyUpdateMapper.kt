/*
 * Turns a domain frequency update into the client SetScheduleUpdate.Frequency variant, handing the
 * enum conversion to SetScheduleFrequencyMapper. Only this one update case is handled.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleUpdate
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2

class SetScheduleFrequencyUpdateMapper(
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
) {
    fun toClient(domainModel: SetScheduleUpdateRequest2.SetScheduleUpdate2.Frequency2) =
        SetScheduleUpdate.Frequency(
            frequency = setScheduleFrequencyMapper.toClient(domainModel.frequency),
        )
}
