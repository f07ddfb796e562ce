/*
 * Maps the account type strings in JSON to enum constants through their @Json names. With
 * FallbackEnum, any string that is not recognized decodes to UNKNOWN instead of failing.
 */
package com.velvomex.client.financialplans.model.goals.account

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(
    name = "UNKNOWN"
)
enum class AccountType {
    @Json(name = "ACCOUNT_TYPE_PERSONAL_BROKERAGE")
    PERSONAL_BROKERAGE,
    @Json(name = "ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE")
    ROBO_PERSONAL_BROKERAGE,
    @Json(name = "ACCOUNT_TYPE_TRADITIONAL_IRA")
    TRADITIONAL_IRA,
    @Json(name = "ACCOUNT_TYPE_ROTH_IRA")
    ROTH_IRA,
    @Json(name = "ACCOUNT_TYPE_CUSTODIAN")
    CUSTODIAN,
    UNKNOWN,
}
