/*
 * Declares five approval method constants, with no JSON names or fallback.
 */
package com.velvomex.client.externalaccounts.model

enum class ApprovalMethod {
    QUOVO,
    PLAID,
    INTERNAL_BANK,
    MICRO_DEPOSIT,
    UNKNOWN
}
