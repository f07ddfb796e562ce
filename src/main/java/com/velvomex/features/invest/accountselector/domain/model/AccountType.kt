/*
 * Account kinds; only ROTH_IRA and TRADITIONAL_IRA get IRA sheet copy.
 */
package com.velvomex.features.invest.accountselector.domain.model

enum class AccountType {
    PERSONAL_BROKERAGE,
    CUSTODIAN,
    ROTH_IRA,
    TRADITIONAL_IRA,
    ROBO_PERSONAL_BROKERAGE,
    UNKNOWN,
}
