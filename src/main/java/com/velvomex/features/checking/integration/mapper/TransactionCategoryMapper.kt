/*
 * Maps a transaction category in both directions. The name is copied unchanged, and the type is
 * delegated to TransactionCategoryTypeMapper, which carries unrecognised categories through its
 * Unknown and CustomCategory cases.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.TransactionCategory
import com.velvomex.client.checking.model.TransactionCategory as ClientTransactionCategory

class TransactionCategoryMapper(
    private val transactionCategoryTypeMapper: TransactionCategoryTypeMapper
) {
    fun toDomain(clientModel: ClientTransactionCategory): TransactionCategory =
        TransactionCategory(
            type = transactionCategoryTypeMapper.toDomain(clientModel.type),
            name = clientModel.name
        )

    fun toClient(domainModel: TransactionCategory): ClientTransactionCategory =
        ClientTransactionCategory(
            type = transactionCategoryTypeMapper.toClient(domainModel.type),
            name = domainModel.name
        )
}
