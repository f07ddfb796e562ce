package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency

class SetScheduleFrequencyMapper() {

    /**
     * Both directions use an exhaustive when with no else branch. A new constant on either enum
     * fails compilation until it is mapped here.
     */
    fun toDomain(model: com.velvomex.client.monolith.autostash.model.SetScheduleFrequency) =
        when (model) {
            com.velvomex.client.monolith.autostash.model.SetScheduleFrequency.MONTHLY -> SetScheduleFrequency.MONTHLY
            com.velvomex.client.monolith.autostash.model.SetScheduleFrequency.BI_WEEKLY -> SetScheduleFrequency.BI_WEEKLY
            com.velvomex.client.monolith.autostash.model.SetScheduleFrequency.WEEKLY -> SetScheduleFrequency.WEEKLY
        }

    fun toClient(domainModel: SetScheduleFrequency) =
        when (domainModel) {
            SetScheduleFrequency.MONTHLY -> com.velvomex.client.monolith.autostash.model.SetScheduleFrequency.MONTHLY
            SetScheduleFrequency.BI_WEEKLY -> com.velvomex.client.monolith.autostash.model.SetScheduleFrequency.BI_WEEKLY
            SetScheduleFrequency.WEEKLY -> com.velvomex.client.monolith.autostash.model.SetScheduleFrequency.WEEKLY
        }
}
