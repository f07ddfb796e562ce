/*
 * Wraps the client's schedule response in the domain response, reusing the schedule mapper for the
 * nested schedule.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleResponse
import com.velvomex.features.autostash.repo.domain.model.SetScheduleResponse2

internal class SetScheduleResponseMapper(
    private val setScheduleMapper: SetScheduleMapper
) {
    /**
     * A missing schedule maps to null instead of being passed to the schedule mapper.
     */
    fun toDomain(clientModel: SetScheduleResponse): SetScheduleResponse2 =
        SetScheduleResponse2(
            setSchedule = clientModel.setSchedule?.let { setScheduleMapper.toDomain(it) },
        )
}
