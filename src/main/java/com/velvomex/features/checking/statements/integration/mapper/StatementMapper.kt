/*
 * Builds a domain StatementRef from a client Statement, copying the month and period dates as they
 * are and handing the account and statement ids to the two injected id mappers.
 */
package com.velvomex.features.checking.statements.integration.mapper

import com.velvomex.client.checking.model.Statement
import com.velvomex.features.checking.statements.domain.model.StatementRef

class StatementMapper(
    private val accountIdMapper: AccountIdMapper,
    private val statementIdMapper: StatementIdMapper
) {
    /**
     * A null client id stays null instead of being mapped, so the resulting StatementRef may have
     * no id.
     */
    fun toDomainModel(clientModel: Statement) = StatementRef(
        yearMonth = clientModel.yearMonth,
        accountId = accountIdMapper.toDomainModel(clientModel.accountId),
        periodStart = clientModel.periodStart,
        periodEnd = clientModel.periodEnd,
        id = clientModel.id?.let { statementIdMapper.toDomainModel(it) })
}
