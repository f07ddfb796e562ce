package com.velvomex.designcomponents.interestgrowthchart.domain.model

/**
 * How money values are formatted on the chart.
 */
sealed class MoneyFormat(internal open val maximumFractionDigits: Int = 0) {
    /**
     * Abbreviated formatting.
     */
    data class Thousands(
        override val maximumFractionDigits: Int
    ) : MoneyFormat()

    /**
     * Full formatting at all times.
     */
    data class Full(
        override val maximumFractionDigits: Int
    ) : MoneyFormat()
}
