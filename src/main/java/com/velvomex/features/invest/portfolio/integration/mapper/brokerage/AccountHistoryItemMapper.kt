/*
 * Converts one client account-history item into AccountHistoryItem2. The type, subtitle and
 * details pass through their own mappers, and the remaining fields are copied as they are.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryItem
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItem2

class AccountHistoryItemMapper(
    private val accountHistoryItemTypeMapper: AccountHistoryItemTypeMapper,
    private val accountHistoryItemSubTitleMapper: AccountHistoryItemSubTitleMapper,
    private val accountHistoryDetailMapper: AccountHistoryDetailMapper,
) {
    /**
     * Several names change on the way: subtitle becomes subTitle, subvalue becomes subValue and
     * details becomes detail. Details goes straight to the detail mapper, which takes a non-null
     * value, unlike the optional cta inside it.
     */
    fun toAccountHistoryItem(clientModel: AccountHistoryItem): AccountHistoryItem2 =
        AccountHistoryItem2(
            type = accountHistoryItemTypeMapper.toAccountHistoryItemType(clientModel.type),
            title = clientModel.title,
            subTitle = accountHistoryItemSubTitleMapper.toAccountHistoryItemSubTitle(clientModel.subtitle),
            value = clientModel.value,
            subValue = clientModel.subvalue,
            detail = accountHistoryDetailMapper.toAccountHistoryDetail(clientModel.details),
            isPending = clientModel.isPending,
            createdAt = clientModel.createdAt,
        )
}
