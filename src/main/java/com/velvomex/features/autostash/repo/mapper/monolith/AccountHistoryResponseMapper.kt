/*
 * Top of the account-history mapping chain: converts every section of a client response through
 * the section mapper, keeps their order and wraps the list in AccountHistoryResponse2.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.accounthistory.model.AccountHistoryResponse
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryResponse2

class AccountHistoryResponseMapper(
    private val accountHistoryMapper: AccountHistoryMapper,
) {
    fun toDomain(
        clientModel: AccountHistoryResponse
    ) = AccountHistoryResponse2(
        clientModel.accountHistory.map { accountHistoryMapper.toDomain(it) },
    )
}
