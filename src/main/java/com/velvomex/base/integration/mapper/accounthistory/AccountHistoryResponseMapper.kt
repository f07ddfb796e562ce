/*
 * Starts the account-history chain by mapping each monolith section through the section mapper,
 * which calls the item mapper, which in turn uses the type, subtitle and detail mappers.
 */
package com.velvomex.base.integration.mapper.accounthistory

import com.velvomex.api.alnozo.model.AccountHistoryResponse
import com.velvomex.client.monolith.accounthistory.model.AccountHistoryResponse as MonolithAccountHistoryResponse

class AccountHistoryResponseMapper(
    private val accountHistoryMapper: AccountHistoryMapper
) {

    fun map(
        clientModel: MonolithAccountHistoryResponse
    ): AccountHistoryResponse = with(clientModel) {
        AccountHistoryResponse(
            accountHistory = accountHistory.map(accountHistoryMapper::map)
        )
    }
}
