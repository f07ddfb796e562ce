/*
 * Enumerates four account kinds: two brokerage variants and two IRA variants.
 */
package com.velvomex.features.financialplans.shared.model.goals.account

enum class AccountType {
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    TRADITIONAL_IRA,
    ROTH_IRA,
}
