/*
 * Maps the set-schedule origin onto the origin field of the deposit-setup failed, submitted and
 * succeeded events, using the same rule as the buy mapper: STATE_ZERO becomes ONBOARDING and
 * UNKNOWN becomes null.
 */
package com.velvomex.features.invest.setschedule.domain.mapper.productevents

import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

internal object DepositSetupOriginMapper {

    /**
     * Each event has its own nested Origin type, so this mapping is repeated once per event, and
     * all three copies must change together when SetAutoInvestOrigin gains a case.
     */
    fun SetAutoInvestOrigin.toDepositSetupFailedOrigin(): DepositSetupFailedProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> DepositSetupFailedProperties.Origin.ONBOARDING
        SetAutoInvestOrigin.UNKNOWN -> null
    }

    fun SetAutoInvestOrigin.toDepositSetupSubmittedOrigin(): DepositSetupSubmittedProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> DepositSetupSubmittedProperties.Origin.ONBOARDING
        SetAutoInvestOrigin.UNKNOWN -> null
    }

    fun SetAutoInvestOrigin.toDepositSetupSucceededOrigin(): DepositSetupSucceededProperties.Origin? = when (this) {
        SetAutoInvestOrigin.STATE_ZERO -> DepositSetupSucceededProperties.Origin.ONBOARDING
        SetAutoInvestOrigin.UNKNOWN -> null
    }
}
