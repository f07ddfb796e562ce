/*
 * Builds the domain transaction status. TransactionStatusTypeMapper.mapTransactionStatusType
 * converts the status type, while updatedAt and expectedSettledOn are copied as they are, so their
 * types must match between the two models.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TransactionDetailsStatus
import com.velvomex.client.checking.model.TransactionDetailsStatus as ClientTransactionDetailsStatus

class TransactionDetailsStatusMapper(
    private val transactionStatusTypeMapper: TransactionStatusTypeMapper
) {
    fun toDomain(
        clientModel: ClientTransactionDetailsStatus
    ): TransactionDetailsStatus = TransactionDetailsStatus(
        type = transactionStatusTypeMapper.mapTransactionStatusType(clientModel.type),
        updatedAt = clientModel.updatedAt,
        expectedSettledOn = clientModel.expectedSettledOn
    )
}
