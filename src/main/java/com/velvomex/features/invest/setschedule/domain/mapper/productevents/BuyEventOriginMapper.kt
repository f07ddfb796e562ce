/*
 * Translates the set-schedule flow's origin into the origin field of each buy-related product
 * event, with one extension per event type. Every function maps STATE_ZERO to that event's
 * ONBOARDING origin and UNKNOWN to null.
 */
package com.velvomex.features.invest.setschedule.domain.mapper.productevents

import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.product.v1.BuyAmountEntryViewedProperties
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuyFailedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

/**
 * The extensions are members of an object, so callers must import them from it or call them inside
 * with(BuyEventOriginMapper).
 */
internal object BuyEventOriginMapper {

    /**
     * The when has no else branch, so a new SetAutoInvestOrigin case stops compilation here and in
     * each sibling function until it is mapped.
     */
    fun SetAutoInvestOrigin.toBuyAmountEntryOrigin(): BuyAmountEntryViewedProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> BuyAmountEntryViewedProperties.Origin.ONBOARDING
        // Returning null instead of a default keeps an unknown entry point from being reported as
        // ONBOARDING.
        SetAutoInvestOrigin.UNKNOWN -> null
    }

    fun SetAutoInvestOrigin.toBuyConfirmationOrigin(): BuyConfirmationViewedProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> BuyConfirmationViewedProperties.Origin.ONBOARDING
        SetAutoInvestOrigin.UNKNOWN -> null
    }

    fun SetAutoInvestOrigin.toBuyFailedOrigin(): BuyFailedProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> BuyFailedProperties.Origin.ONBOARDING
        SetAutoInvestOrigin.UNKNOWN -> null
    }

    fun SetAutoInvestOrigin.toBuySubmittedOrigin(): BuySubmittedProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> BuySubmittedProperties.Origin.ONBOARDING
        SetAutoInvestOrigin.UNKNOWN -> null
    }

    fun SetAutoInvestOrigin.toBuySucceededOrigin(): BuySucceededProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> BuySucceededProperties.Origin.ONBOARDING
        SetAutoInvestOrigin.UNKNOWN -> null
    }

    fun SetAutoInvestOrigin.toBuySucceededViewedOrigin(): BuySucceededViewedProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> BuySucceededViewedProperties.Origin.ONBOARDING
        SetAutoInvestOrigin.UNKNOWN -> null
    }
}
