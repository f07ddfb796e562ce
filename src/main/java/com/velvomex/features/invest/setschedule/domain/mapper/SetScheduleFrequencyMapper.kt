package com.velvomex.features.invest.setschedule.domain.mapper

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.client.monolith.autostash.model.SetScheduleFrequency as ApiSetScheduleFrequency

internal class SetScheduleFrequencyMapper {
    /**
     * Each when here is an expression with no else branch, so adding a constant to any of the
     * three types stops compilation until it is mapped in this class.
     */
    fun toDomain(clientModel: ApiSetScheduleFrequency) = when (clientModel) {
        ApiSetScheduleFrequency.MONTHLY -> SetScheduleFrequency.MONTHLY
        ApiSetScheduleFrequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
        ApiSetScheduleFrequency.WEEKLY -> SetScheduleFrequency.WEEKLY
    }
    fun toClient(domainModel: SetScheduleFrequency) = when (domainModel) {
        SetScheduleFrequency.MONTHLY -> ApiSetScheduleFrequency.MONTHLY
        SetScheduleFrequency.BI_WEEKLY -> ApiSetScheduleFrequency.BI_WEEKLY
        SetScheduleFrequency.WEEKLY -> ApiSetScheduleFrequency.WEEKLY
    }

    /**
     * The chart's one-time choice cannot be recovered later: ONE_TIME becomes WEEKLY here, and
     * toClient then sends ApiSetScheduleFrequency.WEEKLY.
     */
    fun fromChartFrequency(chartFrequency: Frequency) = when (chartFrequency) {
        Frequency.WEEKLY -> SetScheduleFrequency.WEEKLY
        Frequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
        Frequency.MONTHLY -> SetScheduleFrequency.MONTHLY
        // ONE_TIME falls back to WEEKLY
        Frequency.ONE_TIME -> SetScheduleFrequency.WEEKLY
    }
}
