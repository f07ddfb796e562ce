/*
 * Translates the brokerage client's AccountHistoryItemType enum into the domain enum of the same
 * name, constant for constant.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItemType

class AccountHistoryItemTypeMapper {
    fun toAccountHistoryItemType(model: com.velvomex.client.brokerage.model.AccountHistoryItemType): AccountHistoryItemType =
        when (model) {
            com.velvomex.client.brokerage.model.AccountHistoryItemType.TRANSACTION ->
                AccountHistoryItemType.TRANSACTION
            com.velvomex.client.brokerage.model.AccountHistoryItemType.TRANSFER ->
                AccountHistoryItemType.TRANSFER
            com.velvomex.client.brokerage.model.AccountHistoryItemType.AUTOMATED_WITHDRAWAL ->
                AccountHistoryItemType.AUTOMATED_WITHDRAWAL
            com.velvomex.client.brokerage.model.AccountHistoryItemType.ORDER ->
                AccountHistoryItemType.ORDER
            com.velvomex.client.brokerage.model.AccountHistoryItemType.UNKNOWN ->
                AccountHistoryItemType.UNKNOWN
        }
}
