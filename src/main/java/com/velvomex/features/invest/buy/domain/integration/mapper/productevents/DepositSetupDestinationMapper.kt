/*
 * Maps an account type to the Destination enum of the deposit setup submitted and succeeded
 * properties, using the same table for both. ROBO_PERSONAL_BROKERAGE and PERSONAL_BROKERAGE both
 * become PERSONAL_BROKERAGE, so this value alone cannot tell them apart;
 * DepositSetupManagementTypeMapper carries that difference. UNKNOWN maps to null.
 */
package com.velvomex.features.invest.buy.domain.integration.mapper.productevents

import com.velvomex.internal.models.StashAccountType
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

object DepositSetupDestinationMapper {
    fun StashAccountType.toSubmittedDestination(): DepositSetupSubmittedProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> DepositSetupSubmittedProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> DepositSetupSubmittedProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
            // The robo account collapses into the plain brokerage destination: it yields
            // PERSONAL_BROKERAGE here and ROBO from the management type mapper.
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> DepositSetupSubmittedProperties.Destination.CUSTODIAL
            // There is no else branch, so a new StashAccountType must be handled here before this
            // compiles.
            StashAccountType.UNKNOWN -> null
        }

    fun StashAccountType.toSucceededDestination(): DepositSetupSucceededProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> DepositSetupSucceededProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> DepositSetupSucceededProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> DepositSetupSucceededProperties.Destination.CUSTODIAL
            StashAccountType.UNKNOWN -> null
        }
}
