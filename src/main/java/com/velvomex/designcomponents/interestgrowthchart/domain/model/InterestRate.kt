/*
 * Fixed interest rates, each holding its rate as a decimal fraction, 0.08 or 0.05, plus a string
 * resource id.
 */
package com.velvomex.designcomponents.interestgrowthchart.domain.model

import androidx.annotation.StringRes
import com.velvomex.designcomponents.interestgrowthchart.ChartStringRes

sealed class InterestRate(val rate: Double, @StringRes private val compoundsPerYear: Int) {

    data object EightPercent : InterestRate(0.08, ChartStringRes.chartAxisText)

    data object FivePercent : InterestRate(0.05, ChartStringRes.chartEmptyText)
}
