/*
 * Converts a client billing frequency to BillingFrequency2, delegating frequency, amount and
 * savings to injected mappers and copying the active flag.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.BillingFrequency
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.BillingFrequency2

class BillingFrequencyMapper(
    private val frequencyMapper: FrequencyMapper,
    private val moneyMapper: MoneyMapper,
    private val savingsMapper: SavingsMapper
) {
    /**
     * A null savings stays null, and only a present value reaches the savings mapper.
     */
    fun toDomain(clientModel: BillingFrequency): BillingFrequency2 {
        return BillingFrequency2(
            frequencyMapper.toDomain(clientModel.frequency),
            moneyMapper.toDomain(clientModel.amount),
            clientModel.active,
            clientModel.savings?.let { savingsMapper.map(it) }
        )
    }
}
