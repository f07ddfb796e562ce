/*
 * Goal operations are suspending calls that each return an Either of error details or a result,
 * and there are two Flows that emit goal ids.
 */
package com.velvomex.features.goals.shared.repo.domain.repository

import arrow.core.Either
import com.velvomex.features.goals.shared.model.goals.goal.Goal2
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2
import com.velvomex.features.goals.shared.model.goals.goal.GoalStatus
import com.velvomex.features.goals.shared.model.goals.goal.GoalTarget2
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.flow.Flow

interface GoalRepository {
    /**
     * Create and update take the same name, type and target, and update also needs the goal's id.
     */
    suspend fun createGoal(name: String, goalType: GoalType, goalTarget: GoalTarget2): Either<List<ErrorDetail>, GoalDetails2>

    suspend fun deleteGoal(goalId: GoalId2): Either<List<ErrorDetail>, Unit>

    fun observeArchivedGoals(): Flow<GoalId2>

    fun observeGoals(): Flow<GoalId2>

    suspend fun saveGoal(goalId: GoalId2): Either<List<ErrorDetail>, GoalDetails2>

    suspend fun updateGoal(goalId: GoalId2, name: String, goalType: GoalType, goalTarget: GoalTarget2): Either<List<ErrorDetail>, GoalDetails2>

    /**
     * This takes a nullable status and a limit. It is the one call here that returns a list of
     * Goal2 rather than a GoalDetails2.
     */
    suspend fun updateGoalStatus(goalStatus: GoalStatus?, limit: Int): Either<List<ErrorDetail>, List<Goal2>>
}
