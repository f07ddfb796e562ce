package com.velvomex.features.banklink.repo.model

/** The account a linked bank's automatic transfer goes to, one to one with the Rosie client's type. */
enum class AccountType {
    ROTH_IRA,
    TRADITIONAL_IRA,
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    CUSTODIAN,
    DEBIT,
    UNKNOWN,
}
