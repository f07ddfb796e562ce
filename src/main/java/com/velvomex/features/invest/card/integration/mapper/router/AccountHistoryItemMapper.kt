package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.AccountHistoryItem2
import com.velvomex.features.invest.card.integration.mapper.AccountHistoryItemTypeMapper
import com.velvomex.router.domain.model.HistoryItem

class AccountHistoryItemMapper(
    private val accountHistoryItemSubTitleMapper: AccountHistoryItemSubTitleMapper,
    private val accountHistoryDetailMapper: AccountHistoryDetailMapper,
    private val accountHistoryItemTypeMapper: AccountHistoryItemTypeMapper
) {
    fun toAccountHistoryItem(domainModel: AccountHistoryItem2): HistoryItem {
        // Link is never filled from the domain model. Type, subtitle and details go through their
        // own mappers, and the remaining fields, including createdAt and isPending, are copied
        // unchanged.
        return HistoryItem(
            type = accountHistoryItemTypeMapper.mapToExternal(domainModel.type),
            title = domainModel.title,
            link = "",
            subTitle = accountHistoryItemSubTitleMapper.toSubTitle(domainModel.subtitle),
            value = domainModel.value,
            subValue = domainModel.subvalue,
            createdAt = domainModel.createdAt,
            details = accountHistoryDetailMapper.toAccountHistoryDetail(domainModel.details),
            isPending = domainModel.isPending,
        )
    }
}
