/*
 * Result step of the goal flow, naming an optional next destination, of which MyStash is the only
 * one.
 */
package com.velvomex.features.goals.createeditgoal

import com.velvomex.android.navigation.flow.FlowStep

data class CreateEditGoalSuccess(val nextStep: NextStep?) : FlowStep {

    override fun toString(): String = "Success(nextStep=$nextStep)"

    sealed class NextStep {
        data object MyStash : NextStep()
    }
}
