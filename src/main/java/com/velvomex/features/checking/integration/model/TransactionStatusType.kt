/*
 * Fourteen flat status values, used by Transaction.status and TransactionDetailsStatus.type; the
 * enum encodes no grouping between them.
 */
package com.velvomex.features.checking.integration.model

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
