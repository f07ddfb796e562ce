/*
 * Translates transaction categories between the API and domain models in both directions; the name
 * is copied as is and only the type goes through TransactionCategoryTypeMapper.
 */
package com.velvomex.features.checking.transactions.shared.api.mapper

import com.velvomex.features.checking.integration.model.TransactionCategory
import com.velvomex.features.checking.transactions.shared.model.TransactionCategory2
import javax.inject.Inject

class TransactionCategoryMapper @Inject constructor(
    private val transactionCategoryTypeMapper: TransactionCategoryTypeMapper
) {

    fun toDomain(apiModel: TransactionCategory): TransactionCategory2 {
        return TransactionCategory2(
            type = transactionCategoryTypeMapper.toDomain(apiModel.type),
            name = apiModel.name
        )
    }

    fun toApi(domainModel: TransactionCategory2): TransactionCategory {
        return TransactionCategory(
            type = transactionCategoryTypeMapper.toApi(domainModel.type),
            name = domainModel.name
        )
    }
}
