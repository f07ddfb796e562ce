package com.velvomex.features.invest.search.ui.utils.predicate

import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.internal.models.StashAccountType
import javax.inject.Inject

class SearchEligibilityPredicate @Inject constructor(
    private val accountsManager: InvestAccountsStore,
    private val userPreferences: UserPreferences
) {

    /**
     * Eligible only with no ROBO_PERSONAL_BROKERAGE account and isSmartValuePropDismissed false;
     * the preference is not read when the account exists.
     */
    fun isEligible() =
        !accountsManager.hasAccountOfType(StashAccountType.ROBO_PERSONAL_BROKERAGE) &&
            !userPreferences.isSmartValuePropDismissed
}
