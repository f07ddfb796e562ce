/*
 * Maps account-type strings in JSON to constants, each @Json name matching its constant. UNKNOWN
 * is named as the fallback for unrecognized strings.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Enum identifying the various account types.
 */
@FallbackEnum(name = "UNKNOWN")
enum class StashAccountType {
    @Json(name = "ROTH_IRA") ROTH_IRA,
    @Json(name = "TRADITIONAL_IRA") TRADITIONAL_IRA,
    @Json(name = "PERSONAL_BROKERAGE") PERSONAL_BROKERAGE,
    @Json(name = "ROBO_PERSONAL_BROKERAGE") ROBO_PERSONAL_BROKERAGE,
    @Json(name = "CUSTODIAN") CUSTODIAN,
    UNKNOWN
}
