/*
 * Maps BuyOrigin to the Origin enum of the deposit setup failed, submitted and succeeded
 * properties, turning STATE_ZERO into ONBOARDING and UNKNOWN into null, as
 * BuyOriginPropertiesMapper does.
 */
package com.velvomex.features.invest.buy.domain.integration.mapper.productevents

import com.velvomex.features.invest.buy.ui.mvp.model.BuyOrigin
import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

object DepositSetupOriginMapper {

    /**
     * This and the other two functions share their names and receiver with
     * BuyOriginPropertiesMapper's, so choose imports carefully when both objects are in scope.
     */
    fun BuyOrigin.toFailedOrigin(): DepositSetupFailedProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> DepositSetupFailedProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }

    fun BuyOrigin.toSubmittedOrigin(): DepositSetupSubmittedProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> DepositSetupSubmittedProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }

    fun BuyOrigin.toSucceededOrigin(): DepositSetupSucceededProperties.Origin? = when (this) {
        BuyOrigin.STATE_ZERO -> DepositSetupSucceededProperties.Origin.ONBOARDING
        BuyOrigin.UNKNOWN -> null
    }
}
