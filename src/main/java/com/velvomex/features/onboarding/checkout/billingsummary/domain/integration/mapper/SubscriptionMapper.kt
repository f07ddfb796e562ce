/*
 * Builds the Subscription2 model from a client Subscription by handing each field to its own
 * mapper; both the current price and the original price go through MoneyMapper.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.Subscription

internal class SubscriptionMapper(
    private val planMapper: PlanMapper,
    private val frequencyUnitMapper: FrequencyUnitMapper,
    private val moneyMapper: MoneyMapper,
    private val savingsMapper: SavingsMapper,
) {
    fun toSubscriptionModel(clientModel: Subscription): com.velvomex.features.onboarding.checkout.billingsummary.model.Subscription2 {
        return clientModel.run {
            // Savings is optional: a null client value stays null, and SavingsMapper is called
            // only when savings is present.
            com.velvomex.features.onboarding.checkout.billingsummary.model.Subscription2(
                plan = planMapper.toPlanModel(plan),
                billingFrequency = frequencyUnitMapper.toFrequencyUnit(billingFrequency),
                price = moneyMapper.toMoneyModel(price),
                originalPrice = moneyMapper.toMoneyModel(originalPrice),
                savings = savings?.let { savingsMapper.toSavingsModel(it) },
            )
        }
    }
}
