/*
 * Classifies a SetScheduleFrequency for the deposit setup submitted and succeeded events: ONE_TIME
 * keeps its own type, and MONTHLY, BI_WEEKLY and WEEKLY all become AUTO. Combined with
 * DepositSetupScheduleMapper, a BI_WEEKLY deposit yields type AUTO and schedule BIWEEKLY.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents

import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties

internal object DepositSetupTypeMapper {

    fun SetScheduleFrequency.toDepositSubmittedType(): DepositSetupSubmittedProperties.FrequencyType =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> DepositSetupSubmittedProperties.FrequencyType.ONE_TIME
            SetScheduleFrequency.MONTHLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.WEEKLY,
            -> DepositSetupSubmittedProperties.FrequencyType.AUTO
        }

    /**
     * There is no else branch, so a newly added frequency constant must be placed under ONE_TIME
     * or AUTO here before the code compiles.
     */
    fun SetScheduleFrequency.toDepositSucceededType(): DepositSetupSucceededProperties.FrequencyType =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> DepositSetupSucceededProperties.FrequencyType.ONE_TIME
            SetScheduleFrequency.MONTHLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.WEEKLY,
            -> DepositSetupSucceededProperties.FrequencyType.AUTO
        }
}
