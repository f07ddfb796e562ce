package com.velvomex.flows.moneymovement.utils

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.utils.extension.identity

/**
 * Maps between UI [SetScheduleFrequency], [RecurringTransferFrequency],
 * and the user-facing label string.
 *
 * @param resources App [Resources] used for frequency label string lookups.
 */
class ScheduleFrequencyMapper(
    private val resources: Resources,
) {

    /**
     * Maps [frequency] to the corresponding user-facing label string.
     */
    fun getFrequencyLabel(frequency: SetScheduleFrequency): String {
        // This when has no else, so adding a SetScheduleFrequency value fails to compile until it
        // gets a label here.
        val stringResId = when (frequency) {
            SetScheduleFrequency.WEEKLY -> StringResources2.weeklyFrequency
            SetScheduleFrequency.BI_WEEKLY -> StringResources2.biWeeklyFrequency
            SetScheduleFrequency.MONTHLY -> StringResources2.monthlyFrequency
        }
        return resources.getString(stringResId.identity)
    }

    /**
     * Maps [frequency] to the integration layer's [RecurringTransferFrequency].
     */
    fun toRecurringFrequency(
        frequency: SetScheduleFrequency,
    ): RecurringTransferFrequency = when (frequency) {
        // Unlike getFrequencyLabel, the else branch means a new frequency value compiles and
        // silently maps to UNKNOWN instead of being flagged.
        SetScheduleFrequency.WEEKLY -> RecurringTransferFrequency.WEEKLY
        SetScheduleFrequency.BI_WEEKLY -> RecurringTransferFrequency.BI_WEEKLY
        SetScheduleFrequency.MONTHLY -> RecurringTransferFrequency.MONTHLY
        else -> RecurringTransferFrequency.UNKNOWN
    }
}
