/*
 * Gives the deposit setup submitted and succeeded events the same schedule mapping the buy events
 * use: ONE_TIME maps to null, and recurring frequencies map by name, with BI_WEEKLY becoming
 * BIWEEKLY. Both are extensions scoped to the object.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents

import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

internal object DepositSetupScheduleMapper {

    /**
     * Example: WEEKLY gives DepositSetupSubmittedProperties.FrequencySchedule.WEEKLY, while
     * ONE_TIME gives null, so the return type is nullable.
     */
    fun SetScheduleFrequency.toDepositSubmittedSchedule(): DepositSetupSubmittedProperties.FrequencySchedule? =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> null
            SetScheduleFrequency.MONTHLY -> DepositSetupSubmittedProperties.FrequencySchedule.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> DepositSetupSubmittedProperties.FrequencySchedule.BIWEEKLY
            SetScheduleFrequency.WEEKLY -> DepositSetupSubmittedProperties.FrequencySchedule.WEEKLY
        }

    fun SetScheduleFrequency.toDepositSucceededSchedule(): DepositSetupSucceededProperties.FrequencySchedule? =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> null
            SetScheduleFrequency.MONTHLY -> DepositSetupSucceededProperties.FrequencySchedule.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> DepositSetupSucceededProperties.FrequencySchedule.BIWEEKLY
            SetScheduleFrequency.WEEKLY -> DepositSetupSucceededProperties.FrequencySchedule.WEEKLY
        }
}
