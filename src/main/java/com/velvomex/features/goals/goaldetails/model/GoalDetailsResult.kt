/*
 * Closed set of FlowStep results for goal details; sealed, so a when over it must handle each
 * case.
 */
package com.velvomex.features.goals.goaldetails.model

import com.velvomex.android.navigation.flow.FlowStep

sealed interface GoalDetailsResult : FlowStep {
    data object Failure : GoalDetailsResult

    data object DeleteGoalComplete : GoalDetailsResult

    data class CompleteWithNextStep(val nextStep: NextStep) : GoalDetailsResult {

        sealed class NextStep {
            /**
             * This is the only next step, so a when over NextStep needs no else branch.
             */
            data object MyStash : NextStep()
        }
    }
}
