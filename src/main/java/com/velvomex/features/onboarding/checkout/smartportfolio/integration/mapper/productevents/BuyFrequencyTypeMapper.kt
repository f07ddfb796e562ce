/*
 * Classifies a SetScheduleFrequency into the FrequencyType of the same four buy event property
 * types: ONE_TIME stays ONE_TIME, and every recurring frequency collapses to AUTO. Paired with
 * BuyFrequencyScheduleMapper, WEEKLY yields type AUTO here and schedule WEEKLY there. ONE_TIME
 * yields type ONE_TIME here and a null schedule there.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents

import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

internal object BuyFrequencyTypeMapper {

    /**
     * The three recurring constants are listed explicitly rather than through an else branch. This
     * keeps the when exhaustive, so a new SetScheduleFrequency constant must be classified here
     * before the code compiles.
     */
    fun SetScheduleFrequency.toBuyConfirmationType(): BuyConfirmationViewedProperties.FrequencyType =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> BuyConfirmationViewedProperties.FrequencyType.ONE_TIME
            SetScheduleFrequency.MONTHLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.WEEKLY,
            -> BuyConfirmationViewedProperties.FrequencyType.AUTO
        }

    fun SetScheduleFrequency.toBuySubmittedType(): BuySubmittedProperties.FrequencyType =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> BuySubmittedProperties.FrequencyType.ONE_TIME
            SetScheduleFrequency.MONTHLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.WEEKLY,
            -> BuySubmittedProperties.FrequencyType.AUTO
        }

    fun SetScheduleFrequency.toBuySucceededType(): BuySucceededProperties.FrequencyType =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> BuySucceededProperties.FrequencyType.ONE_TIME
            SetScheduleFrequency.MONTHLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.WEEKLY,
            -> BuySucceededProperties.FrequencyType.AUTO
        }

    /**
     * Same split as the three above, for the succeeded-viewed properties; unlike the schedule
     * mappers, this result is never null.
     */
    fun SetScheduleFrequency.toBuySucceededViewedType(): BuySucceededViewedProperties.FrequencyType =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> BuySucceededViewedProperties.FrequencyType.ONE_TIME
            SetScheduleFrequency.MONTHLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.WEEKLY,
            -> BuySucceededViewedProperties.FrequencyType.AUTO
        }
}
