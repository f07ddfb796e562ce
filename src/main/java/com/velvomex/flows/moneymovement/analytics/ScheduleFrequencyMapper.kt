/*
 * Converts the autostash domain schedule frequency into the analytics module's frequency type,
 * mapping each case to one case.
 */
package com.velvomex.flows.moneymovement.analytics

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.mobile.shared.analytics.mixpanel.setschedule.model.SetScheduleFrequency as AnalyticsSetScheduleFrequency

class ScheduleFrequencyMapper {

    /**
     * Utility to map between SetScheduleFrequency and MixPanel reportable SetScheduleFrequency.
     */
    fun toAnalyticsFrequency(frequency: SetScheduleFrequency): AnalyticsSetScheduleFrequency =
        when (frequency) {
            // The when has no else, so a new domain frequency will not compile until it is mapped
            // here.
            SetScheduleFrequency.MONTHLY -> AnalyticsSetScheduleFrequency.Monthly
            SetScheduleFrequency.BI_WEEKLY -> AnalyticsSetScheduleFrequency.BiWeekly
            SetScheduleFrequency.WEEKLY -> AnalyticsSetScheduleFrequency.Weekly
        }
}
