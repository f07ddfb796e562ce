/*
 * Converts a whole history detail by delegating its parts to the cancel and field mappers, keeping
 * the title as it is.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.AccountHistoryDetail as AccountHistoryDetailApi
import com.velvomex.router.domain.model.AccountHistoryDetail

class AccountHistoryDetailMapper(
    private val cancelMapper: AccountHistoryDetailCancelMapper,
    private val fieldMapper: AccountHistoryDetailFieldMapper
) {
    fun toDomain(apiModel: AccountHistoryDetailApi) = AccountHistoryDetail(
        title = apiModel.title,
        cancelButton = apiModel.cancelButton?.let(cancelMapper::toDomain),
        fields = apiModel.fields.map(fieldMapper::toDomain),
    )

    fun toApi(routerModel: AccountHistoryDetail) = AccountHistoryDetailApi(
        routerModel.title,
        routerModel.cancelButton?.let(cancelMapper::toApi),
        routerModel.fields.map(fieldMapper::toApi),
    )
}
