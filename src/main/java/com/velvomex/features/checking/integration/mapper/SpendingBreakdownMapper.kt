/*
 * Maps one client spending breakdown entry into the domain, converting its category through
 * TransactionCategoryMapper and its amount through MoneyMapper.toMoney; SpendingInsightsMapper
 * calls it once per breakdown entry.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.SpendingBreakdown

class SpendingBreakdownMapper(
    private val transactionCategoryMapper: TransactionCategoryMapper,
    private val moneyMapper: MoneyMapper,
) {
    fun fromClient(clientModel: com.velvomex.client.checking.model.SpendingBreakdown): SpendingBreakdown = SpendingBreakdown(
        category = transactionCategoryMapper.toDomain(clientModel.category),
        amount = moneyMapper.toMoney(clientModel.amount),
    )
}
