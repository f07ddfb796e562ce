/*
 * Maps schedule frequencies one to one between the domain and API enums, in both directions.
 */
package com.velvomex.features.autostash.repo.api.mapper

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import javax.inject.Inject
import com.velvomex.api.autostash.model.SetScheduleFrequency as ApiSetScheduleFrequency

internal class SetScheduleFrequencyMapper @Inject constructor() {

    fun toApiFrequency(model: SetScheduleFrequency): ApiSetScheduleFrequency =
        when(model) {
            SetScheduleFrequency.MONTHLY -> ApiSetScheduleFrequency.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> ApiSetScheduleFrequency.BI_WEEKLY
            SetScheduleFrequency.WEEKLY -> ApiSetScheduleFrequency.WEEKLY
        }

    fun toDomainFrequency(model: ApiSetScheduleFrequency): SetScheduleFrequency =
        when(model) {
            ApiSetScheduleFrequency.MONTHLY -> SetScheduleFrequency.MONTHLY
            ApiSetScheduleFrequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
            ApiSetScheduleFrequency.WEEKLY -> SetScheduleFrequency.WEEKLY
        }

}
