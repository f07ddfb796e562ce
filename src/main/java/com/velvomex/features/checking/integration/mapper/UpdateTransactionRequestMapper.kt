package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.UpdateTransactionRequest as ClientUpdateTransactionRequest
import com.velvomex.features.checking.integration.model.request.UpdateTransactionRequest as DomainUpdateTransactionRequest

/**
 * Mapper for converting between [DomainUpdateTransactionRequest] and [ClientUpdateTransactionRequest] model classes.
 */
public class UpdateTransactionRequestMapper(
    private val updateTransactionMapper: UpdateTransactionMapper,
) {
    /**
     * Converts the [domainModel] to the client [ClientUpdateTransactionRequest] model.
     */
    public fun toClient(domainModel: DomainUpdateTransactionRequest): ClientUpdateTransactionRequest =
        ClientUpdateTransactionRequest(
            transaction = updateTransactionMapper.toClientModel(domainModel.transaction),
        )
}
