/*
 * Converts the client's reply to a schedule update into the domain reply. It copies the message
 * and maps the schedule through the shared schedule mapper.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleUpdateResponse
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateResponse2

internal class SetScheduleUpdateResponseMapper(
    private val setScheduleMapper: SetScheduleMapper
) {

    /**
     * Unlike the plain schedule response, this schedule goes to the mapper with no null check.
     */
    fun toDomain(clientModel: SetScheduleUpdateResponse): SetScheduleUpdateResponse2 =
        SetScheduleUpdateResponse2(
            message = clientModel.message,
            setSchedule = setScheduleMapper.toDomain(clientModel.setSchedule),
        )
}
