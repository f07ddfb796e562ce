/*
 * Lists account kinds, from retirement and brokerage to custodian, plus UNKNOWN.
 */
package com.velvomex.features.invest.card.domain.model

enum class AccountType {
    ROTH_IRA,
    TRADITIONAL_IRA,
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    CUSTODIAN,
    UNKNOWN
}
