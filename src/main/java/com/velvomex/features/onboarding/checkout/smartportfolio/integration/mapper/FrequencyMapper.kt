/*
 * Converts schedule frequencies between the domain SetScheduleFrequency, the interestgrowthchart
 * Frequency and the onboarding BFF client Frequency. Each conversion is an exhaustive when over
 * four constants matched by name. As a result, toFrequency and toScheduleFrequency invert each
 * other, and a constant added to either enum stops compilation here until it is mapped.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency

class FrequencyMapper {
    fun toScheduleFrequency(model: Frequency) : SetScheduleFrequency {
        return when(model) {
            Frequency.ONE_TIME -> SetScheduleFrequency.ONE_TIME
            Frequency.MONTHLY -> SetScheduleFrequency.MONTHLY
            Frequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
            Frequency.WEEKLY -> SetScheduleFrequency.WEEKLY
        }
    }

    fun toFrequency(model: SetScheduleFrequency): Frequency {
        return when(model) {
            SetScheduleFrequency.ONE_TIME ->  Frequency.ONE_TIME
            SetScheduleFrequency.MONTHLY ->  Frequency.MONTHLY
            SetScheduleFrequency.BI_WEEKLY ->Frequency.BI_WEEKLY
            SetScheduleFrequency.WEEKLY -> Frequency.WEEKLY
        }
    }

    /**
     * This conversion goes one way only: nothing in this class maps the BFF Frequency back to the
     * domain value.
     */
    fun toOnboardingBffFrequency(model: SetScheduleFrequency): com.velvomex.client.onboardingbff.model.Frequency {
        return when(model) {
            SetScheduleFrequency.ONE_TIME -> com.velvomex.client.onboardingbff.model.Frequency.ONE_TIME
            SetScheduleFrequency.MONTHLY -> com.velvomex.client.onboardingbff.model.Frequency.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> com.velvomex.client.onboardingbff.model.Frequency.BI_WEEKLY
            SetScheduleFrequency.WEEKLY -> com.velvomex.client.onboardingbff.model.Frequency.WEEKLY
        }
    }
}
