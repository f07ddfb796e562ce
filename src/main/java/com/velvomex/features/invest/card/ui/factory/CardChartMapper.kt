/*
 * Turns a historical quote response into a chart line data set. Each quote becomes an Entry: x is
 * the quote's position in the list, y is its price value, and data holds a GraphData with the
 * formatted time and price. formatTime picks the date format from the response's resolution unit,
 * so every point in one data set shares the same format.
 */
package com.velvomex.features.invest.card.ui.factory

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.velvomex.features.invest.card.domain.model.HistoricalQuote
import com.velvomex.features.invest.card.domain.model.HistoricalQuoteResponse
import com.velvomex.features.invest.card.domain.model.UnitType
import com.velvomex.features.invest.card.ui.viewmodel.PerformanceGraphViewModel
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyUtils
import java.time.ZonedDateTime

/**
 * Factory for mapping [HistoricalQuoteResponse] from the card feature to a [LineDataSet] that
 * can be graphed using [LineChart]
 */
class CardChartMapper(
    private val moneyUtils: MoneyUtils,
    private val dateUtils: DateUtils2,
) {

    /**
     * x comes from the list index, not the timestamp, so points are evenly spaced whatever gaps
     * lie between quotes; for example, three quotes give x = 0, 1 and 2. The data set label is an
     * empty string.
     */
    fun toLineDataSet(response: HistoricalQuoteResponse): LineDataSet = LineDataSet(
        response.quotes.mapIndexed { index: Int, quote: HistoricalQuote ->
            Entry(index.toFloat(), quote.price.value, quote.toChartEntry(response.resolutionUnit))
        },
        "",
    )

    fun HistoricalQuote.toChartEntry(
        resolutionUnit: UnitType,
    ): PerformanceGraphViewModel.GraphData = PerformanceGraphViewModel.GraphData(
        priceAt.formatTime(resolutionUnit),
        moneyUtils.formatMoney(price),
    )

    /**
     * MINUTES and HOURS get a short date-time. DAYS and every other unit get a date with the year.
     */
    fun ZonedDateTime.formatTime(resolutionUnit: UnitType): String = when (resolutionUnit) {
        UnitType.MINUTES,
        UnitType.HOURS,
        -> dateUtils.formatShortDateTime(this)

        UnitType.DAYS -> dateUtils.formatDateYear(this)
        else -> dateUtils.formatDateYear(this)
    }
}
