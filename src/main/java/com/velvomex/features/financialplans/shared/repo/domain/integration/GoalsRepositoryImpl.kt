/*
 * Implements goal creation, update, listing and detail lookup by building client requests from
 * domain values and folding the client's Either result back into domain types. Each call reads the
 * current user from userManager at call time and converts it with userIdMapper, so every request
 * carries that user's id. A client failure becomes a one-element list holding the shared error
 * from the error mapper. A single-goal response whose details map to null becomes a one-element
 * list holding a generic in-app error, while the list call simply drops goals that map to null.
 */
package com.velvomex.features.financialplans.shared.repo.domain.integration

import arrow.core.left
import arrow.core.right
import com.velvomex.client.financialplans.FinancialPlansClient
import com.velvomex.client.financialplans.model.goals.CreateGoalRequest
import com.velvomex.client.financialplans.model.goals.GoalOrderBy
import com.velvomex.client.financialplans.model.goals.UpdateGoalRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.financialplans.shared.model.goals.goal.DomainGoalId
import com.velvomex.features.financialplans.shared.model.goals.goal.DomainGoalTarget
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalStatus
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalType
import com.velvomex.features.financialplans.shared.repo.domain.integration.mapper.FinancialPlansErrorMapper
import com.velvomex.features.financialplans.shared.repo.domain.integration.mapper.UserIdMapper
import com.velvomex.features.financialplans.shared.repo.domain.integration.mapper.goals.GoalDetailsMapper
import com.velvomex.features.financialplans.shared.repo.domain.integration.mapper.goals.GoalIdMapper
import com.velvomex.features.financialplans.shared.repo.domain.integration.mapper.goals.GoalMapper
import com.velvomex.features.financialplans.shared.repo.domain.integration.mapper.goals.GoalStatusMapper
import com.velvomex.features.financialplans.shared.repo.domain.integration.mapper.goals.GoalTargetMapper
import com.velvomex.features.financialplans.shared.repo.domain.integration.mapper.goals.GoalTypeMapper
import com.velvomex.features.financialplans.shared.repo.domain.repository.GoalsRepository
import com.velvomex.repo.shared.factory.InAppErrorFactory

/**
 * The class keeps no state beyond its injected collaborators, so its methods can be called in any
 * order and repeatedly.
 */
@Suppress("LongParameterList")
internal class GoalsRepositoryImpl(
    private val financialPlansClient: FinancialPlansClient,
    private val financialPlansDomainErrorMapper: FinancialPlansErrorMapper,
    private val goalMapper: GoalMapper,
    private val goalDetailsMapper: GoalDetailsMapper,
    private val goalIdMapper: GoalIdMapper,
    private val goalTypeMapper: GoalTypeMapper,
    private val goalTargetMapper: GoalTargetMapper,
    private val goalStatusMapper: GoalStatusMapper,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val inAppErrorFactory: InAppErrorFactory
) : GoalsRepository {

    /**
     * The Right branch yields goal details only when goalDetailsMapper returns non-null; otherwise
     * the Elvis fallback turns success into a Left with one in-app error, so callers never receive
     * a Right without details.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun createGoal(
        name: String,
        goalType: GoalType,
        goalTarget: DomainGoalTarget
    ) = financialPlansClient.createGoal(
        request = CreateGoalRequest(
            userId = userIdMapper.map(userManager.get().value),
            name = name,
            type = goalTypeMapper.map(goalType),
            target = goalTargetMapper.map(goalTarget)
        )
    ).fold(
        ifLeft = { listOf(financialPlansDomainErrorMapper.toSharedError(it)).left() },
        ifRight = { goalResponse ->
            goalDetailsMapper
                .map(goalResponse.goalDetails())
                ?.right()
                ?: listOf(inAppErrorFactory.createError()).left()
        }
    )

    /**
     * Works like createGoal, but the target goal is identified by the mapped goalId, passed apart
     * from the request body. A successful response whose details fail to map still ends as a Left
     * with a single in-app error.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun updateGoal(
        goalId: DomainGoalId,
        name: String,
        goalType: GoalType,
        goalTarget: DomainGoalTarget
    ) = financialPlansClient.updateGoal(
        goalId = goalIdMapper.map(goalId),
        request = UpdateGoalRequest(
            userId = userIdMapper.map(userManager.get().value),
            name = name,
            type = goalTypeMapper.map(goalType),
            target = goalTargetMapper.map(goalTarget)
        )
    ).fold(
        ifLeft = { listOf(financialPlansDomainErrorMapper.toSharedError(it)).left() },
        ifRight = { goalDetailsResponse ->
            goalDetailsMapper
                .map(goalDetailsResponse.goalDetails())
                ?.right()
                ?: listOf(inAppErrorFactory.createError()).left()
        }
    )

    /**
     * Results are always ordered by target date, and only one page of resultsPerPage entries is
     * requested. A null status is sent as null rather than mapped. Success never becomes a Left:
     * if three goals come back and one maps to null, the Right holds two; an empty response gives
     * a Right with an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getGoals(
        status: GoalStatus?,
        resultsPerPage: Int
    ) = financialPlansClient.getGoals(
        userId = userIdMapper.map(userManager.get().value),
        resultsPerPage = resultsPerPage,
        status = status?.let { goalStatusMapper.map(it) },
        orderBy = GoalOrderBy.TARGET_DATE,
    ).fold(
        ifLeft = { listOf(financialPlansDomainErrorMapper.toSharedError(it)).left() },
        ifRight = { response ->
            response
                .goals()
                .mapNotNull { goalMapper.map(it) }
                .right()
        }
    )

    /**
     * Sends both the mapped goal id and the current user's id. As in createGoal, details that map
     * to null become a Left with one in-app error.
     */
    override suspend fun getGoalDetails(goalId: DomainGoalId) =
        financialPlansClient.getGoalDetails(
            goalId = goalIdMapper.map(goalId),
            userId = userIdMapper.map(userManager.get().value)
        ).fold(
            ifLeft = { listOf(financialPlansDomainErrorMapper.toSharedError(it)).left() },
            ifRight = {
                goalDetailsMapper
                    .map(it.goalDetails())
                    ?.right()
                    ?: listOf(inAppErrorFactory.createError()).left()
            }
        )
}
