/*
 * Maps an account type to the DestinationManagementType of the deposit setup submitted and
 * succeeded properties, using one table for both. Only ROBO_PERSONAL_BROKERAGE yields ROBO; every
 * other known type, including both IRAs and CUSTODIAN, is SELF_DIRECTED, and UNKNOWN yields null.
 * Read together with DepositSetupDestinationMapper, it separates the two brokerage types that
 * share a destination.
 */
package com.velvomex.features.invest.buy.domain.integration.mapper.productevents

import com.velvomex.internal.models.StashAccountType
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

object DepositSetupManagementTypeMapper {
    fun StashAccountType.toSubmittedManagementType(): DepositSetupSubmittedProperties.DestinationManagementType? =
        when (this) {
            StashAccountType.ROTH_IRA ->
                DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.TRADITIONAL_IRA ->
                DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.PERSONAL_BROKERAGE ->
                DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            // This is the only ROBO case: PERSONAL_BROKERAGE gives SELF_DIRECTED and this gives
            // ROBO, while both give the PERSONAL_BROKERAGE destination.
            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                DepositSetupSubmittedProperties.DestinationManagementType.ROBO
            StashAccountType.CUSTODIAN ->
                DepositSetupSubmittedProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.UNKNOWN -> null
        }

    /**
     * Mirrors toSubmittedManagementType case for case, so the submitted and succeeded properties
     * report the same management type for one account.
     */
    fun StashAccountType.toSucceededManagementType(): DepositSetupSucceededProperties.DestinationManagementType? =
        when (this) {
            StashAccountType.ROTH_IRA ->
                DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.TRADITIONAL_IRA ->
                DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.PERSONAL_BROKERAGE ->
                DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                DepositSetupSucceededProperties.DestinationManagementType.ROBO
            StashAccountType.CUSTODIAN ->
                DepositSetupSucceededProperties.DestinationManagementType.SELF_DIRECTED
            StashAccountType.UNKNOWN -> null
        }
}
