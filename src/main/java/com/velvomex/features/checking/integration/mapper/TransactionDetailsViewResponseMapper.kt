/*
 * Unwraps the client response's details, maps them with TransactionDetailsViewMapper and passes
 * the result positionally to the domain TransactionDetailsViewResponse. Any exception from tile
 * mapping propagates out of here.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.response.TransactionDetailsViewResponse
import com.velvomex.client.checking.model.TransactionDetailsViewResponse as ClientTransactionDetailsViewResponse

class TransactionDetailsViewResponseMapper(
    private val transactionDetailsViewMapper: TransactionDetailsViewMapper
) {
    fun toDomain(
        clientModel: ClientTransactionDetailsViewResponse
    ): TransactionDetailsViewResponse = TransactionDetailsViewResponse(
        transactionDetailsViewMapper.toDomain(clientModel.details)
    )
}
