/*
 * Converts the schedule frequency between the client and domain enums in both directions, pairing
 * constants that share a name.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.client.rosie.model.SetScheduleFrequency as ClientSetScheduleFrequency

/**
 * Mapper that converts between the client and the domain model for the set schedule frequency.
 */
class SetScheduleFrequencyMapper {
    /**
     * Exhaustive when without else: a new client constant makes compilation fail here instead of
     * being mapped silently.
     */
    fun toDomain(model: ClientSetScheduleFrequency): SetScheduleFrequency =
        when (model) {
            ClientSetScheduleFrequency.MONTHLY -> SetScheduleFrequency.MONTHLY
            ClientSetScheduleFrequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
            ClientSetScheduleFrequency.WEEKLY -> SetScheduleFrequency.WEEKLY
        }

    fun toClient(domainModel: SetScheduleFrequency): ClientSetScheduleFrequency =
        when (domainModel) {
            SetScheduleFrequency.MONTHLY -> ClientSetScheduleFrequency.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> ClientSetScheduleFrequency.BI_WEEKLY
            SetScheduleFrequency.WEEKLY -> ClientSetScheduleFrequency.WEEKLY
        }
}
