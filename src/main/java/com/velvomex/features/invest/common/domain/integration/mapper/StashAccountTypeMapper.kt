/*
 * Chooses the destination type for an account type; the mapping is many-to-one, so it cannot be
 * reversed.
 */
package com.velvomex.features.invest.common.domain.integration.mapper

import com.velvomex.features.invest.common.model.limit.DestinationType
import com.velvomex.internal.models.StashAccountType

internal class StashAccountTypeMapper {
    fun toDestinationType(accountType: StashAccountType): DestinationType {
        return when (accountType) {
            StashAccountType.PERSONAL_BROKERAGE -> DestinationType.PATH_TYPE_INVEST
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> DestinationType.PATH_TYPE_ROBO_INVEST
            // Both IRA kinds share PATH_TYPE_RETIRE, and UNKNOWN falls to PATH_TYPE_UNSPECIFIED;
            // no account type yields the debit, envelope or external types.
            StashAccountType.TRADITIONAL_IRA -> DestinationType.PATH_TYPE_RETIRE
            StashAccountType.ROTH_IRA -> DestinationType.PATH_TYPE_RETIRE
            StashAccountType.CUSTODIAN -> DestinationType.PATH_TYPE_CUSTODIAN
            StashAccountType.UNKNOWN -> DestinationType.PATH_TYPE_UNSPECIFIED
        }
    }
}
