/*
 * Turns a client Savings into the domain Savings, converting its amount through the injected
 * MoneyMapper and copying the percentage string unchanged.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.client.customers.model.subscriptions.Savings as ClientSavings
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Savings

class SavingsMapper(
    private val moneyMapper: MoneyMapper,
) {

    fun map(clientModel: ClientSavings) = Savings(
        amount = moneyMapper.toDomain(clientModel.amount),
        percentage = clientModel.percentage,
    )
}
