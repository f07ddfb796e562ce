/*
 * Formats doubles as currency strings with one shared NumberFormat, created for the default locale
 * when the object first loads.
 */
package com.velvomex.features.invest.portfolio.util.graph.util

import java.text.NumberFormat

object CurrencyFormatter {
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance()

    @JvmStatic
    fun format(value: Double): String {
        return currencyFormat.format(value)
    }
}
