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
        // Only type, subtitle and detail go through their own mappers. Every other field,
        // including createdAt and isPending, passes through unchanged. Detail is mapped without a
        // null check.
        AccountHistoryItem(
            type = accountHistoryItemTypeMapper.map(type),
            deepLink = deepLink,
            title = title,
            subTitle = accountHistoryItemSubTitleMapper.map(subTitle),
            value = value,
            subValue = subValue,
            createdAt = createdAt,
            detail = accountHistoryDetailMapper.map(detail),
            isPending = isPending
        )
    }
}
