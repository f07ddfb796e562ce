/*
 * Outcome of the goals home step as a flow step: success, optionally naming MyStash next, or
 * failure.
 */
package com.velvomex.features.goals.home.model

import com.velvomex.android.navigation.flow.FlowStep

sealed interface HomeResult : FlowStep {

    data class Success(val nextStep: NextStep?) : HomeResult {

        sealed class NextStep {
            data object MyStash : NextStep()
        }
    }

    data object Failure : HomeResult
}
