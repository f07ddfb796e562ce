/*
 * Orders cards by ascending initial investment, reading a missing user investment as 0f; so a card
 * without one ties with, and sorts beside, zero-valued cards.
 */
package com.velvomex.features.invest.portfolio.util.comparator

import com.velvomex.api.alnozo.model.Card

class InitialInvestmentComparator : Comparator<Card> {
    override fun compare(lhs: Card, rhs: Card): Int {
        val lhsInitialInvestment = lhs.userInvestment?.initialInvestment ?: 0f
        val rhsInitialInvestment = rhs.userInvestment?.initialInvestment ?: 0f
        return when {
            lhsInitialInvestment < rhsInitialInvestment -> -1
            lhsInitialInvestment > rhsInitialInvestment -> 1
            else -> 0
        }
    }
}
