/*
 * Lists the account kinds read from JSON. FallbackEnum makes ACCOUNT_TYPE_UNSPECIFIED the constant
 * used for unrecognised names.
 */
package com.velvomex.client.experiences.model.accounts

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "ACCOUNT_TYPE_UNSPECIFIED")
enum class AccountType {
    ACCOUNT_TYPE_PERSONAL_BROKERAGE,
    ACCOUNT_TYPE_ROBO_PERSONAL_BROKERAGE,
    ACCOUNT_TYPE_TRADITIONAL_IRA,
    ACCOUNT_TYPE_ROTH_IRA,
    ACCOUNT_TYPE_CUSTODIAN,
    ACCOUNT_TYPE_BANK_DDA,
    ACCOUNT_TYPE_UNSPECIFIED,
}
