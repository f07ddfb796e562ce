/*
 * Tests a household-income value against four exact, case-sensitive bracket strings; any other
 * value gives false.
 */
package com.velvomex.features.onboarding.signup.platformtiers.util

import com.velvomex.utils.predicate.BasePredicate

class HouseholdIncomePredicate : BasePredicate<String> {
    override fun test(houseHoldIncome: String): Boolean {
        return when (houseHoldIncome) {
            "UNDER_6_5K",
            "UNDER_7_5K",
            "UNDER_6K",
            "UNDER_7K",
            -> true
            else -> false
        }
    }

    companion object
}
