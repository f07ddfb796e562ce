/*
 * Maps a StashAccountType to the destination field of deposit-setup submitted and succeeded
 * events. The destination ignores how the account is managed: ROBO_PERSONAL_BROKERAGE and
 * PERSONAL_BROKERAGE both become PERSONAL_BROKERAGE, and the robo distinction is carried by the
 * management type mapper instead. CUSTODIAN becomes CUSTODIAL, and UNKNOWN yields null.
 */
package com.velvomex.features.invest.setschedule.domain.mapper.productevents

import com.velvomex.internal.models.StashAccountType
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

internal object DestinationMapper2 {

    fun StashAccountType.toDepositSetupSubmittedDestination(): DepositSetupSubmittedProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> DepositSetupSubmittedProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> DepositSetupSubmittedProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
            // Robo and self-directed brokerage accounts collapse to one destination here, so this
            // field alone cannot tell them apart.
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> DepositSetupSubmittedProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> DepositSetupSubmittedProperties.Destination.CUSTODIAL
            StashAccountType.UNKNOWN -> null
        }

    /**
     * Uses the same table as the submitted variant, and the two must be kept in step.
     */
    fun StashAccountType.toDepositSetupSucceededDestination(): DepositSetupSucceededProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> DepositSetupSucceededProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> DepositSetupSucceededProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.ROBO_PERSONAL_BROKERAGE -> DepositSetupSucceededProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> DepositSetupSucceededProperties.Destination.CUSTODIAL
            StashAccountType.UNKNOWN -> null
        }
}
