/*
 * Translates each domain account history item type into the API value of the same name.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.monolith

import com.velvomex.api.liquidity.AccountHistoryItemType
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItemType as DomainAccountHistoryItemType

internal class AccountHistoryItemTypeMapper {

    /**
     * The when is used as an expression with no else branch. Adding a domain value therefore stops
     * compilation until a case is added here.
     */
    fun toAccountHistoryItemType(
        domainModel: DomainAccountHistoryItemType,
    ): AccountHistoryItemType = when (domainModel) {
        DomainAccountHistoryItemType.TRANSACTION -> AccountHistoryItemType.TRANSACTION
        DomainAccountHistoryItemType.TRANSFER -> AccountHistoryItemType.TRANSFER
        DomainAccountHistoryItemType.AUTOMATED_WITHDRAWAL -> AccountHistoryItemType.AUTOMATED_WITHDRAWAL
        DomainAccountHistoryItemType.ORDER -> AccountHistoryItemType.ORDER
        // UNKNOWN maps to UNKNOWN rather than throwing.
        DomainAccountHistoryItemType.UNKNOWN -> AccountHistoryItemType.UNKNOWN
    }
}
