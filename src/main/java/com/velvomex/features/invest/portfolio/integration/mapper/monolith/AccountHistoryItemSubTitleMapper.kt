package com.velvomex.features.invest.portfolio.integration.mapper.monolith

import com.velvomex.api.alnozo.model.AccountHistoryItemSubTitle
import com.velvomex.features.invest.portfolio.domain.models.AccountHistorySubTitle

internal class AccountHistoryItemSubTitleMapper {

    /**
     * Copies text and kind unchanged, with no defaults or filtering.
     */
    fun toAccountHistoryItemSubTitle(
        domainModel: AccountHistorySubTitle,
    ): AccountHistoryItemSubTitle = AccountHistoryItemSubTitle(
        text = domainModel.text,
        kind = domainModel.kind,
    )
}
