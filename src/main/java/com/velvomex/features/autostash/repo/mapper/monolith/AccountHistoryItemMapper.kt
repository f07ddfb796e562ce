/*
 * Maps one client account-history item to the domain item. The type, subtitle and detail go out to
 * their own mappers, while the deep link, title, value, subValue, pending flag and creation time
 * are copied as they are.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.accounthistory.model.AccountHistoryItem
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2

class AccountHistoryItemMapper(
    private val accountHistoryItemTypeMapper: AccountHistoryItemTypeMapper,
    private val accountHistoryItemSubTitleMapper: AccountHistoryItemSubTitleMapper,
    private val accountHistoryDetailMapper: AccountHistoryDetailMapper,
) {
    /**
     * Subtitle and detail are handed straight to their mappers with no null branch, so each item
     * is mapped with both present.
     */
    fun toDomain(clientModel: AccountHistoryItem) =
        AccountHistoryItem2(
            type = accountHistoryItemTypeMapper.toDomain(clientModel.type),
            deepLink = clientModel.deepLink,
            title = clientModel.title,
            subTitle = accountHistoryItemSubTitleMapper.toDomain(clientModel.subTitle),
            value = clientModel.value,
            subValue = clientModel.subValue,
            detail = accountHistoryDetailMapper.toDomain(clientModel.detail),
            isPending = clientModel.isPending,
            createdAt = clientModel.createdAt,
        )
}
