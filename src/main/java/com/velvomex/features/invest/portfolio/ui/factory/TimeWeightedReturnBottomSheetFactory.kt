/*
 * A constructor-only class that keeps Resources, a PortfolioFormatter and a MoneyFormatter as
 * private properties and declares no methods.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.res.Resources
import com.velvomex.features.invest.portfolio.util.PortfolioFormatter
import com.velvomex.utils.MoneyFormatter

class TimeWeightedReturnBottomSheetFactory(
    private val resources: Resources,
    private val portfolioTextUtils: PortfolioFormatter,
    private val moneyUtils: MoneyFormatter,
)
