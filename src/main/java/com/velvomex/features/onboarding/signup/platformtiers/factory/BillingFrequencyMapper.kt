/*
 * Turns billing frequency options into display models. Each option keeps its amount and unit. When
 * an option carries savings, it also gets a whole-number savings percentage and a struck-through
 * price made from its amount plus the saving.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory

import com.velvomex.features.onboarding.signup.platformtiers.domain.model.BillingFrequencyOption
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyDisplayModel
import com.velvomex.utils.MoneyFormatter

class BillingFrequencyMapper(
    private val moneyUtils: MoneyFormatter
) {

    fun mapBillingFrequencies(
        billingFrequencies: List<BillingFrequencyOption>
    ): List<FrequencyDisplayModel> =
        billingFrequencies.map {
            val savings: String?
            val savingsPercent: Int?
            if (it.savings != null) {
                // The struck-through price is the charged amount plus the saved amount, for
                // example 90 + 18 = 108. It is formatted with no fraction digits.
                val amountWithSavings = it.amount.value.plus(it.savings.amount.value)
                savings = moneyUtils.formatCurrency(amountWithSavings, maxFractionDigits = 0)
                // Converting to Double and then to Int drops any fraction, so 16.7 becomes 16.
                savingsPercent = it.savings.percentage.toDouble().toInt()
            } else {
                savings = null
                savingsPercent = null
            }

            FrequencyDisplayModel(
                amount = it.amount.value,
                savingPercentage = savingsPercent,
                strikeThroughPrice = savings,
                unit = it.frequency.unit
            )
        }
}
