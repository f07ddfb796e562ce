/*
 * Kinds of history entry; AccountHistoryItem2 parcels its type by this name.
 */
package com.velvomex.features.autostash.repo.domain.model

enum class AccountHistoryItemType {

    TRANSACTION,
    TRANSFER,
    AUTOMATED_WITHDRAWAL,
    ORDER,
    UNKNOWN
}
