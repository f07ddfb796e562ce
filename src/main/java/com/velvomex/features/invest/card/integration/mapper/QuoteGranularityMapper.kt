/*
 * Converts the domain return period chosen for a chart into the monolith client's quote
 * granularity, so a quote request asks for the matching span; every constant maps to its
 * same-named counterpart except SINCE_INCEPTION.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.client.monolith.shared.model.QuoteGranularity
import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod

class QuoteGranularityMapper() {
    fun mapToExternal(domainModel: ReturnTimePeriod): QuoteGranularity {
        return when (domainModel) {
            ReturnTimePeriod.ONE_DAY -> QuoteGranularity.ONE_DAY
            ReturnTimePeriod.ONE_WEEK -> QuoteGranularity.ONE_WEEK
            ReturnTimePeriod.ONE_MONTH -> QuoteGranularity.ONE_MONTH
            ReturnTimePeriod.ONE_YEAR -> QuoteGranularity.ONE_YEAR
            ReturnTimePeriod.FIVE_YEARS -> QuoteGranularity.FIVE_YEARS
            ReturnTimePeriod.TEN_YEARS -> QuoteGranularity.TEN_YEARS
            // The client calls this constant INCEPTION, the only branch whose two names differ.
            ReturnTimePeriod.SINCE_INCEPTION -> QuoteGranularity.INCEPTION
            ReturnTimePeriod.UNKNOWN -> QuoteGranularity.UNKNOWN
        }
    }
}
