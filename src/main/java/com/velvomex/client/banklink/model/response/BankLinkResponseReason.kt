/*
 * Lists the reasons a bank-link status can carry, including an UNKNOWN value.
 */
package com.velvomex.client.banklink.model.response

enum class BankLinkResponseReason {
    BALANCE_INSUFFICIENT,
    OWNER_MISMATCH,
    BANK_FORBIDDEN,
    ACCOUNT_FORBIDDEN,
    FAILS_FINRA_REQUIREMENTS,
    TIMEOUT,
    UNKNOWN
}
