/*
 * Converts client SpendingInsights into the domain model by handing each part to its own mapper:
 * breakdown entries to SpendingBreakdownMapper, the two monthly totals to MoneyMapper, graph data
 * to GraphDataMapper and each transaction to AccountTransactionsMapper, with list order kept.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.SpendingInsights

class SpendingInsightsMapper(
    private val spendingBreakdownMapper: SpendingBreakdownMapper,
    private val moneyMapper: MoneyMapper,
    private val graphDataMapper: GraphDataMapper,
    private val accountTransactionsMapper: AccountTransactionsMapper,
) {
    fun fromClient(clientModel: com.velvomex.client.checking.model.SpendingInsights): SpendingInsights = SpendingInsights(
        breakdown = clientModel.breakdown.map { spendingBreakdownMapper.fromClient(it) },
        lastMonthTotal = moneyMapper.toMoney(clientModel.lastMonthTotal),
        currentMonthTotal = moneyMapper.toMoney(clientModel.currentMonthTotal),
        graphData = graphDataMapper.toDomain(clientModel.graphData),
        transactions = clientModel.transactions.map {
            accountTransactionsMapper.toDomain(it)
        },
        budgetAmount = clientModel.budgetAmount?.let { moneyMapper.toMoney(it) },
    )
}
