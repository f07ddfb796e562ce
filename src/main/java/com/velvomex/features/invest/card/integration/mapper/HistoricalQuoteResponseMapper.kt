/*
 * Maps a monolith historical-quote response to the domain response, converting each quote with
 * HistoricalQuoteMapper.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.HistoricalQuoteResponse
import com.velvomex.features.invest.card.domain.model.UnitType
import com.velvomex.client.monolith.shared.model.HistoricalQuoteResponse as ExternalHistoricalQuoteResponse

class HistoricalQuoteResponseMapper(
        private val historicalQuoteMapper: HistoricalQuoteMapper
) {
    fun mapToDomain(externalModel: ExternalHistoricalQuoteResponse): HistoricalQuoteResponse {
        // Resolution is set to DAYS whatever the input holds, and the mapped list is reversed, so
        // quotes A, B, C come out as C, B, A; an empty list stays empty.
        return HistoricalQuoteResponse(
                resolutionUnit = UnitType.DAYS,
                quotes = externalModel.quotes.map {historicalQuoteMapper.mapToDomain(it)}.reversed()
        )
    }
}
