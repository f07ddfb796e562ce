/*
 * Maps repository-level stash account types onto the internal model's enum and, through it, onto
 * the analytics account type. The when has no else branch, so it compiles only while every
 * StashAccountType constant is listed.
 */
package com.velvomex.features.autostash.home.utils

import com.velvomex.analytics.AccountTypeMapper
import com.velvomex.features.autostash.repo.domain.StashAccountType
import com.velvomex.internal.models.StashAccountType as InternalAccountType
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType

class AutoStashAccountTypeMapper(
    private val mixpanelUtils: AccountTypeMapper
) {
    /**
     * One-to-one by constant name; UNKNOWN maps to UNKNOWN instead of throwing.
     */
    fun toInternalAccountType(accountType: StashAccountType): InternalAccountType =
        when (accountType) {
            StashAccountType.PERSONAL_BROKERAGE -> InternalAccountType.PERSONAL_BROKERAGE
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> InternalAccountType.ROBO_PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> InternalAccountType.CUSTODIAN
            StashAccountType.ROTH_IRA -> InternalAccountType.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> InternalAccountType.TRADITIONAL_IRA
            StashAccountType.UNKNOWN -> InternalAccountType.UNKNOWN
        }

    /**
     * Goes via the internal type because AccountTypeMapper takes that type, e.g. ROTH_IRA becomes
     * internal ROTH_IRA before the analytics lookup.
     */
    fun toMixpanelAccountType(accountType: StashAccountType): AccountType =
        mixpanelUtils.toAccountType(toInternalAccountType(accountType))
}
