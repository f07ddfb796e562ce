/*
 * Orders cards by ascending percent of stash, reading a missing user investment as 0f; for
 * example, a missing value and 0.0 compare as equal.
 */
package com.velvomex.features.invest.portfolio.util.comparator

import com.velvomex.api.alnozo.model.Card

class PercentOfStashComparator : Comparator<Card> {
    override fun compare(lhs: Card, rhs: Card): Int {
        val lhsPercent = lhs.userInvestment?.percentOfStash ?: 0f
        val rhsPercent = rhs.userInvestment?.percentOfStash ?: 0f
        return when {
            lhsPercent < rhsPercent -> -1
            lhsPercent > rhsPercent -> 1
            else -> 0
        }
    }
}
