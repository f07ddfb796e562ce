package com.velvomex.features.onboarding.signup.statezero.factory

import com.velvomex.features.onboarding.shared.model.questions.CustomerAnswer
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroInvestOptions
import javax.inject.Inject

/**
 * Converts a selected [StateZeroInvestOptions] into the corresponding
 * [CustomerAnswer], using the enum's [name] as its value.
 */
class StateZeroInvestOptionMapper @Inject constructor() {

    /**
     * The stored value is the enum constant's name, so renaming a constant changes what gets
     * saved.
     */
    fun toCustomerAnswer(option: StateZeroInvestOptions): CustomerAnswer {
        return CustomerAnswer(value = option.name)
    }

    /**
     * Maps the selected [StateZeroInvestOptions] to its answer value.
     */
    fun toAnswerValue(option: StateZeroInvestOptions): String {
        // Every option other than PERSONAL_BROKERAGE_ACCOUNT maps to "smart_portfolio", and so
        // will any constant added later.
        return when (option) {
            StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT -> "personal_brokerage"
            else -> "smart_portfolio"
        }
    }

    companion object
}
