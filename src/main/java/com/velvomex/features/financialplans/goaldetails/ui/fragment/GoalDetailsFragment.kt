/*
 * Hosts a Compose goal-details screen inside a fragment and passes each of its navigation
 * callbacks on to a flow view model, except back navigation, which the fragment handles itself.
 * The screen is wrapped in TokenExpress when the view is created, and the default toolbar is set
 * up only after the view exists. The companion object packs the goal ID and toolbar icon style
 * into the argument bundle.
 */
package com.velvomex.features.financialplans.goaldetails.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.financialplans.goaldetails.ui.compose.GoalDetailsScreen
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.flow.GoalDetailsFlowViewModel
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.tokenexpress.compose.TokenExpress
import com.velvomex.toolbar.ToolbarConfig
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.extensions.configureToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.utils.ClassTags
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalDetailsFragment : Hilt_GoalDetailsFragment() {

    /**
     * Obtained lazily through the flowViewModels delegate; the bound method references below read
     * it while the screen is being composed.
     */
    private val viewModel: GoalDetailsFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        TokenExpress {
            // Every callback except back is a method reference on the view model, so navigation
            // decisions stay out of the composable.
            GoalDetailsScreen(
                onNavigateBack = { handleBackNavigation() },
                onNavigateToEditGoal = viewModel::onNavigateToEditGoal,
                onNavigateToSecurity = viewModel::onNavigateToSecurity,
                onNavigateToSecurityAutoStash = viewModel::onNavigateToSecurityAutoStash,
                onNavigateToDiversificationAnalysis = viewModel::onNavigateToDiversificationAnalysis,
                onNavigateToPersonalPortfolioSetup = viewModel::onNavigateToPersonalPortfolioSetup,
                onNavigateToSmartPortfolioAutoStash = viewModel::onNavigateToSmartPortfolioAutoStash,
                onNavigateToSmartPortfolioSetup = viewModel::onNavigateToSmartPortfolioSetup,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the toolbar is configured against the view that
        // onCreateView returned.
        FragmentViewBinder(this).configureToolbar(ToolbarConfig.Default)
    }

    companion object {
        val tag: String = ClassTags.tagOf(GoalDetailsFragment::class)

        /**
         * bundleOf throws for value types a Bundle cannot hold, so GoalId and the icon style must
         * be storable types.
         */
        fun createArguments(
            goalId: GoalId,
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ): Bundle = bundleOf(
            "GOAL_ID" to goalId,
            "TOOLBAR_NAVIGATION_ICON_STYLE" to toolbarNavigationIconStyle,
        )

        fun newInstance(
            goalId: GoalId,
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ): GoalDetailsFragment = GoalDetailsFragment().apply {
            // Arguments are set before the fragment is attached, so they are available when it is
            // recreated.
            arguments = createArguments(goalId, toolbarNavigationIconStyle)
        }
    }
}
