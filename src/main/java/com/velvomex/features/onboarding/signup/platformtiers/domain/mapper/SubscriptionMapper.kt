package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.Subscription as ClientSubscription
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Subscription

class SubscriptionMapper(
    private val planMapper: PlanMapper,
    private val frequencyUnitMapper: FrequencyUnitMapper,
    private val moneyMapper: MoneyMapper,
    private val savingsMapper: SavingsMapper,
) {

    /**
     * Savings is optional: a null client value stays null and never reaches SavingsMapper.
     */
    fun map(clientModel: ClientSubscription) = Subscription(
        plan = planMapper.toDomain(clientModel.plan),
        billingFrequency = frequencyUnitMapper.toDomain(clientModel.billingFrequency),
        price = moneyMapper.toDomain(clientModel.price),
        originalPrice = moneyMapper.toDomain(clientModel.originalPrice),
        savings = clientModel.savings?.let { savingsMapper.map(it) },
    )
}
