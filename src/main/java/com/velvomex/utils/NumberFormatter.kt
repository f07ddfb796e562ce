package com.velvomex.utils

/** Amounts as the alerts and portfolio texts show them: US dollars, two decimals at most. */
object NumberFormatter {

    fun format(value: Float): String = MoneyFormatter().formatCurrency(value)
}
