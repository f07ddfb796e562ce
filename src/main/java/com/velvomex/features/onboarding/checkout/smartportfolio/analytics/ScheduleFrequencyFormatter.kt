package com.velvomex.features.onboarding.checkout.smartportfolio.analytics

import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency

/**
 * Formats a [SetScheduleFrequency] as an uppercase value string
 * (e.g. "WEEKLY", "BI_WEEKLY", "MONTHLY", "ONCE").
 */
internal object ScheduleFrequencyFormatter {

    /**
     * Only ONE_TIME differs from its enum name, becoming "ONCE". The exhaustive when makes a new
     * frequency fail to compile until it is mapped here.
     */
    fun toApiValue(frequency: SetScheduleFrequency): String = when (frequency) {
        SetScheduleFrequency.ONE_TIME -> "ONCE"
        SetScheduleFrequency.WEEKLY -> "WEEKLY"
        SetScheduleFrequency.BI_WEEKLY -> "BI_WEEKLY"
        SetScheduleFrequency.MONTHLY -> "MONTHLY"
    }
}
