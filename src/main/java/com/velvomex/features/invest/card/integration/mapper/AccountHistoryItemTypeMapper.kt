/*
 * Converts the feature's own account-history item type into the router module's enum of the same
 * name, constant to same-named constant, so item types can cross the module boundary.
 */
package com.velvomex.features.invest.card.integration.mapper

import com.velvomex.features.invest.card.domain.model.AccountHistoryItemType
import com.velvomex.router.domain.model.AccountHistoryItemType as ExternalAccountHistoryItemType

class AccountHistoryItemTypeMapper() {
    fun mapToExternal(domainModel: AccountHistoryItemType): ExternalAccountHistoryItemType {
        // The when has no else branch, so adding a domain constant stops compilation until a
        // branch is added here.
        return when (domainModel) {
            AccountHistoryItemType.TRANSACTION -> ExternalAccountHistoryItemType.TRANSACTION
            AccountHistoryItemType.TRANSFER -> ExternalAccountHistoryItemType.TRANSFER
            AccountHistoryItemType.AUTOMATED_WITHDRAWAL -> ExternalAccountHistoryItemType.AUTOMATED_WITHDRAWAL
            AccountHistoryItemType.ORDER -> ExternalAccountHistoryItemType.ORDER
            AccountHistoryItemType.UNKNOWN -> ExternalAccountHistoryItemType.UNKNOWN
        }
    }
}
