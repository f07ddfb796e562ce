/*
 * Builds a domain Savings from its client form, converting the amount through MoneyMapper and
 * copying the percentage text unchanged.
 */
package com.velvomex.features.subscription.billing.domain.integration.mapper

import com.velvomex.client.customers.model.subscriptions.Savings as ClientSavings
import com.velvomex.features.subscription.billing.domain.model.Savings

internal class SavingsMapper(
    private val moneyMapper: MoneyMapper
) {
    fun toDomain(
        clientModel: ClientSavings
    ): Savings = Savings(
        amount = moneyMapper.toDomain(clientModel.amount),
        percentage = clientModel.percentage
    )
}
