package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.AccountHistoryDetailCancel2
import com.velvomex.router.domain.model.CancelDetail

class AccountHistoryDetailCancelMapper {

    fun toCancelDetail(domainModel: AccountHistoryDetailCancel2): CancelDetail {
        // The method is always null; only text and path come from the domain model.
        return CancelDetail(
            text = domainModel.text,
            path = domainModel.path,
            method = null
        )
    }
}
