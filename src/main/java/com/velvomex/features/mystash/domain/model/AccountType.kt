/*
 * Lists the kinds an Account can be, including an UNKNOWN value.
 */
package com.velvomex.features.mystash.domain.model

internal enum class AccountType {
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    TRADITIONAL_IRA,
    ROTH_IRA,
    CUSTODIAN,
    STASH_BANK,
    UNKNOWN
}
