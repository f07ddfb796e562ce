/*
 * Builds the feature party detail from the client one, converting the id, each stock and the
 * attendees data through their own mappers while the start time, end time and name pass through
 * unchanged.
 */
package com.velvomex.features.stockparty.domain.integration

import com.velvomex.features.stockparty.model.PartyDetail

internal class PartyDetailMapper(
    private val stockMapper: StockMapper,
    private val partyIdMapper: PartyIdMapper,
    private val attendeesCountMapper: AttendeesCountMapper,
) {
    fun toModel(apiModel: com.velvomex.client.monolith.stockparty.model.PartyDetail): PartyDetail =
        PartyDetail(
            partyIdMapper.toModel(apiModel.id),
            apiModel.startTime,
            apiModel.endTime,
            apiModel.name,
            apiModel.stocks.map { stockMapper.toModel(it) },
            attendeesCountMapper.toModel(apiModel.attendeesResponse),
        )
}
