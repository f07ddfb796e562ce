/*
 * Flags an alert when the bank store is in alert state or the user has documents requested.
 */
package com.velvomex.base.util.predicate

import com.velvomex.utils.predicate.BasePredicate

class BankAlertPredicate : BasePredicate<BankInfoAndUser> {
    override fun test(bankInfoAndUser: BankInfoAndUser): Boolean =
        bankInfoAndUser.bankInfo.isAlertState() || bankInfoAndUser.user.isDocumentsRequested


}
