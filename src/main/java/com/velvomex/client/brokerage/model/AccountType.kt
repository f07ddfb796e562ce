/*
 * Account kinds read from JSON by exact constant name, with unrecognized strings falling back to
 * UNKNOWN.
 */
package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class AccountType {
    PERSONAL_BROKERAGE,

    CUSTODIAN,

    ROTH_IRA,

    TRADITIONAL_IRA,

    ROBO_PERSONAL_BROKERAGE,

    UNKNOWN
}
