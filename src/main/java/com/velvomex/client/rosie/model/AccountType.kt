/*
 * Account kinds whose JSON names equal the constant names. When FallbackEnum's factory is
 * registered, an unrecognised name decodes as UNKNOWN instead of failing.
 */
package com.velvomex.client.rosie.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AccountType {
    @Json(name = "ROTH_IRA")
    ROTH_IRA,
    @Json(name = "TRADITIONAL_IRA")
    TRADITIONAL_IRA,
    @Json(name = "PERSONAL_BROKERAGE")
    PERSONAL_BROKERAGE,
    @Json(name = "ROBO_PERSONAL_BROKERAGE")
    ROBO_PERSONAL_BROKERAGE,
    @Json(name = "CUSTODIAN")
    CUSTODIAN,
    @Json(name = "DEBIT")
    DEBIT,
    UNKNOWN,
}
