/*
 * Builds the API SpendingBreakdown from the domain model, in one direction only, by passing the
 * category through TransactionCategoryMapper.toApi and the amount through MoneyMapper.toApi.
 */
package com.velvomex.features.checking.transactions.shared.api.mapper

import com.velvomex.features.checking.integration.model.SpendingBreakdown
import com.velvomex.features.checking.transactions.shared.model.SpendingBreakdown2
import javax.inject.Inject

/**
 * The internal constructor means only code in the same Kotlin module can call it.
 */
class SpendingBreakdownMapper @Inject internal constructor(
    private val transactionCategoryMapper: TransactionCategoryMapper,
    private val moneyMapper: MoneyMapper
) {

    fun toApi(domainModel: SpendingBreakdown2): SpendingBreakdown {
        return SpendingBreakdown(
            category = transactionCategoryMapper.toApi(domainModel.category),
            amount = moneyMapper.toApi(domainModel.amount)
        )
    }
}
