/*
 * Hosts the goal configuration Compose screen in a fragment and forwards its back, close and
 * completion callbacks to a CreateEditGoalFlowViewModel obtained through flowViewModels. The
 * companion builds an argument bundle from a flow variant and a toolbar navigation icon style, and
 * newInstance attaches that bundle to a new fragment. After the Compose view is created,
 * onViewCreated applies the default toolbar model.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.financialplans.createeditgoal.FlowVariant
import com.velvomex.features.financialplans.createeditgoal.ui.compose.ConfigureGoalScreen
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme as TokenExpressTheme
import com.velvomex.toolbar.AppBarModel as ToolbarModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.extensions.configureToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.utils.classTag
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfigureGoalFragment : Hilt_ConfigureGoalFragment() {

    /**
     * Resolved lazily, so the view model is first fetched when onCreateView's composition creates
     * the bound method references below.
     */
    private val viewModel: CreateEditGoalFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        TokenExpressTheme {
            ConfigureGoalScreen(
                onBackClick = { handleBackNavigation() },
                onCloseClick = viewModel::onFlowCancel,
                onCreateGoalComplete = viewModel::onCreateGoalComplete,
                onEditGoalComplete = viewModel::onEditGoalComplete,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call must come first so the fragment's view exists before the toolbar is
        // configured on it.
        super.onViewCreated(view, savedInstanceState)

        FragmentViewBinder(this).configureToolbar(ToolbarModel.Default)
    }

    companion object {
        val TAG = classTag(ConfigureGoalFragment::class)

        fun createArgs(
            variant: FlowVariant,
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ): Bundle = bundleOf(
            "FLOW_VARIANT" to variant,
            "TOOLBAR_NAVIGATION_ICON_STYLE" to toolbarNavigationIconStyle,
        )

        fun newInstance(
            variant: FlowVariant,
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        ) = ConfigureGoalFragment().apply {
            arguments = createArgs(variant, toolbarNavigationIconStyle)
        }
    }
}
