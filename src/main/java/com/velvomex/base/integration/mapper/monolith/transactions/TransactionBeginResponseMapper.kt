/*
 * Wraps a mapped transaction-begin model in the API response type, reusing the transaction-begin
 * mapper for the single value the response is built from.
 */
package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.TransactionBeginResponse

/** Mapper class to map from [com.velvomex.client.monolith.shared.model.TransactionBeginResponse] to [com.velvomex.api.alnozo.model.TransactionBeginResponse]. */
class TransactionBeginResponseMapper(
    private val transactionBeginMapper: TransactionBeginMapper
) {
    fun mapTransactionBeginResponse(clientModel: com.velvomex.client.monolith.shared.model.TransactionBeginResponse): TransactionBeginResponse {
        // The nested model goes through mapTransactionBegin, so the money and funding source
        // conversion rules live there.
        return TransactionBeginResponse(
            transactionBeginMapper.mapTransactionBegin(clientModel.transactionBegin)
        )
    }
}
