/*
 * Converts a StashAccountType into the DestinationManagementType value of five buy product-event
 * property classes, one stateless extension function per class, so calls can come in any order.
 * Each nested enum is its own type, so one result cannot stand in for another event's. The five
 * bodies must therefore be kept in step by hand. No when has an else branch, so a new
 * StashAccountType constant stops this file compiling until every function handles it.
 */
package com.velvomex.features.invest.buy.domain.integration.mapper.productevents

import com.velvomex.internal.models.StashAccountType
import com.velvomex.product.v1.BuyAmountEntryViewedProperties
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

/**
 * Domain [StashAccountType] → canonical `DestinationManagementType` enum mappers.
 *
 * IRA, personal brokerage and custodial accounts map to `SELF_DIRECTED`, robo
 * personal brokerage maps to `ROBO`, and an unknown account type maps to null.
 */
internal object DestinationManagementTypeMapper {
    /**
     * Used for the amount-entry-viewed event's enum. Like each function here, it returns null for
     * UNKNOWN and for nothing else.
     */
    fun StashAccountType.toAmountEntryManagementType(): BuyAmountEntryViewedProperties.DestinationManagementType? =
        when (this) {
            // These four account types share one branch through the comma-separated list. Moving
            // one of them out changes its value for this event only, unless the other four
            // functions get the same edit.
            StashAccountType.ROTH_IRA,
            StashAccountType.TRADITIONAL_IRA,
            StashAccountType.PERSONAL_BROKERAGE,
            StashAccountType.CUSTODIAN,
            -> BuyAmountEntryViewedProperties.DestinationManagementType.SELF_DIRECTED

            // Only this account type yields ROBO. For example, ROBO_PERSONAL_BROKERAGE gives ROBO
            // here, while PERSONAL_BROKERAGE gives SELF_DIRECTED, and DestinationMapper gives both
            // the same destination.
            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuyAmountEntryViewedProperties.DestinationManagementType.ROBO

            StashAccountType.UNKNOWN -> null
        }

    /**
     * Same table as toAmountEntryManagementType, returning the confirmation-viewed event's enum.
     */
    fun StashAccountType.toConfirmationManagementType(): BuyConfirmationViewedProperties.DestinationManagementType? =
        when (this) {
            StashAccountType.ROTH_IRA,
            StashAccountType.TRADITIONAL_IRA,
            StashAccountType.PERSONAL_BROKERAGE,
            StashAccountType.CUSTODIAN,
            -> BuyConfirmationViewedProperties.DestinationManagementType.SELF_DIRECTED

            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuyConfirmationViewedProperties.DestinationManagementType.ROBO

            StashAccountType.UNKNOWN -> null
        }

    /**
     * Same table, returning the submitted event's enum.
     */
    fun StashAccountType.toSubmittedManagementType(): BuySubmittedProperties.DestinationManagementType? =
        when (this) {
            StashAccountType.ROTH_IRA,
            StashAccountType.TRADITIONAL_IRA,
            StashAccountType.PERSONAL_BROKERAGE,
            StashAccountType.CUSTODIAN,
            -> BuySubmittedProperties.DestinationManagementType.SELF_DIRECTED

            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuySubmittedProperties.DestinationManagementType.ROBO

            StashAccountType.UNKNOWN -> null
        }

    /**
     * Same table, returning the succeeded event's enum; toSucceededViewedManagementType repeats it
     * entry for entry.
     */
    fun StashAccountType.toSucceededManagementType(): BuySucceededProperties.DestinationManagementType? =
        when (this) {
            StashAccountType.ROTH_IRA,
            StashAccountType.TRADITIONAL_IRA,
            StashAccountType.PERSONAL_BROKERAGE,
            StashAccountType.CUSTODIAN,
            -> BuySucceededProperties.DestinationManagementType.SELF_DIRECTED

            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuySucceededProperties.DestinationManagementType.ROBO

            StashAccountType.UNKNOWN -> null
        }

    /** Mirrors [toSucceededManagementType] for the parallel `BuySucceededViewedProperties` shape. */
    fun StashAccountType.toSucceededViewedManagementType(): BuySucceededViewedProperties.DestinationManagementType? =
        when (this) {
            StashAccountType.ROTH_IRA,
            StashAccountType.TRADITIONAL_IRA,
            StashAccountType.PERSONAL_BROKERAGE,
            StashAccountType.CUSTODIAN,
            -> BuySucceededViewedProperties.DestinationManagementType.SELF_DIRECTED

            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuySucceededViewedProperties.DestinationManagementType.ROBO

            StashAccountType.UNKNOWN -> null
        }
}
