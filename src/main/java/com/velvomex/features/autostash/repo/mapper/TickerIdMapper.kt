package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.TickerId
import com.velvomex.features.autostash.repo.domain.model.SetScheduleConfirmDetails

/**
 * Mapper that converts between the client and the domain model for the ticker id.
 */
class TickerIdMapper {
    /**
     * Wraps the ticker id in SetScheduleConfirmDetails, and toClient unwraps it, so the id is
     * unchanged both ways.
     */
    fun toDomain(clientModel: TickerId): SetScheduleConfirmDetails =
        SetScheduleConfirmDetails(
            tickerId = clientModel.tickerUUID,
        )

    fun toClient(domainModel: SetScheduleConfirmDetails): TickerId =
        TickerId(
            tickerUUID = domainModel.tickerId,
        )
}
