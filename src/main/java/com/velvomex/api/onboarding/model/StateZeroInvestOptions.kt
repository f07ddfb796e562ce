/*
 * Lists values whose JSON names match the constants exactly, and unrecognized names decode to
 * UNKNOWN.
 */
package com.velvomex.api.onboarding.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class StateZeroInvestOptions {
    PERSONAL_BROKERAGE_ACCOUNT,
    ROBO_PERSONAL_BROKERAGE_ACCOUNT,
    COMPLETE,
    UNKNOWN,
}
