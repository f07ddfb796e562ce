/*
 * Works out the destination management type sent with five buy product events from the account
 * type. ROBO_PERSONAL_BROKERAGE maps to ROBO, every other known type maps to SELF_DIRECTED, and
 * UNKNOWN maps to null. Each event's properties class has its own DestinationManagementType, so
 * the same table is repeated once per event with only the target type changing. The converters are
 * extension functions inside an object, so callers bring them into scope by importing them or by
 * using with(DestinationManagementTypeMapper).
 */
package com.velvomex.features.invest.setschedule.domain.mapper.productevents

import com.velvomex.internal.models.StashAccountType
import com.velvomex.product.v1.BuyAmountEntryViewedProperties
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

/**
 * DestinationMapper declares extensions with the same names on the same receiver. A file that
 * imports both sets by name must alias one of them, or the calls become ambiguous.
 */
object DestinationManagementTypeMapper {
    /**
     * Null comes only from UNKNOWN. There is no else branch, so a new StashAccountType constant
     * fails compilation here and in the four converters below until it is assigned.
     */
    fun StashAccountType.toAmountEntryViewed(): BuyAmountEntryViewedProperties.DestinationManagementType? = when (this) {
        StashAccountType.ROTH_IRA -> BuyAmountEntryViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.TRADITIONAL_IRA -> BuyAmountEntryViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.PERSONAL_BROKERAGE -> BuyAmountEntryViewedProperties.DestinationManagementType.SELF_DIRECTED
        // ROBO_PERSONAL_BROKERAGE is the only case reported as ROBO. DestinationMapper reports it
        // as PERSONAL_BROKERAGE, so the pair PERSONAL_BROKERAGE with ROBO is what separates it
        // from plain PERSONAL_BROKERAGE with SELF_DIRECTED.
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuyAmountEntryViewedProperties.DestinationManagementType.ROBO
        StashAccountType.CUSTODIAN -> BuyAmountEntryViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.UNKNOWN -> null
    }

    /**
     * This is the same table aimed at the confirmation-viewed type. Any row changed in one
     * converter has to change in all five, or the events will disagree about the same account.
     */
    fun StashAccountType.toConfirmationViewed(): BuyConfirmationViewedProperties.DestinationManagementType? = when (this) {
        StashAccountType.ROTH_IRA -> BuyConfirmationViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.TRADITIONAL_IRA -> BuyConfirmationViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.PERSONAL_BROKERAGE -> BuyConfirmationViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuyConfirmationViewedProperties.DestinationManagementType.ROBO
        StashAccountType.CUSTODIAN -> BuyConfirmationViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.UNKNOWN -> null
    }

    /**
     * This is the same table for the submitted event's type.
     */
    fun StashAccountType.toSubmitted(): BuySubmittedProperties.DestinationManagementType? = when (this) {
        StashAccountType.ROTH_IRA -> BuySubmittedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.TRADITIONAL_IRA -> BuySubmittedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.PERSONAL_BROKERAGE -> BuySubmittedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuySubmittedProperties.DestinationManagementType.ROBO
        StashAccountType.CUSTODIAN -> BuySubmittedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.UNKNOWN -> null
    }

    /**
     * This is the same table for the succeeded event's type.
     */
    fun StashAccountType.toSucceeded(): BuySucceededProperties.DestinationManagementType? = when (this) {
        StashAccountType.ROTH_IRA -> BuySucceededProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.TRADITIONAL_IRA -> BuySucceededProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.PERSONAL_BROKERAGE -> BuySucceededProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuySucceededProperties.DestinationManagementType.ROBO
        StashAccountType.CUSTODIAN -> BuySucceededProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.UNKNOWN -> null
    }

    /**
     * This is the same table for the succeeded-viewed event's type.
     */
    fun StashAccountType.toSucceededViewed(): BuySucceededViewedProperties.DestinationManagementType? = when (this) {
        StashAccountType.ROTH_IRA -> BuySucceededViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.TRADITIONAL_IRA -> BuySucceededViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.PERSONAL_BROKERAGE -> BuySucceededViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.ROBO_PERSONAL_BROKERAGE -> BuySucceededViewedProperties.DestinationManagementType.ROBO
        StashAccountType.CUSTODIAN -> BuySucceededViewedProperties.DestinationManagementType.SELF_DIRECTED
        StashAccountType.UNKNOWN -> null
    }
}
