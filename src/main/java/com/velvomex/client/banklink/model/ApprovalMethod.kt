/*
 * Approval methods. fromString ignores case, so "plaid" gives PLAID, and null or unknown text
 * gives UNKNOWN.
 */
package com.velvomex.client.banklink.model

enum class ApprovalMethod {
    QUOVO, PLAID, INTERNAL_BANK, MICRO_DEPOSIT, UNKNOWN;

    companion object {
        fun fromString(value: String?): ApprovalMethod =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
