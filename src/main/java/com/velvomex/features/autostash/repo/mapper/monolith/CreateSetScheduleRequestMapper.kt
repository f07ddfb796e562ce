/*
 * Wraps the mapped create-schedule body in the client CreateSetScheduleRequest, so callers convert
 * a whole domain request with one call that delegates to CreateSetScheduleMapper.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.CreateSetScheduleRequest
import com.velvomex.features.autostash.repo.domain.model.CreateSetScheduleRequest as CreateSetScheduleRequest2

class CreateSetScheduleRequestMapper(
    private val createSetScheduleMapper: CreateSetScheduleMapper,
) {
    fun toClient(domainModel: CreateSetScheduleRequest2) =
        CreateSetScheduleRequest(
            createSetSchedule = createSetScheduleMapper.toClient(domainModel.createSetSchedule),
        )
}
