/*
 * Approval method constants; the empty companion object gives extension functions a Companion
 * receiver.
 */
package com.velvomex.internal.models

enum class ApprovalMethod {
    QUOVO,
    PLAID,
    INTERNAL_BANK,
    MICRO_DEPOSIT,
    UNKNOWN;

    companion object
}
