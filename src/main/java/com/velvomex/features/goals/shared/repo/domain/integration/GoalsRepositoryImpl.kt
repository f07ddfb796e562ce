/*
 * Connects the goals feature to the financial plans client. Each repository call resolves the
 * current user's id, maps domain values to client models, calls the client, and folds the client's
 * Either into a domain Either whose left side is a list of in-app errors. Client errors go through
 * the private mapLeft helper. A successful response whose goal details map to null becomes one
 * generic error from the error factory. Update and delete results are wrapped with withEvent on
 * the shared EventJet, and the two observe functions map those same event topics back into goal
 * ids.
 */
package com.velvomex.features.goals.shared.repo.domain.integration

import com.velvomex.client.financialplans.FinancialPlansClient
import com.velvomex.client.financialplans.model.error.FinancialPlanErrorBase
import com.velvomex.client.financialplans.model.goals.CreateGoalRequest
import com.velvomex.client.financialplans.model.goals.GoalOrderBy
import com.velvomex.client.financialplans.model.goals.GoalStatus
import com.velvomex.client.financialplans.model.goals.UpdateGoalRequest
import com.velvomex.client.financialplans.model.goals.UpdateGoalStatusRequest
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datapolicy.event.EventJet
import com.velvomex.datapolicy.topic.goals.GoalDeletedEvent
import com.velvomex.datapolicy.topic.goals.GoalUpdatedEvent
import com.velvomex.datapolicy.withEvent
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2 as GoalDetails
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.features.goals.shared.model.goals.goal.GoalTarget2 as GoalTarget
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.features.goals.shared.model.goals.goal.Goal2 as Goal
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.ErrorMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.UserIdMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalDetailsMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalIdMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalStatusMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalTargetMapper
import com.velvomex.features.goals.shared.repo.domain.integration.mapper.goals.GoalTypeMapper
import com.velvomex.features.goals.shared.repo.domain.repository.GoalRepository
import com.velvomex.repo.shared.factory.ErrorFactory
import com.velvomex.repo.shared.error.ErrorDetail as InAppError
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own. Every method calls requireUser anew, so the user id is read
 * per call and never cached between calls.
 */
