/*
 * Copies a domain subtitle's text and style, in that order, into the API subtitle model.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.monolith

import com.velvomex.api.alnozo.model.AccountHistoryItemSubTitle
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryItemSubTitle2

internal class AccountHistoryItemSubTitleMapper {

    /**
     * No conversion is applied, so the domain style must already have the type the API model
     * expects.
     */
    fun toAccountHistoryItemSubTitle(
        domainModel: AccountHistoryItemSubTitle2,
    ): AccountHistoryItemSubTitle = AccountHistoryItemSubTitle(
        domainModel.text,
        domainModel.style,
    )
}
