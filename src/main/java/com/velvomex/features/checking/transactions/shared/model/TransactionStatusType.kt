/*
 * Enumerates the statuses a Transaction2 can carry; the list factory shows UNKNOWN with the
 * PENDING label.
 */
package com.velvomex.features.checking.transactions.shared.model

enum class TransactionStatusType {
    PENDING,
    DECLINED,
    REMOVED,
    EXPIRED,
    COMPLETED,
    APPROVED,
    ON_HOLD,
    REJECTED,
    CANCELED,
    REVERSED,
    CLEARED,
    DISALLOWED,
    UNDER_REVIEW,
    UNKNOWN,
}
