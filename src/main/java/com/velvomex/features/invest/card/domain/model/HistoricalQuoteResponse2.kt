/*
 * Holds a list of historical quotes with the time unit of their resolution.
 */
package com.velvomex.features.invest.card.domain.model

data class HistoricalQuoteResponse(
    val resolutionUnit: UnitType,
    val quotes: List<HistoricalQuote>,
)
