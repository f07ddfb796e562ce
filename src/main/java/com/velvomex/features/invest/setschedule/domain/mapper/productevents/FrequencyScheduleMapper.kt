/*
 * Turns the domain SetScheduleFrequency into the frequency-schedule value of four buy product
 * events: confirmation viewed, submitted, succeeded and succeeded viewed. Each converter is the
 * same three-row table aimed at its event's own FrequencySchedule type. None returns null, because
 * every domain frequency has a match. The functions are extensions in an object, so callers import
 * them or use with(FrequencyScheduleMapper).
 */
package com.velvomex.features.invest.setschedule.domain.mapper.productevents

import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.product.v1.BuyConfirmationViewedProperties
import com.velvomex.product.v1.BuySubmittedProperties
import com.velvomex.product.v1.BuySucceededProperties
import com.velvomex.product.v1.BuySucceededViewedProperties

object FrequencyScheduleMapper {
    /**
     * There is no else branch, so a new SetScheduleFrequency constant breaks compilation in all
     * four converters until it is mapped. A schedule built from a chart ONE_TIME choice arrives
     * here as WEEKLY, because fromChartFrequency maps it that way.
     */
    fun SetScheduleFrequency.toConfirmationViewed(): BuyConfirmationViewedProperties.FrequencySchedule = when (this) {
        SetScheduleFrequency.MONTHLY -> BuyConfirmationViewedProperties.FrequencySchedule.MONTHLY
        // The spelling changes here: BI_WEEKLY becomes BIWEEKLY in the event type, while MONTHLY
        // and WEEKLY keep their names.
        SetScheduleFrequency.BI_WEEKLY -> BuyConfirmationViewedProperties.FrequencySchedule.BIWEEKLY
        SetScheduleFrequency.WEEKLY -> BuyConfirmationViewedProperties.FrequencySchedule.WEEKLY
    }

    /**
     * This is the same table for the submitted event, including the BIWEEKLY spelling.
     */
    fun SetScheduleFrequency.toSubmitted(): BuySubmittedProperties.FrequencySchedule = when (this) {
        SetScheduleFrequency.MONTHLY -> BuySubmittedProperties.FrequencySchedule.MONTHLY
        SetScheduleFrequency.BI_WEEKLY -> BuySubmittedProperties.FrequencySchedule.BIWEEKLY
        SetScheduleFrequency.WEEKLY -> BuySubmittedProperties.FrequencySchedule.WEEKLY
    }

    /**
     * This is the same table for the succeeded event.
     */
    fun SetScheduleFrequency.toSucceeded(): BuySucceededProperties.FrequencySchedule = when (this) {
        SetScheduleFrequency.MONTHLY -> BuySucceededProperties.FrequencySchedule.MONTHLY
        SetScheduleFrequency.BI_WEEKLY -> BuySucceededProperties.FrequencySchedule.BIWEEKLY
        SetScheduleFrequency.WEEKLY -> BuySucceededProperties.FrequencySchedule.WEEKLY
    }

    /**
     * This is the same table for the succeeded-viewed event.
     */
    fun SetScheduleFrequency.toSucceededViewed(): BuySucceededViewedProperties.FrequencySchedule = when (this) {
        SetScheduleFrequency.MONTHLY -> BuySucceededViewedProperties.FrequencySchedule.MONTHLY
        SetScheduleFrequency.BI_WEEKLY -> BuySucceededViewedProperties.FrequencySchedule.BIWEEKLY
        SetScheduleFrequency.WEEKLY -> BuySucceededViewedProperties.FrequencySchedule.WEEKLY
    }
}
