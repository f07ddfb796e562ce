/*
 * Builds an API account history item from a domain item. Three injected mappers convert the type,
 * the subtitle and the detail, and the remaining values are copied unchanged. All arguments are
 * positional, so their order must match the API constructor.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.monolith

import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItem2

internal class AccountHistoryItemMapper(
    private val accountHistoryItemTypeMapper: AccountHistoryItemTypeMapper,
    private val accountHistoryItemSubTitleMapper: AccountHistoryItemSubTitleMapper,
    private val accountHistoryDetailMapper: AccountHistoryDetailMapper,
) {

    /**
     * The detail is mapped for every item, while the nested cta inside it may be null. The pending
     * flag goes last.
     */
    fun toAccountHistoryItem(domainModel: AccountHistoryItem2): AccountHistoryItem =
        AccountHistoryItem(
            accountHistoryItemTypeMapper.toAccountHistoryItemType(domainModel.type),

            // The deep link is not mapped and is left empty
            "",

            domainModel.title,
            accountHistoryItemSubTitleMapper.toAccountHistoryItemSubTitle(domainModel.subTitle),
            domainModel.value,
            domainModel.subValue,
            domainModel.createdAt,
            accountHistoryDetailMapper.toAccountHistoryDetail(domainModel.detail),
            domainModel.isPending,
        )
}
