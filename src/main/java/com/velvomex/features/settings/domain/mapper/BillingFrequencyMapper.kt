/*
 * Converts billing frequencies from either the customers client model or the billing domain model
 * into the settings BillingFrequency, delegating frequency, money, discount and savings conversion
 * to the injected mappers.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.BillingFrequency as ClientBillingFrequency
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency as DomainBillingFrequency

internal class BillingFrequencyMapper(
    private val frequencyMapper: FrequencyMapper,
    private val moneyMapper: MoneyMapper,
    private val discountMapper: DiscountMapper,
    private val savingsMapper: SavingsMapper
) {

    /**
     * Discount and savings are optional and mapped only when present; the amount goes through
     * MoneyMapper.
     */
    fun toBillingFrequency(clientModel: ClientBillingFrequency): BillingFrequency = BillingFrequency(
        frequency = frequencyMapper.toFrequency(clientModel.frequency),
        amount = moneyMapper.toMoney(clientModel.amount),
        active = clientModel.active,
        discount = clientModel.discount?.let { discountMapper.toDiscount(it) },
        savings = clientModel.savings?.let { savingsMapper.mapSavings(it) }
    )

    /**
     * The domain amount is assigned directly, and savings is always null here, so
     * YearlySavingsFactory finds no savings on frequencies built by this path.
     */
    fun toBillingFrequencyFromDomain(
        billingDomainModel: DomainBillingFrequency
    ): BillingFrequency = BillingFrequency(
        frequency = frequencyMapper.toFrequencyFromDomain(billingDomainModel.frequency),
        amount = billingDomainModel.amount,
        active = billingDomainModel.isActive,
        discount = billingDomainModel.discount?.let { discountMapper.toDiscountFromDomain(it) },
        savings = null
    )
}
