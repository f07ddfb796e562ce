/*
 * Builds the domain account-history detail by copying the title and handing the nested cancel
 * button and field list to their own mappers.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.accounthistory.model.AccountHistoryDetail
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryDetail2

class AccountHistoryDetailMapper(
    private val accountHistoryDetailCancelMapper: AccountHistoryDetailCancelMapper,
    private val accountHistoryDetailFieldMapper: AccountHistoryDetailFieldMapper,
) {
    fun toDomain(clientModel: AccountHistoryDetail) =
        AccountHistoryDetail2(
            title = clientModel.title,
            cancelButton =
                clientModel.cancelButton?.let {
                    // A missing cancel button stays null, because the cancel mapper runs only when
                    // one is present.
                    accountHistoryDetailCancelMapper.toDomain(it)
                },
            fields =
                clientModel.fields.map {
                    accountHistoryDetailFieldMapper.toDomain(it)
                },
        )
}
