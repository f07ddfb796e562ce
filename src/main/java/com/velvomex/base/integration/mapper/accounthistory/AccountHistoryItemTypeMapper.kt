/*
 * Translates the monolith account-history item type into the API type, each constant to the one of
 * the same name.
 */
package com.velvomex.base.integration.mapper.accounthistory

import com.velvomex.api.liquidity.AccountHistoryItemType
import com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemType as MonolithAccountHistoryItemType

class AccountHistoryItemTypeMapper {
    /**
     * With no else branch, a constant added to the monolith enum makes this fail to compile until
     * it is mapped here.
     */
    fun map(model: MonolithAccountHistoryItemType): AccountHistoryItemType = when (model) {
        MonolithAccountHistoryItemType.TRANSACTION -> AccountHistoryItemType.TRANSACTION
        MonolithAccountHistoryItemType.TRANSFER -> AccountHistoryItemType.TRANSFER
        MonolithAccountHistoryItemType.AUTOMATED_WITHDRAWAL -> AccountHistoryItemType.AUTOMATED_WITHDRAWAL
        MonolithAccountHistoryItemType.ORDER -> AccountHistoryItemType.ORDER
        MonolithAccountHistoryItemType.UNKNOWN -> AccountHistoryItemType.UNKNOWN
    }
}
