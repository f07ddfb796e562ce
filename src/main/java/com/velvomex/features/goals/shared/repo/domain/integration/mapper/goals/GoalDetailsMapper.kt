/*
 * Builds a domain GoalDetails2 from a client GoalDetails, handing each field to its own mapper.
 * Unlike GoalMapper, it also carries the creation time, the recommended account type and the
 * recommended accounts.
 */
package com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals

import com.velvomex.client.financialplans.model.goals.GoalDetails
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2
import com.velvomex.features.goals.shared.repo.domain.integration.extensions.toDefaultZoneLocalDateTime

class GoalDetailsMapper(
    private val goalIdMapper: GoalIdMapper,
    private val goalStatusMapper: GoalStatusMapper,
    private val goalTargetMapper: GoalTargetMapper,
    private val goalTermMapper: GoalTermMapper,
    private val goalTypeMapper: GoalTypeMapper,
    private val accountMapper: AccountMapper,
    private val accountTypeMapper: AccountTypeMapper,
) {
    fun toDomain(clientModel: GoalDetails): GoalDetails2? {
        // All four enum fields are mapped before anything else. If status, term, type or
        // recommended account type has no domain value, the whole goal becomes null.
        val status = goalStatusMapper.toDomain(clientModel.status) ?: return null
        val term = goalTermMapper.toDomain(clientModel.term) ?: return null
        val type = goalTypeMapper.toDomain(clientModel.type) ?: return null
        val recommendedAccountType = accountTypeMapper.toDomain(clientModel.recommendedAccountType) ?: return null
        val id = goalIdMapper.toDomain(clientModel.id)
        val name = clientModel.name
        val target = goalTargetMapper.toDomain(clientModel.target)
        // The instant is moved to the system default zone and the zone is then dropped, so 12:00
        // UTC becomes 14:00 local on a device at UTC+2.
        val createdAt = clientModel.createdAt.toDefaultZoneLocalDateTime()

        // An account that fails to map is skipped here, while a bad enum above fails the whole
        // goal.
        val recommendedAccounts = clientModel.recommendedAccounts.mapNotNull { account ->
           accountMapper.toDomain(account)
        }

        return GoalDetails2(
            id = id,
            name = name,
            type = type,
            status = status,
            target = target,
            term = term,
            createdAt = createdAt,
            recommendedAccountType = recommendedAccountType,
            recommendedAccounts = recommendedAccounts,
        )
    }
}
