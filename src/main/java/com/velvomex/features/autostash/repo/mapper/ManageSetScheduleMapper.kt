/*
 * Converts an optional client ManageSetSchedule into ManageSetSchedule2, mapping fundingSources
 * and setSchedule through their own mappers.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.setschedule.ManageSetSchedule
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetSchedule2

class ManageSetScheduleMapper(
    private val setScheduleFundingSourcesMapper: SetScheduleFundingSourcesMapper,
    private val setScheduleMapper: SetScheduleMapper
) {

    /**
     * A null schedule returns null without touching either mapper, so the result type is nullable.
     */
    fun mapSetSchedule(schedule: ManageSetSchedule?) = schedule?.let {
        ManageSetSchedule2(
            fundingSources = setScheduleFundingSourcesMapper.toDomain(it.fundingSources),
            setSchedule = setScheduleMapper.toDomain(it.setSchedule)
        )
    }

}
