/*
 * Maps the domain FrequencyUnit onto the billing summary FrequencyUnit of the same name.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper.billingsummary

import com.velvomex.features.onboarding.checkout.billingsummary.model.FrequencyUnit as BillingFrequencyUnit
import com.velvomex.features.onboarding.signup.platformtiers.domain.model.FrequencyUnit

class BillingFrequencyUnitMapper {
    /**
     * There is no else branch, so a new FrequencyUnit value fails compilation until it is mapped
     * here.
     */
    fun map(clientModel: FrequencyUnit) = when (clientModel) {
        FrequencyUnit.Month -> BillingFrequencyUnit.Month
        FrequencyUnit.Year -> BillingFrequencyUnit.Year
    }
}
