package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.Savings

internal class SavingsMapper(
    private val moneyMapper: MoneyMapper,
) {
    /**
     * The percentage is copied unchanged, and only the amount is rebuilt through MoneyMapper.
     */
    fun toSavingsModel(clientModel: Savings): com.velvomex.client.customers.model.subscriptions.Savings {
        return clientModel.run {
            com.velvomex.client.customers.model.subscriptions.Savings(
                amount = moneyMapper.toMoneyModel(amount),
                percentage = percentage,
            )
        }
    }
}
