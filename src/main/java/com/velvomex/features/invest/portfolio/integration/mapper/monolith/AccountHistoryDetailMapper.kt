/*
 * Converts a domain account history detail into the API model. The title is copied, and the
 * injected mappers convert the call-to-action and each field.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.monolith

import com.velvomex.api.alnozo.model.AccountHistoryDetail
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryDetail as DomainAccountHistoryDetail

internal class AccountHistoryDetailMapper(
    private val accountHistoryDetailCtaMapper: AccountHistoryDetailCtaMapper,
    private val accountHistoryFieldMapper: AccountHistoryFieldMapper,
) {

    /**
     * A null cta stays null rather than failing. Fields map one to one in list order, so an empty
     * list gives an empty list.
     */
    fun toAccountHistoryDetail(domainModel: DomainAccountHistoryDetail): AccountHistoryDetail =
        AccountHistoryDetail(
            domainModel.title,
            domainModel.cta?.let(accountHistoryDetailCtaMapper::toAccountHistoryDetailCancel),
            domainModel.fields.map(accountHistoryFieldMapper::toAccountHistoryDetailField),
        )
}
