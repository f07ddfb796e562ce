/*
 * Builds the outgoing client update request from the domain request. The type mapper converts the
 * update itself by picking a mapper for each variant.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleUpdateRequest
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2

internal class SetScheduleUpdateRequestMapper(
    private val setScheduleUpdateMapper: SetScheduleUpdateTypeMapper,
) {

    /**
     * The client request is built from the single update field alone.
     */
    fun toClientRequest(domainModel: SetScheduleUpdateRequest2): SetScheduleUpdateRequest =
        SetScheduleUpdateRequest(
            setScheduleUpdate = setScheduleUpdateMapper.toClientUpdate(domainModel.setScheduleUpdate),
        )
}
