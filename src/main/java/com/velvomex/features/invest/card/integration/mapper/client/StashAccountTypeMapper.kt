/*
 * Translates the feature's domain account type into the internal StashAccountType, pairing each
 * constant with the one of the same name, UNKNOWN included.
 */
package com.velvomex.features.invest.card.integration.mapper.client

import com.velvomex.features.invest.card.domain.model.AccountType
import com.velvomex.internal.models.StashAccountType

class StashAccountTypeMapper  {

    fun toStashAccountType(domainModel: AccountType): StashAccountType {
        // This when has no else branch, so the compiler requires every AccountType case to be
        // listed, and a new domain case will not build until it gets a mapping here.
        return when (domainModel) {
            AccountType.ROTH_IRA -> StashAccountType.ROTH_IRA
            AccountType.TRADITIONAL_IRA -> StashAccountType.TRADITIONAL_IRA
            AccountType.PERSONAL_BROKERAGE -> StashAccountType.PERSONAL_BROKERAGE
            AccountType.ROBO_PERSONAL_BROKERAGE -> StashAccountType.ROBO_PERSONAL_BROKERAGE
            AccountType.CUSTODIAN -> StashAccountType.CUSTODIAN
            AccountType.UNKNOWN -> StashAccountType.UNKNOWN
        }
    }
}
