/*
 * Orders cards by ascending rate of return, reading a missing value as 0f; so a missing return
 * sorts above any negative return such as -0.05.
 */
package com.velvomex.features.invest.portfolio.util.comparator

import com.velvomex.api.alnozo.model.Card

class RateOfReturnComparator : Comparator<Card> {
    override fun compare(lhs: Card, rhs: Card): Int {
        val lhsReturn = lhs.userInvestment?.rateOfReturn ?: 0f
        val rhsReturn = rhs.userInvestment?.rateOfReturn ?: 0f
        return when {
            lhsReturn < rhsReturn -> -1
            lhsReturn > rhsReturn -> 1
            else -> 0
        }
    }
}
