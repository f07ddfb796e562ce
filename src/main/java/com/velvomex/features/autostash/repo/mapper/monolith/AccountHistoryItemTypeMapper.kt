/*
 * Converts the client account-history item type enum to the domain enum, with one branch per
 * constant mapping to its same-named counterpart.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItemType

class AccountHistoryItemTypeMapper() {
    fun toDomain(model: com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemType) =
        when (model) {
            com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemType.TRANSACTION -> AccountHistoryItemType.TRANSACTION
            com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemType.TRANSFER -> AccountHistoryItemType.TRANSFER
            com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemType.AUTOMATED_WITHDRAWAL -> AccountHistoryItemType.AUTOMATED_WITHDRAWAL
            com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemType.ORDER -> AccountHistoryItemType.ORDER
            com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemType.UNKNOWN -> AccountHistoryItemType.UNKNOWN
        }
}
