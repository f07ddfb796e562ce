/*
 * Copies a domain subtitle's text and style into the router's StyledText, with neither value
 * converted, so the style arrives just as the domain holds it.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.AccountHistoryItemSubTitle2
import com.velvomex.router.domain.model.StyledText

class AccountHistoryItemSubTitleMapper {

    fun toSubTitle(domainModel: AccountHistoryItemSubTitle2): StyledText {
        return StyledText(
            text = domainModel.text,
            style = domainModel.style
        )
    }
}
