/*
 * Hosts the goal-naming Compose screen in a fragment, wraps it in BaseTheme, and passes the
 * screen's completion callback to CreateEditGoalFlowViewModel.configureGoalScreen. The view model
 * comes from flowViewModels. Back presses from the screen go to handleBackNavigation, and once the
 * view exists the app bar is set to hidden. The companion builds instances whose arguments bundle
 * stores a toolbar navigation icon style under a fixed string key.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.goals.createeditgoal.ui.compose.NameGoalScreen
import com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.extensions.updateToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName

class NameGoalFragment : Hilt_NameGoalFragment() {

    private val viewModel: CreateEditGoalFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            NameGoalScreen(
                onNameGoalComplete = viewModel::configureGoalScreen,
                onNavigateBack = { handleBackNavigation() },
            )
        }
    }

    companion object {
        private val TAG = NameGoalFragment::class.getKClassName()

        fun getTag(): String = TAG

        fun newInstance(
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ): NameGoalFragment =
            NameGoalFragment().apply {
                // Arguments set here stay with the fragment when the system recreates it, unlike
                // constructor parameters.
                arguments = createArguments(
                    toolbarNavigationIconStyle,
                )
            }

        /**
         * Callers can build the same bundle, with the same key, without creating the fragment.
         */
        fun createArguments(
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ) : Bundle =
            bundleOf(
                "TOOLBAR_NAVIGATION_ICON_STYLE" to toolbarNavigationIconStyle,
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because this runs on every view creation, the app bar is hidden again whenever the view
        // is rebuilt.
        FragmentViewBinder(this).updateToolbar(AppBarModel.Hidden)
    }
}
