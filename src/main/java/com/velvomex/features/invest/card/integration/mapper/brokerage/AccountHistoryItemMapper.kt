/*
 * Builds a domain account history item from a client item. Type, subtitle and details go through
 * their own mappers, and the remaining values are copied as they are.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryItem as ClientAccountHistoryItem
import com.velvomex.features.invest.card.domain.model.AccountHistoryItem2 as AccountHistoryItem

class AccountHistoryItemMapper(
    private val accountHistoryDetailMapper: AccountHistoryDetailMapper,
    private val accountHistoryItemSubTitleMapper: AccountHistoryItemSubTitleMapper,
    private val accountHistoryItemTypeMapper: AccountHistoryItemTypeMapper,
) {

    /**
     * Subtitle and details are mapped with no null check, so every client item must carry both;
     * the client isPending flag becomes pending.
     */
    fun map(clientModel: ClientAccountHistoryItem): AccountHistoryItem = AccountHistoryItem(
        type = accountHistoryItemTypeMapper.map(clientModel.type),
        title = clientModel.title,
        subtitle = accountHistoryItemSubTitleMapper.map(clientModel.subtitle),
        value = clientModel.value,
        subvalue = clientModel.subvalue,
        createdAt = clientModel.createdAt,
        details = accountHistoryDetailMapper.map(clientModel.details),
        pending = clientModel.isPending,
    )

}
