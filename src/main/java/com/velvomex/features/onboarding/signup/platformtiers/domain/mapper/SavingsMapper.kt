package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper

import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Savings as ClientSavings
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.Savings

internal class SavingsMapper(
    private val moneyMapper: MoneyMapper,
) {

    /**
     * Only the amount goes through the money mapper; the percentage text passes through unchanged.
     */
    fun map(clientModel: ClientSavings) = Savings(
        amount = moneyMapper.toDomain(clientModel.amount),
        percentage = clientModel.percentage,
    )
}
