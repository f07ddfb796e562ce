package com.velvomex.base.util.predicate

import com.velvomex.api.alnozo.model.Contribution
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.utils.DateUtils
import com.velvomex.utils.predicate.BasePredicate

/**
 * Tests the contributions of the current IRA account against their contribution limits.
 */
class ContributionLimitPredicate(private val accountsManager: InvestAccountsStore)
    : BasePredicate<List<Contribution>?> {

    /**
     * Passes for an IRA when contributions still below their limit exist and there are at least two of them,
     * or none of them is for the current year
     */
    override fun test(contributions: List<Contribution>?): Boolean {
        // No current account, a non-IRA account or a null list all give false.
        val passes = accountsManager.currentAccount?.let {
            if (it.isIra && contributions != null) {
                var hasCurrentYear = false
                val beyondLimitList = mutableListOf<Contribution>()
                // Collects contributions whose total is still below the limit. A total equal to
                // the limit is excluded.
                contributions.forEach { contribution ->
                    if (contribution.contributionLimit > contribution.totalValue) {
                        beyondLimitList.add(contribution)
                        if (!hasCurrentYear && contribution.year == DateUtils.currentYear()) {
                            hasCurrentYear = true
                        }
                    }
                }
                // For example, one open contribution for a past year passes, one for the current
                // year alone fails, and any two pass.
                beyondLimitList.isNotEmpty() && (beyondLimitList.size >= 2 || !hasCurrentYear)
            } else {
                false
            }
        }
        return passes ?: false
    }
}
