/*
 * Decides whether an invest account counts as incomplete, reporting true exactly when its
 * isIncomplete flag is set.
 */
package com.velvomex.datamanager.account.invest.predicate

import com.velvomex.internal.models.StashAccount2
import com.velvomex.utils.predicate.BasePredicate

class AccountStatusPredicate : BasePredicate<StashAccount2> {
    override fun test(value: StashAccount2): Boolean {
        return value.isIncomplete
    }
}
