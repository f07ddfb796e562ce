/*
 * Translates a client account history item type into the domain enum constant of the same name,
 * one constant for each.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryItemType as ClientAccountHistoryItemType
import com.velvomex.features.invest.card.domain.model.AccountHistoryItemType

class AccountHistoryItemTypeMapper {

    fun map(model: ClientAccountHistoryItemType): AccountHistoryItemType {
        // The when has no else branch, so a new client constant stops compilation until it is
        // mapped here; UNKNOWN maps to UNKNOWN.
        return when (model) {
            ClientAccountHistoryItemType.TRANSACTION -> AccountHistoryItemType.TRANSACTION
            ClientAccountHistoryItemType.TRANSFER -> AccountHistoryItemType.TRANSFER
            ClientAccountHistoryItemType.AUTOMATED_WITHDRAWAL -> AccountHistoryItemType.AUTOMATED_WITHDRAWAL
            ClientAccountHistoryItemType.ORDER -> AccountHistoryItemType.ORDER
            ClientAccountHistoryItemType.UNKNOWN -> AccountHistoryItemType.UNKNOWN
        }
    }

}
