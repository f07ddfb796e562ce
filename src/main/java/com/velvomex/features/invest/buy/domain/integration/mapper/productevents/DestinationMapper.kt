/*
 * Converts a StashAccountType into the Destination value of five buy product-event property
 * classes, one stateless extension function per class, so calls can come in any order. ROTH_IRA,
 * TRADITIONAL_IRA and PERSONAL_BROKERAGE map to destinations of the same name, and CUSTODIAN
 * becomes CUSTODIAL. ROBO_PERSONAL_BROKERAGE is folded into PERSONAL_BROKERAGE, so this value
 * alone cannot tell the two apart. No when has an else branch, so a new StashAccountType constant
 * must be handled in all five functions before this file compiles.
 */
package com.velvomex.features.invest.buy.domain.integration.mapper.productevents

import com.velvomex.internal.models.StashAccountType
import com.velvomex.product.v1.BuyAmountEntryViewedProperties
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

/**
 * Domain [StashAccountType] → canonical `Destination` enum mappers (one per
 * buy event variant). The Buy events ship structurally-identical `Destination`
 * enums, so each event gets its own mapper. An unknown account type maps to null.
 */
internal object DestinationMapper {
    /**
     * For the amount-entry-viewed event. For example, ROTH_IRA gives Destination.ROTH_IRA, and
     * both PERSONAL_BROKERAGE and ROBO_PERSONAL_BROKERAGE give Destination.PERSONAL_BROKERAGE.
     */
    fun StashAccountType.toAmountEntryDestination(): BuyAmountEntryViewedProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> BuyAmountEntryViewedProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> BuyAmountEntryViewedProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> BuyAmountEntryViewedProperties.Destination.PERSONAL_BROKERAGE
            // Robo brokerage shares the PERSONAL_BROKERAGE destination; the robo vs
            // self-directed distinction is carried by DestinationManagementType.
            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuyAmountEntryViewedProperties.Destination.PERSONAL_BROKERAGE
            // The spelling differs between the two enums: CUSTODIAN goes in and CUSTODIAL comes
            // out. The same holds in all five functions.
            StashAccountType.CUSTODIAN -> BuyAmountEntryViewedProperties.Destination.CUSTODIAL
            // UNKNOWN is the only input that yields null, so callers must handle a nullable
            // destination.
            StashAccountType.UNKNOWN -> null
        }

    /**
     * Same table as toAmountEntryDestination, for the confirmation-viewed event's enum. A change
     * to one table belongs in all five.
     */
    fun StashAccountType.toConfirmationDestination(): BuyConfirmationViewedProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> BuyConfirmationViewedProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> BuyConfirmationViewedProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> BuyConfirmationViewedProperties.Destination.PERSONAL_BROKERAGE
            // Robo brokerage folds into PERSONAL_BROKERAGE here as well, for the reason given in
            // toAmountEntryDestination.
            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuyConfirmationViewedProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> BuyConfirmationViewedProperties.Destination.CUSTODIAL
            StashAccountType.UNKNOWN -> null
        }

    /**
     * Same table, for the submitted event's enum.
     */
    fun StashAccountType.toSubmittedDestination(): BuySubmittedProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> BuySubmittedProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> BuySubmittedProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> BuySubmittedProperties.Destination.PERSONAL_BROKERAGE
            // The same fold; the submitted event also cannot tell robo from self-directed
            // brokerage through this field.
            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuySubmittedProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> BuySubmittedProperties.Destination.CUSTODIAL
            StashAccountType.UNKNOWN -> null
        }

    /**
     * Same table for the succeeded event; toSucceededViewedDestination below copies it entry for
     * entry.
     */
    fun StashAccountType.toSucceededDestination(): BuySucceededProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> BuySucceededProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA -> BuySucceededProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE -> BuySucceededProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuySucceededProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> BuySucceededProperties.Destination.CUSTODIAL
            StashAccountType.UNKNOWN -> null
        }

    /** Mirrors [toSucceededDestination] for the parallel `BuySucceededViewedProperties` shape. */
    fun StashAccountType.toSucceededViewedDestination(): BuySucceededViewedProperties.Destination? =
        when (this) {
            StashAccountType.ROTH_IRA -> BuySucceededViewedProperties.Destination.ROTH_IRA
            StashAccountType.TRADITIONAL_IRA ->
                BuySucceededViewedProperties.Destination.TRADITIONAL_IRA
            StashAccountType.PERSONAL_BROKERAGE ->
                BuySucceededViewedProperties.Destination.PERSONAL_BROKERAGE
            // Last copy of the robo-to-PERSONAL_BROKERAGE fold. Changing it here without the other
            // four functions would make the events disagree for the same account.
            StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                BuySucceededViewedProperties.Destination.PERSONAL_BROKERAGE
            StashAccountType.CUSTODIAN -> BuySucceededViewedProperties.Destination.CUSTODIAL
            StashAccountType.UNKNOWN -> null
        }
}
