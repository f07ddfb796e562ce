/*
 * Turns an API Transaction into the domain Transaction2, copying id, posted, typeDescription and
 * memo directly and sending status, amount and category through their own mappers.
 */
package com.velvomex.features.checking.transactions.shared.api.mapper

import com.velvomex.features.checking.integration.model.Transaction
import com.velvomex.features.checking.transactions.shared.model.Transaction2
import javax.inject.Inject

class TransactionMapper @Inject constructor(
    private val statusMapper: TransactionStatusTypeMapper,
    private val moneyMapper: MoneyMapper,
    private val categoryMapper: TransactionCategoryMapper
) {

    fun toDomain(apiModel: Transaction): Transaction2 {
        // A null category stays null and never reaches the category mapper, and isCredit is stored
        // under the name credit.
        return Transaction2(
            id = apiModel.id,
            posted = apiModel.posted,
            typeDescription = apiModel.typeDescription,
            memo = apiModel.memo,
            status = statusMapper.toDomain(apiModel.status),
            credit = apiModel.isCredit,
            amount = moneyMapper.toDomain(apiModel.amount),
            category = apiModel.category?.let(categoryMapper::toDomain)
        )
    }
}
