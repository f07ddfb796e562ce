/*
 * Turns a PlasticFlowOrigin into the Origin enum used by each of four external account link setup
 * event property types: viewed, submitted, succeeded and failed. Only MONEY_MOVEMENT has a
 * mapping, and every other origin gives null. The functions are extensions declared inside an
 * object, so callers must import them or use with(ExternalAccountLinkOriginMapper).
 */
package com.velvomex.features.plastic.analytics.productevents

import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.product.v1.ExternalAccountLinkSetupFailedProperties
import com.velvomex.product.v1.ExternalAccountLinkSetupSubmittedProperties
import com.velvomex.product.v1.ExternalAccountLinkSetupSucceededProperties
import com.velvomex.product.v1.ExternalAccountLinkSetupViewedProperties

object ExternalAccountLinkOriginMapper {

    /**
     * For example, MONEY_MOVEMENT.toViewedOrigin() returns the viewed Origin.MONEY_MOVEMENT, while
     * any other origin returns null, so callers must handle a missing origin.
     */
    fun PlasticFlowOrigin.toViewedOrigin(): ExternalAccountLinkSetupViewedProperties.Origin? =
        when (this) {
            PlasticFlowOrigin.MONEY_MOVEMENT -> ExternalAccountLinkSetupViewedProperties.Origin.MONEY_MOVEMENT

            else -> null
        }

    fun PlasticFlowOrigin.toSubmittedOrigin(): ExternalAccountLinkSetupSubmittedProperties.Origin? =
        when (this) {
            PlasticFlowOrigin.MONEY_MOVEMENT -> ExternalAccountLinkSetupSubmittedProperties.Origin.MONEY_MOVEMENT

            else -> null
        }

    fun PlasticFlowOrigin.toSucceededOrigin(): ExternalAccountLinkSetupSucceededProperties.Origin? =
        when (this) {
            PlasticFlowOrigin.MONEY_MOVEMENT -> ExternalAccountLinkSetupSucceededProperties.Origin.MONEY_MOVEMENT

            else -> null
        }

    fun PlasticFlowOrigin.toFailedOrigin(): ExternalAccountLinkSetupFailedProperties.Origin? =
        when (this) {
            PlasticFlowOrigin.MONEY_MOVEMENT -> ExternalAccountLinkSetupFailedProperties.Origin.MONEY_MOVEMENT

            else -> null
        }
}
