/*
 * Assembles the subscription management data from the billing summary and the offered frequencies.
 * The discount, tier and yearly-savings parts come from three injected factories, while payment
 * methods, closure action and status pass through unchanged.
 */
package com.velvomex.features.settings.domain.factory

import com.velvomex.features.settings.closeaccount.factory.CloseAccountTierMapper
import com.velvomex.features.settings.domain.model.BillingFrequency
import com.velvomex.features.settings.domain.model.BillingSummary
import com.velvomex.features.settings.domain.model.paymentmethods.PaymentMethod
import com.velvomex.features.settings.domain.model.SubscriptionManagementData
import com.velvomex.features.settings.models.ClosureActionDate
import com.velvomex.features.settings.models.SubscriptionStatus

/**
 * Holds no state of its own; every derived field comes from one of the three collaborators.
 */
class SubscriptionManagementDataFactory(
    private val availableDiscountFactory: AvailableDiscountFactory,
    private val platformTierInfoFactory: CloseAccountTierMapper,
    private val yearlySavingsFactory: YearlySavingsFactory
) {

    /**
     * Both the discount and the yearly savings are computed against the next billing period's
     * frequency, not the current one. When nextBillingPeriod is null, both receive null: the
     * discount then comes back null, while yearly savings still returns the first yearly option's
     * savings, since a null unit is not Year.
     */
    fun toSubscriptionManagementData(
        billingFrequencies: List<BillingFrequency>,
        billingSummary: BillingSummary,
        contentMoatUser: Boolean,
        paymentMethods: List<PaymentMethod?>?,
        subscriptionAction: ClosureActionDate?,
        subscriptionStatus: SubscriptionStatus?
    ): SubscriptionManagementData = SubscriptionManagementData(
        billingSummary = billingSummary,
        availableDiscount = availableDiscountFactory.findAvailableDiscount(
            currentFrequency = billingSummary.nextBillingPeriod?.billingFrequency,
            availableBillingFrequencies = billingFrequencies
        ),
        platformTierInfo = platformTierInfoFactory.createPlanModel(
            billingSummary.subscriptionPlanName,
            contentMoatUser
        ),
        yearlySavings = yearlySavingsFactory.findYearlySavings(
            currentFrequency = billingSummary.nextBillingPeriod?.billingFrequency,
            availableBillingFrequencies = billingFrequencies
        ),
        paymentMethods = paymentMethods,
        subscriptionAction = subscriptionAction,
        subscriptionStatus = subscriptionStatus,
    )
}
