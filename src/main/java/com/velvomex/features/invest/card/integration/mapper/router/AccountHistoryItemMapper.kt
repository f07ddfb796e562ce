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
        // own mappers, and the remaining fields, including createdAt and pending, are copied
        // unchanged.
        return HistoryItem(
            type = accountHistoryItemTypeMapper.mapToExternal(domainModel.type),
            title = domainModel.title,
            deepLink = "",
            subTitle = accountHistoryItemSubTitleMapper.toSubTitle(domainModel.subtitle),
            value = domainModel.value,
            subValue = domainModel.subvalue,
            createdAt = domainModel.createdAt,
            detail = accountHistoryDetailMapper.toAccountHistoryDetail(domainModel.details),
            isPending = domainModel.pending,
        )
    }
}
