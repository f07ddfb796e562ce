/*
 * Turns one monolith historical quote into a domain quote: its date becomes midnight in UTC of
 * that day, not the device zone, and its last value is wrapped as Money.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.coremodels.model.Money
import com.velvomex.features.invest.card.domain.model.HistoricalQuote
import java.time.ZoneOffset
import com.velvomex.client.monolith.shared.model.HistoricalQuote as ExternalHistoricalQuote

class HistoricalQuoteMapper() {
    fun mapToDomain(externalModel: ExternalHistoricalQuote): HistoricalQuote {
        return HistoricalQuote(
                priceAt = externalModel.date.atStartOfDay(ZoneOffset.UTC),
                price = Money(externalModel.last)
        )
    }
}
