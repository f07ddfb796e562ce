/*
 * Top of the billing summary mapping chain: turns a client InvoicePreview into InvoicePreview2. It
 * hands the subscription to SubscriptionMapper and the totals to InvoiceTotalsMapper, which in
 * turn use the plan, frequency, savings and money mappers.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.InvoicePreview

internal class InvoicePreviewMapper(
    private val subscriptionMapper: SubscriptionMapper,
    private val invoiceTotalsMapper: InvoiceTotalsMapper,
) {
    fun toInvoicePreviewModel(clientModel: InvoicePreview): com.velvomex.features.onboarding.checkout.billingsummary.model.InvoicePreview2 {
        return clientModel.run {
            com.velvomex.features.onboarding.checkout.billingsummary.model.InvoicePreview2(
                subscription = subscriptionMapper.toSubscriptionModel(subscription),
                totals = invoiceTotalsMapper.toInvoiceTotalsModel(totals),
            )
        }
    }
}
