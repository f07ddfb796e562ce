/*
 * Pairs the external bank store with a user so BankAlertPredicate can test both together.
 */
package com.velvomex.base.util.predicate

import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.internal.models.User2

data class BankInfoAndUser(
    val bankInfo: ExternalBankAccountStore,
    val user: User2
)
