/*
 * Decides whether a contribution amount fits the IRA limit for the current account, and non-IRA
 * accounts always pass. For an IRA account, setPortfolio must be called before testing, because
 * portfolio is lateinit and is read for its current contributions. setContributionYear may be
 * skipped, in which case null goes to the calculator.
 */
package com.velvomex.base.util.predicate

import com.velvomex.api.alnozo.model.Portfolio
import com.velvomex.base.util.ContributionLimitCalculator
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.utils.predicate.BasePredicate
import java.time.Year

class IraContributionLimitPredicate(
    private val stashAccountsManager: InvestAccountsStore,
    private val iraConfiguration: ContributionLimitCalculator
) : BasePredicate<Float> {

    companion object

    private var remainingAmount: Float = 0f

    private lateinit var portfolio: Portfolio
    private var contributionYear: Year? = null

    fun setContributionYear(contributionYear: Year) {
        this.contributionYear = contributionYear
    }

    fun setPortfolio(portfolio: Portfolio) {
        this.portfolio = portfolio
    }

    override fun test(value: Float): Boolean = isWithinContributionLimit(value)

    // Only rejects IRA amounts that exceed a positive remaining limit
    fun isWithinContributionLimit(f: Float): Boolean =
        if (stashAccountsManager.requireCurrentAccount().isIra) {
            // Branches are checked in order. An amount at or below remainingAmount, which starts
            // at 0, passes. A non-positive remaining limit passes. Otherwise the amount must fit:
            // with a remaining limit of 500 and an amount of 600, the result is -100, so false.
            val amount = when {
                f <= remainingAmount -> true
                iraConfiguration.getRemainingLimit(
                    portfolio.currentContributions,
                    contributionYear
                ) <= 0.0f -> true
                iraConfiguration.getRemainingLimit(
                    portfolio.currentContributions,
                    contributionYear
                ) - f >= 0.0f -> true
                else -> false
            }
            amount
        } else {
            true
        }
}
