package com.velvomex.features.invest.portfolio.integration.mapper.monolith

import com.velvomex.api.alnozo.model.AccountHistoryDetailCancel
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryCancel

internal class AccountHistoryDetailCtaMapper {

    /**
     * Copies label and action unchanged into the API cancel model.
     */
    fun toAccountHistoryDetailCancel(
        domainModel: AccountHistoryCancel,
    ): AccountHistoryDetailCancel = AccountHistoryDetailCancel(
        label = domainModel.label,
        action = domainModel.action,
    )
}
