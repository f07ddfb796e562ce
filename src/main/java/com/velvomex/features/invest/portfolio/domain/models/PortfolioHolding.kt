/*
 * A plain class, not a data class, so instances compare by reference; it holds one holding's stash
 * share, value, return rate and pending flag.
 */
package com.velvomex.features.invest.portfolio.domain.models

import com.velvomex.coremodels.model.Money

class PortfolioHolding(
    val percentOfStash: Float,
    // Current value of this holding
    val currentValue: Money,
    val hasPendingTransaction: Boolean,
    val rateOfReturn: Float,
)
