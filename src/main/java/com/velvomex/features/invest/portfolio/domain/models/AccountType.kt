/*
 * Enumerates six account types, including a constant named UNKNOWN.
 */
package com.velvomex.features.invest.portfolio.domain.models

enum class AccountType {
    PERSONAL_BROKERAGE,
    CUSTODIAN,
    ROTH_IRA,
    TRADITIONAL_IRA,
    ROBO_PERSONAL_BROKERAGE,
    UNKNOWN
}
