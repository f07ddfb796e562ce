/*
 * Translates each StashAccountType value one-to-one into the AccountType used by the analytics
 * model, and the mapper keeps no state.
 */
package com.velvomex.analytics

import com.velvomex.internal.models.StashAccountType
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType

class AccountTypeMapper {
    fun toAccountType(stashAccountType: StashAccountType): AccountType =
        when (stashAccountType) {
            StashAccountType.ROTH_IRA -> AccountType.Roth
            StashAccountType.TRADITIONAL_IRA -> AccountType.Traditional
            StashAccountType.PERSONAL_BROKERAGE -> AccountType.PersonalBrokerage
            StashAccountType.CUSTODIAN -> AccountType.Custodian
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> AccountType.RoboPersonalBrokerage
            StashAccountType.UNKNOWN -> AccountType.Unknown
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
