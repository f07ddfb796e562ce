/*
 * Enumerates account kinds (brokerage, robo brokerage, traditional and Roth IRA, custodian, bank
 * DDA) plus ACCOUNT_TYPE_UNSPECIFIED.
 */
package com.velvomex.features.home.domain.model

enum class AccountType {
    ACCOUNT_TYPE_PERSONAL_BROKERAGE,
    ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE,
    ACCOUNT_TYPE_TRADITIONAL_IRA,
    ACCOUNT_TYPE_ROTH_IRA,
    ACCOUNT_TYPE_CUSTODIAN,
    ACCOUNT_TYPE_BANK_DDA,
    ACCOUNT_TYPE_UNSPECIFIED;
}
