/*
 * Translates the onboarding client's account-type enum into the domain account-type enum, constant
 * for same-named constant.
 */
package com.velvomex.base.integration.mapper.onboarding

import com.velvomex.internal.models.StashAccountType
import com.velvomex.client.onboarding.model.StashAccountType as StashAccountTypeClient

/**
 * Converts the client wire enum [com.velvomex.client.onboarding.model.StashAccountType]
 * into the domain enum [StashAccountType].
 */
public class AccountTypeMapper {
    /**
     * With no else branch, a new client account type fails to compile until it is mapped here.
     */
    public fun toDomain(model: StashAccountTypeClient): StashAccountType = when (model) {
        StashAccountTypeClient.ROTH_IRA -> StashAccountType.ROTH_IRA
        StashAccountTypeClient.TRADITIONAL_IRA -> StashAccountType.TRADITIONAL_IRA
        StashAccountTypeClient.PERSONAL_BROKERAGE -> StashAccountType.PERSONAL_BROKERAGE
        StashAccountTypeClient.ROBO_PERSONAL_BROKERAGE ->
            StashAccountType.ROBO_PERSONAL_BROKERAGE
        StashAccountTypeClient.CUSTODIAN -> StashAccountType.CUSTODIAN
        // UNKNOWN maps straight to the domain UNKNOWN.
        StashAccountTypeClient.UNKNOWN -> StashAccountType.UNKNOWN
    }
}
