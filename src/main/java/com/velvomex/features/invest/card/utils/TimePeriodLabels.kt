/*
 * Maps each return period to a fixed, short uppercase code. These come from literals rather than
 * string resources, so they are the same in every locale.
 */
package com.velvomex.features.invest.card.utils

import com.velvomex.features.invest.card.domain.model.ReturnTimePeriod

/**
 * Compact uppercase label for the period (e.g. "1M", "ALL").
 */
fun ReturnTimePeriod.toShortLabel(): String =
    when (this) {
        ReturnTimePeriod.ONE_DAY -> "1D"
        ReturnTimePeriod.ONE_WEEK -> "1W"
        ReturnTimePeriod.ONE_MONTH -> "1M"
        ReturnTimePeriod.ONE_YEAR -> "1Y"
        ReturnTimePeriod.FIVE_YEARS -> "5Y"
        ReturnTimePeriod.TEN_YEARS -> "10Y"
        ReturnTimePeriod.SINCE_INCEPTION -> "ALL"
        // UNKNOWN is shown as one year, as in InvestmentTextProvider.
        ReturnTimePeriod.UNKNOWN -> "1Y"
    }
