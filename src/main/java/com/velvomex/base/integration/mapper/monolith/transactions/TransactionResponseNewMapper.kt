/*
 * Maps the monolith's new-style transaction response into the API model. The account id goes
 * through the account id mapper's toInternal, the follow-up through the follow-up mapper and, when
 * present, the sell details through the sell detail mapper.
 */
package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.TransactionResponseNew
import com.velvomex.base.integration.mapper.monolith.StashAccountIdMapper

/** Mapper class to map from [com.velvomex.client.monolith.shared.model.TransactionResponseNew] to [com.velvomex.api.alnozo.model.TransactionResponseNew]. */
class TransactionResponseNewMapper(
    private val stashAccountIdMapper: StashAccountIdMapper,
    private val followUpMapper: FollowUpMapper,
    private val transactionSellDetailMapper: TransactionSellDetailMapper
) {
    fun mapTransactionResponseNew(clientModel: com.velvomex.client.monolith.shared.model.TransactionResponseNew): TransactionResponseNew {
        // The message is copied as is. Transaction details are optional: a null value skips the
        // sell detail mapper and stays null in the result, while the follow-up is always handed to
        // its mapper.
        return TransactionResponseNew(
            stashAccountIdMapper.toInternal(clientModel.accountId),
            clientModel.message,
            followUpMapper.mapFollowUp(clientModel.followUp),
            clientModel.transactionDetails?.let(transactionSellDetailMapper::mapTransactionSellDetail)
        )
    }
}
