/*
 * Shows the recommendation-generation Compose screen and reports to the flow view model when the
 * screen signals that the goal is ready. newInstance stores the given goal id in the fragment's
 * arguments under "GOAL_ID", though nothing in this fragment reads it back.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.financialplans.createeditgoal.ui.compose.GeneratingRecommendationsScreen
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.tokenexpress.compose.BaseTheme as TokenExpressTheme
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.utils.classTag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneratingRecommendationsFragment : Hilt_GeneratingRecommendationsFragment() {

    private val viewModel: CreateEditGoalFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        TokenExpressTheme {
            // The screen decides when onGoalReady fires; the fragment only routes that event to
            // onGeneratingRecommendationsComplete.
            GeneratingRecommendationsScreen(
                onGoalReady = viewModel::onGeneratingRecommendationsComplete,
            )
        }
    }

    companion object {
        val TAG = classTag(GeneratingRecommendationsFragment::class)

        fun newInstance(goalId: GoalId) = GeneratingRecommendationsFragment().apply {
            // bundleOf throws IllegalArgumentException unless GoalId is a type a Bundle can store,
            // such as Parcelable or Serializable.
            arguments = bundleOf("GOAL_ID" to goalId)
        }
    }
}
