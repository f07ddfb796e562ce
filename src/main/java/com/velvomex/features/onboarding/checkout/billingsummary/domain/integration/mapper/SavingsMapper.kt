/*
 * Maps client Savings into Savings2: the amount is converted through MoneyMapper, while the
 * percentage is copied unchanged.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.Savings

internal class SavingsMapper(
    private val moneyMapper: MoneyMapper,
) {
    fun toSavingsModel(clientModel: Savings): com.velvomex.features.onboarding.checkout.billingsummary.model.Savings2 {
        return clientModel.run {
            com.velvomex.features.onboarding.checkout.billingsummary.model.Savings2(
                amount = moneyMapper.toMoneyModel(amount),
                percentage = percentage,
            )
        }
    }
}
