/*
 * Converts schedule frequencies between the chart's Frequency enum, the repository's
 * SetScheduleFrequency and the API's SetScheduleFrequency. Each method is an exhaustive when
 * expression, so adding a constant to a source enum stops compilation until a branch is added
 * here.
 */
package com.velvomex.features.autostash.shared.integration.mapper

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.api.autostash.model.SetScheduleFrequency as ApiSetScheduleFrequency

class FrequencyMapper {

    // One-time has no schedule frequency, so it maps to null
    fun toSetScheduleFrequency(model: Frequency): SetScheduleFrequency? = when (model) {
        Frequency.ONE_TIME -> null
        Frequency.WEEKLY -> SetScheduleFrequency.WEEKLY
        Frequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
        Frequency.MONTHLY -> SetScheduleFrequency.MONTHLY
    }

    /**
     * ONE_TIME is never produced, so toSetScheduleFrequency followed by toFrequency returns its
     * input for every value except ONE_TIME.
     */
    fun toFrequency(domainModel: SetScheduleFrequency): Frequency = when (domainModel) {
        SetScheduleFrequency.WEEKLY -> Frequency.WEEKLY
        SetScheduleFrequency.BI_WEEKLY -> Frequency.BI_WEEKLY
        SetScheduleFrequency.MONTHLY -> Frequency.MONTHLY
    }

    /**
     * Mirrors toFrequency for the API enum, again with no ONE_TIME result.
     */
    fun apiToFrequency(model: ApiSetScheduleFrequency): Frequency = when (model) {
        ApiSetScheduleFrequency.WEEKLY -> Frequency.WEEKLY
        ApiSetScheduleFrequency.BI_WEEKLY -> Frequency.BI_WEEKLY
        ApiSetScheduleFrequency.MONTHLY -> Frequency.MONTHLY
    }
}
