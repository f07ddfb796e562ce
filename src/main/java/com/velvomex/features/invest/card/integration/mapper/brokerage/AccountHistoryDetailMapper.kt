/*
 * Turns a client account history detail into its domain form. Each field goes through
 * AccountHistoryFieldMapper, and the optional call-to-action goes through
 * AccountHistoryDetailCtaMapper and becomes the cancel button.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.AccountHistoryDetail as ClientAccountHistoryDetail
import com.velvomex.features.invest.card.domain.model.AccountHistoryDetail2 as AccountHistoryDetail

class AccountHistoryDetailMapper(
    private val accountHistoryDetailCancelMapper: AccountHistoryDetailCtaMapper,
    private val accountHistoryDetailFieldMapper: AccountHistoryFieldMapper,
) {
    fun map(
        clientModel: ClientAccountHistoryDetail,
    ) : AccountHistoryDetail {
        val clientFields = clientModel.fields
        // Fields keep their client order, and an empty client list gives an empty list.
        val fields = buildList {
            clientFields.forEach { add(accountHistoryDetailFieldMapper.map(it)) }
        }

        // A missing cta leaves cancelButton null instead of failing.
        return AccountHistoryDetail(
            title = clientModel.title,
            cancelButton = clientModel.cta?.let { accountHistoryDetailCancelMapper.map(it) },
            fields = fields,
        )
    }

}
