/*
 * Account types the client knows; with FallbackEnum, unmatched strings read as UNKNOWN.
 */
package com.velvomex.client.onboardingbff.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class AccountType {
    ROTH_IRA,
    TRADITIONAL_IRA,
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    CUSTODIAN,
    UNKNOWN
}
