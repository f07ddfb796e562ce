/*
 * Lists account history entry kinds, including an UNKNOWN member.
 */
package com.velvomex.features.invest.card.domain.model

enum class AccountHistoryItemType {
    TRANSACTION,
    TRANSFER,
    AUTOMATED_WITHDRAWAL,
    ORDER,
    UNKNOWN,
}
