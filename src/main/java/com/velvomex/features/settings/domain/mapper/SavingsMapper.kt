/*
 * Converts a client Savings into Savings2, converting the amount through MoneyMapper and passing
 * the percentage through as is.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.Savings
import com.velvomex.features.settings.domain.model.Savings2

internal class SavingsMapper(
    private val moneyMapper: MoneyMapper,
) {
    fun mapSavings(clientModel: Savings): Savings2 = Savings2(
        amount = moneyMapper.toMoney(clientModel.amount),
        percentage = clientModel.percentage,
    )
}
