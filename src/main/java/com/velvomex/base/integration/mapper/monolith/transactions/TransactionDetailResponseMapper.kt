/*
 * Builds the API transaction-detail response by copying the success and status values as they are
 * and handing the nested detail to the transaction detail mapper.
 */
package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.transactions.TransactionDetailResponse

/** Mapper class to map from [com.velvomex.client.monolith.shared.model.TransactionDetailResponse] to [com.velvomex.api.alnozo.model.transactions.TransactionDetailResponse]. */
class TransactionDetailResponseMapper(
    private val transactionDetailMapper: TransactionDetailMapper
) {
    fun mapTransactionDetailResponse(clientModel: com.velvomex.client.monolith.shared.model.TransactionDetailResponse): TransactionDetailResponse {
        // Success and status go first and the mapped detail last, matching the API constructor's
        // positional order.
        return TransactionDetailResponse(
            clientModel.success,
            clientModel.status,
            transactionDetailMapper.mapTransactionDetail(clientModel.transactionDetail)
        )
    }
}
