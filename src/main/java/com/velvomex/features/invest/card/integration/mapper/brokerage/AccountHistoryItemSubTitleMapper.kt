/*
 * Copies a client history item subtitle's text and style into the domain subtitle, passing the
 * style through as given; AccountHistoryItemMapper calls this once per item.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryItemSubTitle as ClientAccountHistoryItemSubTitle
import com.velvomex.features.invest.card.domain.model.AccountHistoryItemSubTitle2 as AccountHistoryItemSubTitle

class AccountHistoryItemSubTitleMapper {

    fun map(clientModel: ClientAccountHistoryItemSubTitle): AccountHistoryItemSubTitle {
        return AccountHistoryItemSubTitle(
            text = clientModel.text,
            style = clientModel.style
        )
    }

}
