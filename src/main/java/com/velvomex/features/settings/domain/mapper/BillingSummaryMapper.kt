/*
 * Builds the settings BillingSummary from the client summary by delegating each nested part to its
 * mapper.
 */
package com.velvomex.features.settings.domain.mapper

import com.velvomex.client.customers.model.subscriptions.BillingSummary as ClientBillingSummary
import com.velvomex.features.settings.domain.model.BillingSummary

internal class BillingSummaryMapper(
    private val paymentMethodMapper: PaymentMethodMapper,
    private val billingPeriodMapper: BillingPeriodMapper,
    private val optionalDateMapper: OptionalDateMapper,
    private val typeMapper: SubscriptionTypeMapper
) {

    /**
     * currentBillingPeriod is always mapped, while paymentMethod and nextBillingPeriod stay null
     * when absent. An empty nextChargeDate becomes null, but a malformed non-empty one makes
     * LocalDate.parse throw, which fails the whole mapping.
     */
    fun toBillingSummary(clientModel: ClientBillingSummary): BillingSummary = BillingSummary(
        subscriptionPlanName = clientModel.name,
        subscriptionType = typeMapper.toSubscriptionType(clientModel.type),
        paymentMethod = clientModel.paymentMethod?.let { paymentMethodMapper.mapPaymentMethod(it) },
        nextChargeDate = optionalDateMapper.toLocalDate(clientModel.nextChargeDate),
        currentBillingPeriod = billingPeriodMapper.toBillingPeriod(clientModel.currentBillingPeriod),
        nextBillingPeriod = clientModel.nextBillingPeriod?.let { billingPeriodMapper.toBillingPeriod(it) }
    )
}
