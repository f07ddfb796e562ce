/*
 * Maps the domain SetScheduleFrequency onto the FrequencySchedule enum of four buy event property
 * types: confirmation viewed, submitted, succeeded and succeeded viewed. Each mapping is an
 * extension declared inside the object, so callers import it or bring the object into scope. All
 * four follow one rule: ONE_TIME yields null, and recurring values map by name.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents

import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

internal object BuyFrequencyScheduleMapper {

    /**
     * Example: MONTHLY gives BuyConfirmationViewedProperties.FrequencySchedule.MONTHLY, while
     * ONE_TIME gives null, which is why the return type is nullable.
     */
    fun SetScheduleFrequency.toBuyConfirmationSchedule(): BuyConfirmationViewedProperties.FrequencySchedule? =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> null
            SetScheduleFrequency.MONTHLY -> BuyConfirmationViewedProperties.FrequencySchedule.MONTHLY
            // The spelling changes here: the domain BI_WEEKLY becomes BIWEEKLY in every event
            // enum.
            SetScheduleFrequency.BI_WEEKLY -> BuyConfirmationViewedProperties.FrequencySchedule.BIWEEKLY
            SetScheduleFrequency.WEEKLY -> BuyConfirmationViewedProperties.FrequencySchedule.WEEKLY
        }

    fun SetScheduleFrequency.toBuySubmittedSchedule(): BuySubmittedProperties.FrequencySchedule? =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> null
            SetScheduleFrequency.MONTHLY -> BuySubmittedProperties.FrequencySchedule.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> BuySubmittedProperties.FrequencySchedule.BIWEEKLY
            SetScheduleFrequency.WEEKLY -> BuySubmittedProperties.FrequencySchedule.WEEKLY
        }

    fun SetScheduleFrequency.toBuySucceededSchedule(): BuySucceededProperties.FrequencySchedule? =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> null
            SetScheduleFrequency.MONTHLY -> BuySucceededProperties.FrequencySchedule.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> BuySucceededProperties.FrequencySchedule.BIWEEKLY
            SetScheduleFrequency.WEEKLY -> BuySucceededProperties.FrequencySchedule.WEEKLY
        }

    /**
     * This is the same mapping as the three above, targeting the succeeded-viewed properties; keep
     * all four in step when a frequency is added.
     */
    fun SetScheduleFrequency.toBuySucceededViewedSchedule(): BuySucceededViewedProperties.FrequencySchedule? =
        when (this) {
            SetScheduleFrequency.ONE_TIME -> null
            SetScheduleFrequency.MONTHLY -> BuySucceededViewedProperties.FrequencySchedule.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> BuySucceededViewedProperties.FrequencySchedule.BIWEEKLY
            SetScheduleFrequency.WEEKLY -> BuySucceededViewedProperties.FrequencySchedule.WEEKLY
        }
}
