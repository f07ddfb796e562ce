/*
 * Sealed set of funding source kinds, where each subclass forwards its isValid flag to the base
 * constructor.
 */
package com.velvomex.api.rosie.model

import com.velvomex.utils.MoneyLegacy

sealed class SetScheduleFundingSource(val isValid: Boolean) {
    class StashBank(
        isValid: Boolean,
        val title: String,
        val availableBalance: MoneyLegacy?
    ) : SetScheduleFundingSource(isValid)

    /**
     * Unlike StashBank, it carries no balance, and its name may be null.
     */
    class ExternalBank(isValid: Boolean, val accountName: String?) : SetScheduleFundingSource(isValid)
}
