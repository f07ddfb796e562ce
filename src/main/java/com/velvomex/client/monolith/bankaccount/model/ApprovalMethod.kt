/*
 * Approval methods of a bank account; ApprovalMethodAdapter maps unmatched strings to UNKNOWN.
 */
package com.velvomex.client.monolith.bankaccount.model

enum class ApprovalMethod {
    QUOVO,
    PLAID,
    INTERNAL_BANK,
    MICRO_DEPOSIT,
    UNKNOWN
}
