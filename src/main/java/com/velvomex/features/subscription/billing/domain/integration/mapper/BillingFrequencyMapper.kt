/*
 * Converts a client-side billing frequency into the domain BillingFrequency by handing each nested
 * value to its injected mapper, while the active flag passes through unchanged.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.BillingFrequency as ClientBillingFrequency
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency

internal class BillingFrequencyMapper(
    private val frequencyMapper: FrequencyMapper,
    private val moneyMapper: MoneyMapper,
    private val discountMapper: DiscountMapper,
    private val savingsMapper: SavingsMapper
) {

    /**
     * A missing queued flag counts as false, and a missing discount or savings stays null without
     * its mapper being called.
     */
    fun toDomain(
        clientModel: ClientBillingFrequency
    ): BillingFrequency = BillingFrequency(
        frequency = frequencyMapper.toDomain(clientModel.frequency),
        amount = moneyMapper.toDomain(clientModel.amount),
        isActive = clientModel.active,
        isQueued = clientModel.queued ?: false,
        discount = clientModel.discount?.let { discountMapper.toDomain(it) },
        savings = clientModel.savings?.let { savingsMapper.toDomain(it) }
    )
}
