/*
 * EligibleAccount kinds; unlike AccountType, there is one IRA value and no UNKNOWN.
 */
package com.velvomex.features.mystash.domain.model

internal enum class EligibleAccountType {
    ROBO_PERSONAL_BROKERAGE,
    STASH_BANK,
    PERSONAL_BROKERAGE,
    IRA,
    CUSTODIAL
}
