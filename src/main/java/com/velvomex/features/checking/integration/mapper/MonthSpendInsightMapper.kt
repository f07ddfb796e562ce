package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.MonthSpendInsight
import javax.inject.Inject
import com.velvomex.client.checking.model.MonthSpendInsight as ClientMonthSpendInsight

class MonthSpendInsightMapper @Inject constructor(
    private val moneyMapper: MoneyMapper,
    private val transactionCategoryMapper: TransactionCategoryMapper,
) {
    /**
     * It shares MoneyMapper with the deposit, transfer and stock-back mappers, so money conversion
     * is defined in one place.
     */
    fun toMonthSpendInsight(
        clientModel: ClientMonthSpendInsight,
    ): MonthSpendInsight =
        MonthSpendInsight(
            amount = moneyMapper.toMoney(clientModel.amount),
            category = transactionCategoryMapper.toDomain(clientModel.category),
        )
}
