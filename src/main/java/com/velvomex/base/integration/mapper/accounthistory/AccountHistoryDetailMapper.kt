/*
 * Builds the API account-history detail from the monolith one by keeping the title and converting
 * the cancel button and each field with their own mappers.
 */
package com.velvomex.base.integration.mapper.accounthistory

import com.velvomex.api.alnozo.model.AccountHistoryDetail
import com.velvomex.client.monolith.accounthistory.model.AccountHistoryDetail as MonolithAccountHistoryDetail

class AccountHistoryDetailMapper(
    private val accountHistoryDetailCancelMapper: AccountHistoryDetailCancelMapper,
    private val accountHistoryDetailFieldMapper: AccountHistoryDetailFieldMapper
) {

    fun map(
        clientModel: MonolithAccountHistoryDetail
    ): AccountHistoryDetail = with(clientModel) {
        AccountHistoryDetail(
            title,
            cancelButton?.let(accountHistoryDetailCancelMapper::map),
            fields.map(accountHistoryDetailFieldMapper::map)
        )
    }
}