class GoalsRepositoryImpl(
    private val financialPlansClient: FinancialPlansClient,
    private val financialPlansDomainErrorMapper: ErrorMapper,
    private val goalMapper: GoalMapper,
    private val goalDetailsMapper: GoalDetailsMapper,
    private val goalIdMapper: GoalIdMapper,
    private val goalTypeMapper: GoalTypeMapper,
    private val goalTargetMapper: GoalTargetMapper,
    private val goalStatusMapper: GoalStatusMapper,
    private val userManager: UserManager,
    private val userIdMapper: UserIdMapper,
    private val inAppErrorFactory: ErrorFactory,
    private val eventJet: EventJet,
) : GoalRepository {
    /**
     * Reads one goal's details for the current user with getGoal and returns them. It sends no
     * request body and is not wrapped with withEvent.
     */
    override suspend fun saveGoal(
        goalId: GoalId,
    ): Either<List<InAppError>, GoalDetails> {
        val userId = userManager.requireUser().id.let(userIdMapper::toClient)

        return financialPlansClient
            .getGoal(
                goalId = goalIdMapper.toClient(goalId),
                userId = userId,
            ).fold(
                { it.mapLeft() },
                { (it.goal.let(goalDetailsMapper::toDomain) ?: return listOf(inAppErrorFactory.createError()).left()).right() },
            )
    }

    /**
     * Sends name, type and target together in one UpdateGoalRequest. The GoalUpdatedEvent carries
     * goalId.uuid, which observeGoals turns back into a GoalId.
     */
    override suspend fun updateGoal(
        goalId: GoalId,
        name: String,
        type: GoalType,
        target: GoalTarget,
    ): Either<List<InAppError>, GoalDetails> {
        val user = userManager.requireUser().id.let(userIdMapper::toClient)

        return financialPlansClient
            .updateGoal(
                goalId = goalId.let(goalIdMapper::toClient),
                request =
                    UpdateGoalRequest(
                        userId = user,
                        name = name,
                        type = type.let(goalTypeMapper::toClient),
                        target = target.let(goalTargetMapper::toClient),
                    ),
            ).fold(
                { it.mapLeft() },
                // Details that cannot be mapped end the call with a generic error and publish no event
                { (it.goal.let(goalDetailsMapper::toDomain) ?: return listOf(inAppErrorFactory.createError()).left()).right() },
            ).withEvent(eventJet, GoalUpdatedEvent(goalId.uuid)) as Either<List<InAppError>, GoalDetails>
    }

    /**
     * Builds the request the same way as updateGoal, but without a goal id. Its result is not
     * wrapped with withEvent here, so the shown code sends no GoalUpdatedEvent for a newly created
     * goal.
     */
    override suspend fun createGoal(
        name: String,
        type: GoalType,
        target: GoalTarget,
    ): Either<List<InAppError>, GoalDetails> {
        val user = userManager.requireUser().id.let(userIdMapper::toClient)

        return financialPlansClient
            .createGoal(
                CreateGoalRequest(
                    userId = user,
                    name = name,
                    type = type.let(goalTypeMapper::toClient),
                    target = target.let(goalTargetMapper::toClient),
                ),
            ).fold(
                { it.mapLeft() },
                { (it.goal.let(goalDetailsMapper::toDomain) ?: return listOf(inAppErrorFactory.createError()).left()).right() },
            )
    }

    /**
     * The cast assumes every item on this topic is a GoalUpdatedEvent. An item of any other type
     * would throw ClassCastException inside the map and end the flow.
     */
    override fun observeGoals(): Flow<GoalId> = eventJet
        .observeTopic(GoalUpdatedEvent.eventName)
        .map { (it as GoalUpdatedEvent).goalUuid.let(::GoalId) }

    /**
     * Reads the topic that deleteGoal's GoalDeletedEvent uses, so goals removed through this
     * repository appear here as archived ids.
     */
    override fun observeArchivedGoals(): Flow<GoalId> = eventJet
        .observeTopic(GoalDeletedEvent.eventName)
        .map { (it as GoalDeletedEvent).goalUuid.let(::GoalId) }

    /**
     * Deleting does not remove the goal. It sets the goal's status to DELETED_BY_USER through
     * updateGoalStatus, and the success body is discarded in favour of Unit.
     */
    override suspend fun deleteGoal(
        goalId: GoalId,
    ): Either<List<InAppError>, Unit> {
        return financialPlansClient
            .updateGoalStatus(
                goalId = goalIdMapper.toClient(goalId),
                request =
                    UpdateGoalStatusRequest(
                        userId = userManager.requireUser().id.let(userIdMapper::toClient),
                        status = GoalStatus.DELETED_BY_USER,
                    ),
            ).fold(
                { it.mapLeft() },
                { Unit.right() },
            ).withEvent(eventJet, GoalDeletedEvent(goalId.uuid)) as Either<List<InAppError>, Unit>
    }

    /**
     * Wraps the single mapped error in a one-element list. The Nothing right type lets this value
     * fit the error branch of every fold in this class, whatever its success type.
     */
    private fun FinancialPlanErrorBase.mapLeft(): Either<List<InAppError>, Nothing> {
        return listOf(
            financialPlansDomainErrorMapper
                .mapError(this),
        ).left()
    }

    /**
     * Despite its name, this fetches the user's goals and changes no status. The limit is passed
     * as size and results are ordered by target date. A null status is passed on as null.
     * mapNotNull drops goals the mapper cannot convert, so the list can be shorter than what the
     * client returned: five fetched with one unmappable gives four.
     */
    override suspend fun updateGoalStatus(
        status: com.velvomex.features.goals.shared.model.goals.goal.GoalStatus?,
        limit: Int,
    ): Either<List<InAppError>, List<Goal>> {
        return financialPlansClient
            .getGoals(
                userId =
                    userManager
                        .requireUser()
                        .id
                        .let(userIdMapper::toClient),
                size = limit,
                status = status?.let(goalStatusMapper::toClient),
                orderBy = GoalOrderBy.TARGET_DATE,
            ).fold(
                { it.mapLeft() },
                { it.goals.mapNotNull(goalMapper::toDomain).right() },
            )
    }
}
