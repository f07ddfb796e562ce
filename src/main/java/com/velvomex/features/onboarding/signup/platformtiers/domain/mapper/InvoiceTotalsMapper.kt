/*
 * Converts client invoice totals to InvoiceTotals2 by running total price and total due through
 * one injected money mapper.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.InvoiceTotals
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.InvoiceTotals2

class InvoiceTotalsMapper(
    private val customerMoneyMapper: MoneyMapper
) {
    /**
     * Both amounts therefore get the same Float conversion and keep their own currency.
     */
    fun toDomain(clientModel: InvoiceTotals): InvoiceTotals2 = InvoiceTotals2(
        totalPrice = customerMoneyMapper.toDomain(clientModel.totalPrice),
        totalDue = customerMoneyMapper.toDomain(clientModel.totalDue)
    )
}
