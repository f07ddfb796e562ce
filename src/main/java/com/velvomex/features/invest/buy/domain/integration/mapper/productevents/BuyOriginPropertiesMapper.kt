/*
 * Translates the buy flow's BuyOrigin into the Origin enum of each buy event's properties type,
 * with one extension per event type. Every mapping follows the same rule: STATE_ZERO becomes
 * ONBOARDING and UNKNOWN becomes null, so callers must handle a missing origin.
 */
package com.velvomex.features.invest.buy.domain.integration.mapper.productevents

import com.velvomex.features.invest.buy.ui.mvp.model.BuyOrigin
import com.velvomex.product.v1.BuyAmountEntryViewedProperties
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuyFailedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

/**
 * The toSubmittedOrigin, toSucceededOrigin and toFailedOrigin names here match those in
 * DepositSetupOriginMapper on the same receiver. A file that imports both objects therefore needs
 * import aliases or qualified calls.
 */
object BuyOriginPropertiesMapper {
    /**
     * Each when lists both BuyOrigin values with no else, so adding a BuyOrigin value stops
     * compilation here until every mapping chooses a result.
     */
    fun BuyOrigin.toSubmittedOrigin(): BuySubmittedProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> BuySubmittedProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }

    fun BuyOrigin.toAmountEntryOrigin(): BuyAmountEntryViewedProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> BuyAmountEntryViewedProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }

    fun BuyOrigin.toConfirmationOrigin(): BuyConfirmationViewedProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> BuyConfirmationViewedProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }

    fun BuyOrigin.toSucceededViewedOrigin(): BuySucceededViewedProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> BuySucceededViewedProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }

    fun BuyOrigin.toSucceededOrigin(): BuySucceededProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> BuySucceededProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }

    fun BuyOrigin.toFailedOrigin(): BuyFailedProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> BuyFailedProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }
}
