/*
 * Hosts the goal details Compose screen in a Hilt-injected fragment. onCreateView wraps the screen
 * in BaseTheme and sends its navigation callbacks to a flow view model, and onViewCreated then
 * hides the app bar. The companion puts the goal id and toolbar icon style in arguments under
 * private keys, so callers go through newInstance or createArguments.
 */
package com.velvomex.features.goals.goaldetails.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.goals.goaldetails.ui.compose.GoalDetailsScreen
import com.velvomex.features.goals.goaldetails.ui.mvvm.flow.GoalDetailsFlowViewModel
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalDetailsFragment : Hilt_GoalDetailsFragment() {

    /**
     * Obtained through flowViewModels(), this view model receives every screen callback except
     * back navigation, which the fragment handles itself.
     */
    private val flowViewModel: GoalDetailsFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            // Each screen event is bound to a view model method only in this mapping, so changing
            // what an event does means changing the reference here; back navigation is the one
            // lambda and stays in the fragment.
            GoalDetailsScreen(
                onNavigateBack = { handleBackNavigation() },
                onNavigateToAiChat = flowViewModel::navigateFromOrigin,
                onNavigateToEditGoal = flowViewModel::navigateToEditGoal,
                onNavigateToSecurity = flowViewModel::navigateToSecurityDetails,
                onNavigateToSecurityAutoStash = flowViewModel::onNavigateToSecurityAutoStash,
                onNavigateToDiversificationAnalysis = flowViewModel::navigateToSummary,
                onNavigateToPersonalPortfolioSetup = flowViewModel::onDeleteGoal,
                onNavigateToSmartPortfolioAutoStash = flowViewModel::onNavigateToSmartPortfolioAutoStash,
                onNavigateToSmartPortfolioSetup = flowViewModel::navigateToGoalSettings,
                onDeleteGoalComplete = flowViewModel::completeDeleteGoal,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the view exists; AppBarModel.Hidden asks for no app bar while this Compose
        // screen is shown.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object {
        val TAG: String = GoalDetailsFragment::class.getKClassName()
        private const val GOAL_ID_KEY = "GOAL_ID"
        private const val ARG_TOOLBAR_NAVIGATION_ICON = "TOOLBAR_NAVIGATION_ICON_STYLE"

        fun newInstance(
            goalId: GoalId,
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ) = GoalDetailsFragment().apply { arguments = createArguments(goalId, toolbarNavigationIconStyle) }

        /**
         * bundleOf puts both values into one Bundle, so GoalId and ToolbarNavigationIconStyle must
         * be types a Bundle can hold, such as Parcelable or Serializable, or bundleOf throws at
         * runtime.
         */
        fun createArguments(
            goalId: GoalId,
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ) = bundleOf(
            GOAL_ID_KEY to goalId,
            ARG_TOOLBAR_NAVIGATION_ICON to toolbarNavigationIconStyle,
        )
    }
}
