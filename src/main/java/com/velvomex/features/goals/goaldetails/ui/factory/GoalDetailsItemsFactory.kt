/*
 * Turns a goal's term and recommended accounts into the ordered account cards for goal details.
 * buildItems picks the first personal and first robo brokerage account, then branches on the term
 * to choose each card variant.
 */
package com.velvomex.features.goals.goaldetails.ui.factory

import com.velvomex.features.goals.goaldetails.ui.mvvm.model.AccountCardItem
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.AccountCardItem.PersonalPortfolioEmpty
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.AccountCardItem.PersonalPortfolioSecurities
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.AccountCardItem.PersonalPortfolioSetup
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.AccountCardItem.SmartPortfolioCta
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.AccountCardItem.SmartPortfolioSetup
import com.velvomex.features.goals.shared.model.goals.account.AccountType
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2 as GoalDetails
import com.velvomex.features.goals.shared.model.goals.goal.GoalTerm

internal class GoalDetailsItemsFactory {

    fun buildItems(
        goalDetails: GoalDetails,
    ): List<AccountCardItem> {
        // firstOrNull ignores later accounts of the same type, and no match gives null, which
        // leads to the setup cards below.
        val personalAccount = goalDetails.recommendedAccounts
            .firstOrNull { it.type == AccountType.PERSONAL_BROKERAGE }
        val smartPortfolioAccount = goalDetails.recommendedAccounts
            .firstOrNull { it.type == AccountType.ROBO_PERSONAL_BROKERAGE }

        return when (goalDetails.term) {
            // One card only: a personal account with, say, two securities yields a card with those
            // two, while a missing account or an empty list yields PersonalPortfolioSetup.
            GoalTerm.SHORT -> listOf(
                personalAccount
                    ?.takeIf { it.recommendedSecurities.isNotEmpty() }
                    ?.let { PersonalPortfolioSecurities(it.recommendedSecurities) }
                    ?: PersonalPortfolioSetup,
            )

            // Two cards, smart portfolio first; securities are not read here, so any personal
            // account shows as empty.
            GoalTerm.LONG -> listOf(
                if (smartPortfolioAccount != null) {
                    SmartPortfolioCta
                } else {
                    SmartPortfolioSetup
                },
                if (personalAccount == null) {
                    PersonalPortfolioSetup
                } else {
                    PersonalPortfolioEmpty
                },
            )
        }
    }
}
