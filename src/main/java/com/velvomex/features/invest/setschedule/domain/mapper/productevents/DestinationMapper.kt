/*
 * Works out the destination value sent with the same five buy product events from the account
 * type. Both IRA types keep their own names, both brokerage types become PERSONAL_BROKERAGE,
 * CUSTODIAN becomes CUSTODIAL, and UNKNOWN becomes null. Each converter targets its own event's
 * Destination type, so the table is repeated once per event. These are also extensions inside an
 * object, called after importing them or inside with(DestinationMapper).
 */
package com.velvomex.features.invest.setschedule.domain.mapper.productevents

import com.velvomex.internal.models.StashAccountType
import com.velvomex.product.v1.BuyAmountEntryViewedProperties
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

object DestinationMapper {
    /**
     * Null comes only from UNKNOWN. With no else branch, a new StashAccountType constant must be
     * handled in all five converters before this compiles.
     */
    fun StashAccountType.toAmountEntryViewed(): BuyAmountEntryViewedProperties.Destination? = when (this) {
        StashAccountType.ROTH_IRA -> BuyAmountEntryViewedProperties.Destination.ROTH_IRA
        StashAccountType.TRADITIONAL_IRA -> BuyAmountEntryViewedProperties.Destination.TRADITIONAL_IRA
        StashAccountType.PERSONAL_BROKERAGE -> BuyAmountEntryViewedProperties.Destination.PERSONAL_BROKERAGE
        // Robo brokerage is folded into PERSONAL_BROKERAGE, and the robo distinction travels only
        // in the management type. For example, ROBO_PERSONAL_BROKERAGE gives PERSONAL_BROKERAGE
        // here and ROBO in DestinationManagementTypeMapper.
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuyAmountEntryViewedProperties.Destination.PERSONAL_BROKERAGE
        // The destination name differs from the account constant: CUSTODIAN is reported as
        // CUSTODIAL.
        StashAccountType.CUSTODIAN -> BuyAmountEntryViewedProperties.Destination.CUSTODIAL
        StashAccountType.UNKNOWN -> null
    }

    /**
     * This is the same table for the confirmation-viewed event. Rows must stay identical across
     * the five converters so every event reports a given account the same way.
     */
    fun StashAccountType.toConfirmationViewed(): BuyConfirmationViewedProperties.Destination? = when (this) {
        StashAccountType.ROTH_IRA -> BuyConfirmationViewedProperties.Destination.ROTH_IRA
        StashAccountType.TRADITIONAL_IRA -> BuyConfirmationViewedProperties.Destination.TRADITIONAL_IRA
        StashAccountType.PERSONAL_BROKERAGE -> BuyConfirmationViewedProperties.Destination.PERSONAL_BROKERAGE
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuyConfirmationViewedProperties.Destination.PERSONAL_BROKERAGE
        StashAccountType.CUSTODIAN -> BuyConfirmationViewedProperties.Destination.CUSTODIAL
        StashAccountType.UNKNOWN -> null
    }

    /**
     * This is the same table for the submitted event's Destination.
     */
    fun StashAccountType.toSubmitted(): BuySubmittedProperties.Destination? = when (this) {
        StashAccountType.ROTH_IRA -> BuySubmittedProperties.Destination.ROTH_IRA
        StashAccountType.TRADITIONAL_IRA -> BuySubmittedProperties.Destination.TRADITIONAL_IRA
        StashAccountType.PERSONAL_BROKERAGE -> BuySubmittedProperties.Destination.PERSONAL_BROKERAGE
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuySubmittedProperties.Destination.PERSONAL_BROKERAGE
        StashAccountType.CUSTODIAN -> BuySubmittedProperties.Destination.CUSTODIAL
        StashAccountType.UNKNOWN -> null
    }

    /**
     * This is the same table for the succeeded event's Destination.
     */
    fun StashAccountType.toSucceeded(): BuySucceededProperties.Destination? = when (this) {
        StashAccountType.ROTH_IRA -> BuySucceededProperties.Destination.ROTH_IRA
        StashAccountType.TRADITIONAL_IRA -> BuySucceededProperties.Destination.TRADITIONAL_IRA
        StashAccountType.PERSONAL_BROKERAGE -> BuySucceededProperties.Destination.PERSONAL_BROKERAGE
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuySucceededProperties.Destination.PERSONAL_BROKERAGE
        StashAccountType.CUSTODIAN -> BuySucceededProperties.Destination.CUSTODIAL
        StashAccountType.UNKNOWN -> null
    }

    /**
     * This is the same table for the succeeded-viewed event's Destination.
     */
    fun StashAccountType.toSucceededViewed(): BuySucceededViewedProperties.Destination? = when (this) {
        StashAccountType.ROTH_IRA -> BuySucceededViewedProperties.Destination.ROTH_IRA
        StashAccountType.TRADITIONAL_IRA -> BuySucceededViewedProperties.Destination.TRADITIONAL_IRA
        StashAccountType.PERSONAL_BROKERAGE -> BuySucceededViewedProperties.Destination.PERSONAL_BROKERAGE
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuySucceededViewedProperties.Destination.PERSONAL_BROKERAGE
        StashAccountType.CUSTODIAN -> BuySucceededViewedProperties.Destination.CUSTODIAL
        StashAccountType.UNKNOWN -> null
    }
}
