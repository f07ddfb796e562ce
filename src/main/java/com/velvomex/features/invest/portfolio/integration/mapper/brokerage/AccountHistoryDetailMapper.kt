/*
 * Converts a client account-history detail into the domain detail. It keeps the title as is and
 * delegates the optional cta and each entry of fields to their own mappers.
 */
package com.velvomex.features.invest.portfolio.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryDetail
import com.velvomex.features.invest.portfolio.domain.models.AccountHistoryDetail as DomainAccountHistoryDetail

class AccountHistoryDetailMapper(
    private val accountHistoryDetailCtaMapper: AccountHistoryDetailCtaMapper,
    private val accountHistoryFieldMapper: AccountHistoryFieldMapper,
) {
    fun toAccountHistoryDetail(clientModel: AccountHistoryDetail): DomainAccountHistoryDetail =
        DomainAccountHistoryDetail(
            title = clientModel.title,
            cta = clientModel.cta?.let { accountHistoryDetailCtaMapper.toAccountHistoryDetailCta(it) },
            fields = clientModel.fields.map { accountHistoryFieldMapper.toAccountHistoryField(it) },
        )
}
