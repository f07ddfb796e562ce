/*
 * Treats an account as complete once its identity has a non-empty citizenship country; a null
 * identity or an empty country yields false.
 */
package com.velvomex.features.onboarding.signup.citizenship.util

import com.velvomex.internal.models.StashAccount2
import com.velvomex.utils.predicate.BasePredicate

class FlowCompletePredicate : BasePredicate<StashAccount2> {

    override fun test(account: StashAccount2): Boolean {
        return !account.identity?.citizenshipCountry.isNullOrEmpty()
    }
}
