/*
 * Converts one labelled detail row between the API model and the domain DetailField, copying field
 * and value unchanged in both directions.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.AccountHistoryDetailField as AccountHistoryDetailFieldApi
import com.velvomex.router.domain.model.DetailField

class AccountHistoryDetailFieldMapper {
    fun toDomain(apiModel: AccountHistoryDetailFieldApi) = DetailField(
        field = apiModel.field,
        value = apiModel.value,
    )

    fun toApi(routerModel: DetailField) = AccountHistoryDetailFieldApi(
        routerModel.field,
        routerModel.value,
    )
}
