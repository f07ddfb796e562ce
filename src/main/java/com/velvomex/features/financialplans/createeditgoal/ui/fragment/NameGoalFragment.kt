/*
 * Shows the goal-naming step of the create/edit goal flow as a Compose screen hosted in a
 * fragment. onCreateView builds NameGoalScreen inside the theme, sending its completion to
 * CreateEditGoalFlowViewModel and its back action to handleBackNavigation. onViewCreated then
 * attaches the default toolbar. The companion gives the fragment tag and builds instances whose
 * arguments carry a toolbar navigation icon style.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.financialplans.createeditgoal.ui.compose.NameGoalScreen
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme as TokenExpressTheme
import com.velvomex.toolbar.AppBarModel as ToolbarModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.extensions.setupToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.utils.tagOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class NameGoalFragment : Hilt_NameGoalFragment() {

    private val viewModel by flowViewModels<CreateEditGoalFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        TokenExpressTheme {
            // The completion callback is a method reference, so the screen's result goes straight
            // to onNameGoalComplete and this fragment does no handling of its own.
            NameGoalScreen(
                onComplete = viewModel::onNameGoalComplete,
                onBack = { handleBackNavigation() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the view, so the toolbar is set up again each time
        // the fragment's view is recreated.
        setupToolbar(FragmentViewBinder(this), ToolbarModel.Default)
    }

    companion object {
        private val TAG: String = NameGoalFragment::class.tagOf()

        fun getTagName(): String = TAG

        /**
         * Stores the style under the key "TOOLBAR_NAVIGATION_ICON_STYLE", and any code reading it
         * back must use the same string.
         */
        fun createArgs(
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ): Bundle = bundleOf(
            "TOOLBAR_NAVIGATION_ICON_STYLE" to toolbarNavigationIconStyle,
        )

        fun newInstance(
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ): NameGoalFragment = NameGoalFragment().apply {
            // Arguments are set before the fragment is attached, so the framework restores them
            // when it recreates the fragment.
            arguments = createArgs(toolbarNavigationIconStyle)
        }
    }
}
