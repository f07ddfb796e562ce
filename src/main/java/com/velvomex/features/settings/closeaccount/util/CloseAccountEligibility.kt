package com.velvomex.features.settings.closeaccount.util

import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.internal.models.PaymentSource as CheckingAccountStatus
/**
 * Close-account eligibility derived from the checking account store.
 *
 * Rule: eligible iff account exists and status is not [CheckingAccountStatus.BankSource].
 */
fun CheckingAccountStore.isCloseAccountEligible(): Boolean =
    hasAccount() && requireAccount().status !is CheckingAccountStatus.BankSource

/**
 * Returns the underlying [CheckingAccount] when eligible, null otherwise.
 */
fun CheckingAccountStore.getEligibleAccount(): CheckingAccount? {
    // isCloseAccountEligible checks hasAccount() before requireAccount(), so status is only read
    // when an account exists; otherwise this returns null.
    if (!isCloseAccountEligible()) return null
    return getFirstAccount()
}
