package com.velvomex.features.goals.shared.repo.domain.repository;

import com.velvomex.features.goals.shared.model.goals.goal.GoalId2;
import com.velvomex.features.goals.shared.model.goals.goal.GoalStatus;
import com.velvomex.features.goals.shared.model.goals.goal.GoalTarget2;
import com.velvomex.features.goals.shared.model.goals.goal.GoalType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods that take a Continuation are Kotlin suspend functions. Their Object return is either the
 * finished result or a marker that the call suspended and will resume through that Continuation.
 */
public interface GoalRepository {
    Object createGoal(String str, GoalType goalType, GoalTarget2 goalTarget2, Continuation continuation);

    Object deleteGoal(GoalId2 goalId2, Continuation continuation);

    Flow observeArchivedGoals();

    Flow observeGoals();

    Object saveGoal(GoalId2 goalId2, Continuation continuation);

    Object updateGoal(GoalId2 goalId2, String str, GoalType goalType, GoalTarget2 goalTarget2, Continuation continuation);

    Object updateGoalStatus(GoalStatus goalStatus, int i, Continuation continuation);
}
