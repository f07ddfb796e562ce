/*
 * Deposit account types, each carrying a display label.
 */
package com.velvomex.features.onboarding.shared.model

enum class FundingDepositAccountType(val friendlyName: String) {
    BANK("Stash banking account"),
    PERSONAL_BROKERAGE("Personal portfolio"),
    /**
     * Shares its label with TRADITIONAL_IRA, so friendlyName does not identify the type.
     */
    ROTH_IRA("Retirement portfolio"),
    TRADITIONAL_IRA("Retirement portfolio")
}
