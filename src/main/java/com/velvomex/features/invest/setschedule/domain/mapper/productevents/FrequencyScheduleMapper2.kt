/*
 * Converts the chosen schedule frequency into the frequency schedule field of deposit-setup
 * submitted and succeeded events. Unlike the other mappers, neither result is nullable, because
 * every SetScheduleFrequency value has a counterpart.
 */
package com.velvomex.features.invest.setschedule.domain.mapper.productevents

import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

internal object FrequencyScheduleMapper2 {

    fun SetScheduleFrequency.toDepositSetupSubmittedFrequencySchedule(): DepositSetupSubmittedProperties.FrequencySchedule =
        when (this) {
            SetScheduleFrequency.MONTHLY -> DepositSetupSubmittedProperties.FrequencySchedule.MONTHLY
            // The event type spells this value BIWEEKLY without an underscore, so the names do not
            // line up one to one.
            SetScheduleFrequency.BI_WEEKLY -> DepositSetupSubmittedProperties.FrequencySchedule.BIWEEKLY
            SetScheduleFrequency.WEEKLY -> DepositSetupSubmittedProperties.FrequencySchedule.WEEKLY
        }

    /**
     * Kept identical to the submitted mapping so that both events report the same frequency.
     */
    fun SetScheduleFrequency.toDepositSetupSucceededFrequencySchedule(): DepositSetupSucceededProperties.FrequencySchedule =
        when (this) {
            SetScheduleFrequency.MONTHLY -> DepositSetupSucceededProperties.FrequencySchedule.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> DepositSetupSucceededProperties.FrequencySchedule.BIWEEKLY
            SetScheduleFrequency.WEEKLY -> DepositSetupSucceededProperties.FrequencySchedule.WEEKLY
        }
}
