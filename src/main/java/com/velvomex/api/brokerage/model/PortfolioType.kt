/*
 * Fixed set of portfolio account kinds, including an UNKNOWN constant.
 */
package com.velvomex.api.brokerage.model

enum class PortfolioType {
    PERSONAL_BROKERAGE,
    TRADITIONAL_IRA,
    ROTH_IRA,
    CUSTODIAN,
    ROBO_PERSONAL_BROKERAGE,
    UNKNOWN,
}
