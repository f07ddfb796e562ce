/*
 * Converts a domain Subscription into the billing summary Subscription2 by handing the plan,
 * frequency and savings to their billing mappers.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary

import com.velvomex.features.onboarding.checkout.billingsummary.model.Subscription2 as BillingSubscription
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Subscription

class InvoicePreviewMapper(
    private val planMapper: BillingPlanMapper,
    private val frequencyUnitMapper: BillingFrequencyUnitMapper,
    private val savingsMapper: BillingSavingsMapper,
) {

    /**
     * Price and originalPrice go straight through without BillingMoneyMapper, and a null savings
     * stays null without calling BillingSavingsMapper.
     */
    fun map(clientModel: Subscription) = BillingSubscription(
        plan = planMapper.map(clientModel.plan),
        billingFrequency = frequencyUnitMapper.map(clientModel.billingFrequency),
        price = clientModel.price,
        originalPrice = clientModel.originalPrice,
        savings = clientModel.savings?.let { savingsMapper.map(it) },
    )
}
