/*
 * Converts the cancel button of an account history detail between the API model and the domain
 * CancelDetail, copying text, path and method unchanged.
 */
package com.velvomex.router.mapper

import com.velvomex.api.alnozo.model.AccountHistoryDetailCancel as AccountHistoryDetailCancelApi
import com.velvomex.router.domain.model.CancelDetail

class AccountHistoryDetailCancelMapper {
    fun toDomain(apiModel: AccountHistoryDetailCancelApi) = CancelDetail(
        text = apiModel.text,
        path = apiModel.path,
        method = apiModel.method,
    )

    /**
     * The arguments are positional, so they must follow the API constructor's order.
     */
    fun toApi(routerModel: CancelDetail) = AccountHistoryDetailCancelApi(
        routerModel.text,
        routerModel.path,
        routerModel.method,
    )
}
