/*
 * Maps client invoice totals into InvoiceTotals2, passing both total price and total due through
 * the shared MoneyMapper, so they get the same conversion as the subscription prices.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.InvoiceTotals

internal class InvoiceTotalsMapper(
    private val customerMoneyMapper: MoneyMapper,
) {
    fun toInvoiceTotalsModel(clientModel: InvoiceTotals): com.velvomex.features.onboarding.checkout.billingsummary.model.InvoiceTotals2 {
        return clientModel.run {
            com.velvomex.features.onboarding.checkout.billingsummary.model.InvoiceTotals2(
                totalPrice = customerMoneyMapper.toMoneyModel(totalPrice),
                totalDue = customerMoneyMapper.toMoneyModel(totalDue),
            )
        }
    }
}
