/*
 * Hosts the goal-type selection Compose screen, themed with BaseTheme, and passes the chosen type
 * to CreateEditGoalFlowViewModel.onGoalTypeSelected. Back presses from the screen go to
 * handleBackNavigation, and the app bar is hidden once the view exists. Unlike NameGoalFragment,
 * it takes no arguments, so its companion only exposes a tag made from the class name.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.goals.createeditgoal.ui.compose.SelectGoalTypeScreen
import com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.updateToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName

class SelectGoalTypeFragment : Hilt_SelectGoalTypeFragment() {

    private val viewModel: CreateEditGoalFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            SelectGoalTypeScreen(
                onNavigateBack = { handleBackNavigation() },
                onGoalTypeSelected = viewModel::onGoalTypeSelected,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        // Runs on every view creation, so the app bar is hidden again after the view is rebuilt.
        FragmentViewBinder(this).updateToolbar(AppBarModel.Hidden)
    }

    companion object {
        /**
         * Computed once, when the companion is first loaded. getTag returns this stored value.
         */
        private val TAG = SelectGoalTypeFragment::class.getKClassName()

        fun getTag(): String = TAG
    }
}
