/*
 * Converts one monolith account-history item into the API item, handing the type, subtitle and
 * detail to their own mappers and copying the other fields as they are.
 */
package com.velvomex.base.integration.mapper.accounthistory

import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.client.monolith.accounthistory.model.AccountHistoryItem as MonolithAccountHistoryItem

class AccountHistoryItemMapper(
    private val accountHistoryItemTypeMapper: AccountHistoryItemTypeMapper,
    private val accountHistoryItemSubTitleMapper: AccountHistoryItemSubTitleMapper,
    private val accountHistoryDetailMapper: AccountHistoryDetailMapper
) {

    fun map(
        clientModel: MonolithAccountHistoryItem
    ): AccountHistoryItem = with(clientModel) {
        // All nine arguments are positional, so their order must track the API constructor's.
        AccountHistoryItem(
            accountHistoryItemTypeMapper.map(type),
            deepLink,
            title,
            accountHistoryItemSubTitleMapper.map(subTitle),
            value,
            subValue,
            createdAt,
            accountHistoryDetailMapper.map(detail),
            isPending
        )
    }
}
