package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.client.financialplans.model.goals.GoalTarget
import com.velvomex.features.goals.shared.model.goals.goal.GoalTarget2
import com.velvomex.features.goals.shared.repo.domain.integration.extensions.toDefaultZoneLocalDateTime
import com.velvomex.features.goals.shared.repo.domain.integration.extensions.toUtcZonedDateTime
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.MoneyMapper

class GoalTargetMapper(
    private val moneyMapper: MoneyMapper,
) {
    /**
     * The client date is moved to the device's default zone and its zone is dropped.
     */
    fun toDomain(clientModel: GoalTarget): GoalTarget2 {
        return GoalTarget2(
            amount = moneyMapper.toDomain(clientModel.amount),
            date = clientModel.date.toDefaultZoneLocalDateTime(),
        )
    }
    fun toClient(domainModel: GoalTarget2): GoalTarget {
        return GoalTarget(
            amount = moneyMapper.toClient(domainModel.amount),
            date = domainModel.date.toUtcZonedDateTime(),
        )
    }
}
