/*
 * Shows a Compose screen while goal recommendations are generated. When the screen calls
 * onComplete, the fragment forwards to CreateEditGoalFlowViewModel.onOpenGoal. newInstance stores
 * the goal id under "GOAL_ID" in the arguments.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.goals.createeditgoal.ui.compose.GeneratingRecommendationsScreen
import com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneratingRecommendationsFragment : Hilt_GeneratingRecommendationsFragment() {

    private val flowViewModel by flowViewModels<CreateEditGoalFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            // onComplete is the only callback wired here, so this fragment handles no cancel or
            // back action itself.
            GeneratingRecommendationsScreen(
                onComplete = flowViewModel::onOpenGoal,
            )
        }
    }

    companion object {
        private val TAG = GeneratingRecommendationsFragment::class.getKClassName()

        fun getTag() = TAG

        fun newInstance(goalId: GoalId) = GeneratingRecommendationsFragment().apply {
            // GoalId is an import alias of GoalId2. bundleOf throws IllegalArgumentException if
            // the id type cannot be stored in a Bundle.
            arguments = bundleOf("GOAL_ID" to goalId)
        }
    }
}
