package com.velvomex.features.invest.portfolio.util

import com.velvomex.features.invest.portfolio.util.comparator.InitialInvestmentComparator
import com.velvomex.features.invest.portfolio.util.comparator.PercentOfStashComparator
import com.velvomex.features.invest.portfolio.util.comparator.RateOfReturnComparator
import com.velvomex.api.alnozo.model.Card
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType
import java.util.Collections
import javax.inject.Inject

/**
 * Portfolio card sorter
 *
 * @param portfolioCellPercentOfStashComparator property that compares the percent of a Stash
 * @param portfolioCellInitialInvestmentComparator property that compares the initial investment of each portfolio card
 * @param portfolioCellTotalGainComparator property that compares the total gain of each portfolio card
 */
class PortfolioCardSorter @Inject constructor(
    private val portfolioCellPercentOfStashComparator: PercentOfStashComparator,
    private val portfolioCellInitialInvestmentComparator: InitialInvestmentComparator,
    private val portfolioCellTotalGainComparator: RateOfReturnComparator
) {

    /**
     * Sorts cards by initial invesment. [InitialInvestmentComparator]
     *
     * @param cards [MutableList<Card>] to sort
     * @param isDesc [Boolean] to select descending order
     */
    fun sortByInitialInvestment(cards: MutableList<Card>, isDesc: Boolean) = Collections.sort(
        cards,
        if (isDesc) portfolioCellInitialInvestmentComparator else Collections.reverseOrder(
            portfolioCellInitialInvestmentComparator
        )
    )

    /**
     * Sorts cards by total gain. [RateOfReturnComparator]
     *
     * @param cards [MutableList<Card>] to sort
     * @param isDesc [Boolean] to select descending order
     */
    fun sortByTotalGain(cards: MutableList<Card>, isDesc: Boolean) = Collections.sort(
        cards,
        if (isDesc) portfolioCellTotalGainComparator else Collections.reverseOrder(
            portfolioCellTotalGainComparator
        )
    )

    /**
     * Sorts cards by percent of stash. [PercentOfStashComparator]
     *
     * @param cards [MutableList<Card>] to sort
     * @param isDesc [Boolean] to select descending order
     */
    fun sortByPercentOfStash(cards: MutableList<Card>, isDesc: Boolean) = Collections.sort(
        cards,
        if (isDesc) portfolioCellPercentOfStashComparator else Collections.reverseOrder(
            portfolioCellPercentOfStashComparator
        )
    )

    /**
     * The when has no else, so every new StashAccountType entry must be mapped here or this will
     * not compile. Each entry maps to exactly one analytics AccountType.
     */
    fun toAccountType(type: StashAccountType) = when (type) {
        StashAccountType.ROTH_IRA -> AccountType.Roth
        StashAccountType.TRADITIONAL_IRA -> AccountType.Traditional
        StashAccountType.PERSONAL_BROKERAGE -> AccountType.PersonalBrokerage
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> AccountType.RoboPersonalBrokerage
        StashAccountType.CUSTODIAN -> AccountType.Custodian
        StashAccountType.UNKNOWN -> AccountType.Unknown
    }
}
