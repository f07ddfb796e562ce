/*
 * Classifies a StashAccountType as robo-managed or self-directed for the destination management
 * type of deposit-setup submitted and succeeded events. Both functions use the same table: only
 * ROBO_PERSONAL_BROKERAGE maps to ROBO, UNKNOWN maps to null, and every other account type maps to
 * SELF_DIRECTED.
 */
package com.velvomex.features.invest.setschedule.domain.mapper.productevents

import com.velvomex.internal.models.StashAccountType
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

internal object DestinationManagementTypeMapper2 {

    /**
     * The when has no else branch, so a new StashAccountType case forces an explicit choice here
     * instead of silently taking either management type.
     */
    fun StashAccountType.toDepositSetupSubmittedDestinationManagementType(): DepositSetupSubmittedProperties.DestinationManagementType? =
        when (this) {
            StashAccountType.ROTH_IRA -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.TRADITIONAL_IRA -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.PERSONAL_BROKERAGE -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> DepositSetupSubmittedProperties.DestinationManagementType.ROBO
            StashAccountType.CUSTODIAN -> DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            // Null keeps an unrecognized account from being counted as self-directed.
            StashAccountType.UNKNOWN -> null
        }

    /**
     * Must match the submitted mapping above so that both events report the same type; for
     * example, CUSTODIAN gives SELF_DIRECTED in each.
     */
    fun StashAccountType.toDepositSetupSucceededDestinationManagementType(): DepositSetupSucceededProperties.DestinationManagementType? =
        when (this) {
            StashAccountType.ROTH_IRA -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.TRADITIONAL_IRA -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.PERSONAL_BROKERAGE -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> DepositSetupSucceededProperties.DestinationManagementType.ROBO
            StashAccountType.CUSTODIAN -> DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.UNKNOWN -> null
        }
}
