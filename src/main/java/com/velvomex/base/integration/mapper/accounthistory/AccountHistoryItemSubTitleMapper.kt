/*
 * Copies a monolith item subtitle, its text and style, into the API subtitle model.
 */
package com.velvomex.base.integration.mapper.accounthistory

import com.velvomex.api.alnozo.model.AccountHistoryItemSubTitle
import com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemSubTitle as MonolithAccountHistoryItemSubTitle

class AccountHistoryItemSubTitleMapper {

    fun map(
        clientModel: MonolithAccountHistoryItemSubTitle
    ): AccountHistoryItemSubTitle = with(clientModel) {
        // The arguments are passed by position: text first, then style.
        AccountHistoryItemSubTitle(
            text,
            style
        )
    }
}
