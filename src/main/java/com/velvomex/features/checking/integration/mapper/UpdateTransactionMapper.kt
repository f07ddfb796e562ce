/*
 * Builds the client update-transaction payload from the domain model. The client payload is given
 * only the category, which TransactionCategoryMapper.toClient converts.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.UpdateTransaction

class UpdateTransactionMapper(
    private val transactionCategoryMapper: TransactionCategoryMapper
) {
    fun toClientModel(domainModel: com.velvomex.features.checking.integration.model.UpdateTransaction) =
        UpdateTransaction(
            category = transactionCategoryMapper.toClient(domainModel.category)
        )
}
