/*
 * Requests cancellation of a transaction through the monolith transactions client, behind the
 * account-history repository's load method. A failure becomes mapped error details, while a
 * success publishes an invest-cancel event and yields Unit.
 */
package com.velvomex.features.invest.accounthistory.domain.integration

import arrow.core.Either
import com.velvomex.client.monolith.transactions.MonolithTransactionsClient
import com.velvomex.datapolicy.event.EventJet
import com.velvomex.datapolicy.topic.invest.InvestCancelTopic
import com.velvomex.features.invest.accounthistory.domain.repository.AccountHistoryRepository
import com.velvomex.repo.monolith.utils.MonolithErrorMapper
import com.velvomex.repo.shared.error.ErrorDetail

internal class CancelTransactionTransactionRepositoryImpl(
    private val monolithTransactionClient: MonolithTransactionsClient,
    private val errorMapper: MonolithErrorMapper,
    private val eventJet: EventJet,
) : AccountHistoryRepository {

    /**
     * Client failures go through the error mapper, so callers see only ErrorDetail lists.
     */
    override suspend fun loadAccountHistory(transactionId: String): Either<List<ErrorDetail>, Unit> =
        when (val result = monolithTransactionClient.requestCancel(transactionId)) {
            is Either.Left -> Either.Left(errorMapper.mapErrors(result.value))
            is Either.Right -> {
                // Published only after the cancel request succeeds, never on a failure.
                eventJet.publish(InvestCancelTopic)
                Either.Right(Unit)
            }
        }
}
