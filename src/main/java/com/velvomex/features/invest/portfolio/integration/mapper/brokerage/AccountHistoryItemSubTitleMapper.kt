/*
 * Copies text and style from the client subtitle into AccountHistoryItemSubTitle2 without changing
 * either. AccountHistoryItemMapper uses it for each item's subtitle.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryItemSubTitle
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItemSubTitle2

class AccountHistoryItemSubTitleMapper {
    fun toAccountHistoryItemSubTitle(clientModel: AccountHistoryItemSubTitle): AccountHistoryItemSubTitle2 =
        AccountHistoryItemSubTitle2(
            text = clientModel.text,
            style = clientModel.style,
        )
}
