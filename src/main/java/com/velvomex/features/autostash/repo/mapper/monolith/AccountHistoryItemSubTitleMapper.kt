/*
 * Copies the text and style of a client item subtitle into the domain subtitle. The domain type is
 * imported under an alias to avoid the same-named client class.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.accounthistory.model.AccountHistoryItemSubTitle
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItemSubTitle as AccountHistoryItemSubtitle

class AccountHistoryItemSubTitleMapper {
    fun toDomain(clientModel: AccountHistoryItemSubTitle) =
        AccountHistoryItemSubtitle(
            text = clientModel.text,
            style = clientModel.style,
        )
}
