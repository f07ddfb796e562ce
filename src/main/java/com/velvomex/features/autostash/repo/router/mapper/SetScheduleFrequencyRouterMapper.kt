/*
 * Maps the router module's schedule frequency onto the domain frequency of the same name, one
 * constant to one.
 */
package com.velvomex.features.autostash.repo.router.mapper

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.router.domain.model.SetScheduleFrequency as RouterSetScheduleFrequency

internal class SetScheduleFrequencyRouterMapper {
    /**
     * With no else branch, a new router constant breaks compilation until it is given a domain
     * match here.
     */
    fun toDomainFrequency(model: RouterSetScheduleFrequency): SetScheduleFrequency =
        when (model) {
            RouterSetScheduleFrequency.MONTHLY -> SetScheduleFrequency.MONTHLY
            RouterSetScheduleFrequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
            RouterSetScheduleFrequency.WEEKLY -> SetScheduleFrequency.WEEKLY
        }
}
