/*
 * Converts an account history subtitle between its API model and the domain StyledText, carrying
 * text and style across unchanged in both directions.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.AccountHistoryItemSubTitle as AccountHistoryItemSubTitleApi
import com.velvomex.router.domain.model.StyledText

class AccountHistoryItemSubTitleMapper {
    fun toDomain(apiModel: AccountHistoryItemSubTitleApi) = StyledText(
        text = apiModel.text,
        style = apiModel.style,
    )

    fun toApi(routerModel: StyledText) = AccountHistoryItemSubTitleApi(
        routerModel.text,
        routerModel.style,
    )
}
