/*
 * Hosts the goal configuration step of the create/edit goal flow as a Compose screen and hands
 * each outcome to CreateEditGoalFlowViewModel: cancel, finishing a new goal (routed to
 * onRecommendClicked) and finishing an edit (routed to onGoalSaved). Back presses go through
 * handleBackNavigation, and the app bar is hidden once the view exists. Sprig events raised by the
 * screen are logged through the injected logger, which needs the host activity. Callers build the
 * fragment with newInstance, which stores the flow variant and toolbar icon style as arguments.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.createeditgoal.ui.compose.ConfigureGoalScreen
import com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigureGoalFragment : Hilt_ConfigureGoalFragment() {

    @Inject lateinit var sprigLogger: AnalyticsLogger

    private val flowViewModel by flowViewModels<CreateEditGoalFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            // Creating and editing end through different view model calls, so the screen must pick
            // the callback that matches its mode.
            ConfigureGoalScreen(
                onNavigateBack = { handleBackNavigation() },
                onCancelClick = flowViewModel::onCancel,
                onLogSprigEvent = ::logSprigEvent,
                onCreateGoalComplete = flowViewModel::onRecommendClicked,
                onEditGoalComplete = flowViewModel::onGoalSaved,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the Compose view is created and sets the app bar to Hidden.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    private fun logSprigEvent(event: SprigEvent) {
        // activity is null when the fragment is not attached, and the event is then dropped with
        // no retry.
        activity?.let { sprigLogger.logEvent(it, event) }
    }

    companion object {
        private val TAG = ConfigureGoalFragment::class.getKClassName()

        fun getTag() = TAG

        fun newInstance(
            variant: CreateEditGoalVariant,
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle
        ) = ConfigureGoalFragment().apply {
            // Arguments are set on the new instance before any transaction adds it.
            arguments = buildArguments(variant, toolbarNavigationIconStyle)
        }

        /**
         * Public so callers can get the bundle without creating the fragment. bundleOf throws
         * IllegalArgumentException if a value is of a type Bundle cannot hold. Any reader must use
         * exactly these string keys.
         */
        fun buildArguments(
            variant: CreateEditGoalVariant,
            toolbarNavigationIconStyle: ToolbarNavigationIconStyle
        ) = bundleOf(
            "FLOW_VARIANT" to variant,
            "TOOLBAR_NAVIGATION_ICON_STYLE" to toolbarNavigationIconStyle,
        )
    }
}
