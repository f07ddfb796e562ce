/*
 * Builds the domain InvoicePreview2 from a client invoice preview by handing the subscription and
 * the totals to their own injected mappers.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.InvoicePreview
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.InvoicePreview2

class InvoicePreviewMapper(
    private val subscriptionMapper: SubscriptionMapper,
    private val invoiceTotalsMapper: InvoiceTotalsMapper
) {
    /**
     * Named arguments keep subscription and totals matched regardless of constructor order.
     */
    fun toDomain(clientModel: InvoicePreview): InvoicePreview2 = InvoicePreview2(
        subscription = subscriptionMapper.map(clientModel.subscription),
        totals = invoiceTotalsMapper.toDomain(clientModel.totals)
    )
}
