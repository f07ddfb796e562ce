/*
 * Builds the router's AccountHistoryDetail from a domain detail, copying the title and sending the
 * cancel button and each field through their own mappers.
 */
package com.velvomex.features.invest.card.integration.mapper.router

import com.velvomex.features.invest.card.domain.model.AccountHistoryDetail2
import com.velvomex.router.domain.model.AccountHistoryDetail

class AccountHistoryDetailMapper(
    private val accountHistoryDetailCancelMapper: AccountHistoryDetailCancelMapper,
    private val accountHistoryDetailFieldMapper: AccountHistoryDetailFieldMapper
) {
    fun toAccountHistoryDetail(domainModel: AccountHistoryDetail2): AccountHistoryDetail {
        // A null cancel button stays null and never reaches the cancel mapper, fields keep their
        // order, and an empty list stays empty.
        return AccountHistoryDetail(
            title = domainModel.title,
            cancelButton = domainModel.cancelButton?.let { accountHistoryDetailCancelMapper.toCancelDetail(it) },
            fields = domainModel.fields.map { accountHistoryDetailFieldMapper.toFieldDetail(it) }
        )
    }
}
