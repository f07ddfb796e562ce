/*
 * Translates the account history item kind one-for-one between the API enum and the domain enum,
 * and in the other direction. Each when is used as an expression and has no else branch, so a
 * constant added on either side stops compilation until it gets a branch. UNKNOWN maps to UNKNOWN,
 * so a round trip returns the same constant.
 */
package com.velvomex.router.mapper

import com.velvomex.api.liquidity.AccountHistoryItemType as AccountHistoryItemTypeApi
import com.velvomex.router.domain.model.AccountHistoryItemType

class AccountHistoryItemTypeMapper {
    fun toDomain(apiModel: AccountHistoryItemTypeApi) = when (apiModel) {
        AccountHistoryItemTypeApi.TRANSACTION -> AccountHistoryItemType.TRANSACTION
        AccountHistoryItemTypeApi.TRANSFER -> AccountHistoryItemType.TRANSFER
        AccountHistoryItemTypeApi.AUTOMATED_WITHDRAWAL -> AccountHistoryItemType.AUTOMATED_WITHDRAWAL
        AccountHistoryItemTypeApi.ORDER -> AccountHistoryItemType.ORDER
        AccountHistoryItemTypeApi.UNKNOWN -> AccountHistoryItemType.UNKNOWN
    }

    fun toApi(routerModel: AccountHistoryItemType) = when (routerModel) {
        AccountHistoryItemType.TRANSACTION -> AccountHistoryItemTypeApi.TRANSACTION
        AccountHistoryItemType.TRANSFER -> AccountHistoryItemTypeApi.TRANSFER
        AccountHistoryItemType.AUTOMATED_WITHDRAWAL -> AccountHistoryItemTypeApi.AUTOMATED_WITHDRAWAL
        AccountHistoryItemType.ORDER -> AccountHistoryItemTypeApi.ORDER
        AccountHistoryItemType.UNKNOWN -> AccountHistoryItemTypeApi.UNKNOWN
    }
}
