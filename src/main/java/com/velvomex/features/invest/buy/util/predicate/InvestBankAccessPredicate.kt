package com.velvomex.features.invest.buy.util.predicate

import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore

/**
 * Predicate for determining whether external bank access is allowed for investments.
 *
 * Access requires the given flag and either the shared feature flag or an inactive external bank.
 */
internal class InvestBankAccessPredicate(
    private val bankInfo: ExternalBankAccountStore,
    private val sharedFeatureFlags: SharedFeatureFlags,
) {
    /**
     * Both flags must allow it; with investBankAccess true, an inactive external bank grants
     * access even when the shared flag is off.
     */
    fun isAllowed(investBankAccess: Boolean): Boolean =
        investBankAccess && (sharedFeatureFlags.isInvestBankAccessEnabled() || !bankInfo.isActive())
}
