/*
 * Lists five history item kinds, one of them named UNKNOWN.
 */
package com.velvomex.features.invest.portfolio.domain.models

enum class AccountHistoryItemType {
    TRANSACTION,
    TRANSFER,
    AUTOMATED_WITHDRAWAL,
    ORDER,
    UNKNOWN
}
