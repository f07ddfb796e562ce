/*
 * Invest choices for state zero; through Moshi's FallbackEnum, an unknown JSON name decodes to
 * UNKNOWN.
 */
package com.velvomex.features.onboarding.signup.statezero.domain.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class StateZeroInvestOptions {
    PERSONAL_BROKERAGE_ACCOUNT,
    ROBO_PERSONAL_BROKERAGE_ACCOUNT,
    COMPLETE,
    UNKNOWN
}
