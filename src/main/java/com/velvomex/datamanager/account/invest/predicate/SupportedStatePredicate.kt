/*
 * Accepts an account only when its state is one of those returned by
 * StashAccountState.supportedStates, which is called again on every test.
 */
package com.velvomex.datamanager.account.invest.predicate

import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountState
import com.velvomex.utils.predicate.BasePredicate

class SupportedStatePredicate : BasePredicate<StashAccount2> {

    override fun test(value: StashAccount2): Boolean {
        return value.state in StashAccountState.supportedStates()
    }
}
