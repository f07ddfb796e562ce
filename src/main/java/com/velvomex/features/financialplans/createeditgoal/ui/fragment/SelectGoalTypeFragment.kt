/*
 * Shows the goal-type selection step as a Compose screen hosted in a fragment. The chosen type
 * goes by method reference to CreateEditGoalFlowViewModel.onGoalTypeSelected, and back presses go
 * to handleBackNavigation. onViewCreated attaches the default toolbar once the view exists. The
 * companion only exposes the tag and offers no argument builder, so the fragment is created
 * without arguments.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.financialplans.createeditgoal.ui.compose.SelectGoalTypeScreen
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme as TokenExpressTheme
import com.velvomex.toolbar.AppBarModel as ToolbarModel
import com.velvomex.toolbar.extensions.setupToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.utils.tagOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SelectGoalTypeFragment : Hilt_SelectGoalTypeFragment() {

    /**
     * Not private, so code holding this fragment can reach the view model directly.
     */
    val viewModel by flowViewModels<CreateEditGoalFlowViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        TokenExpressTheme {
            SelectGoalTypeScreen(
                onBack = {
                    handleBackNavigation()
                },
                onGoalTypeSelected = viewModel::onGoalTypeSelected,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(FragmentViewBinder(this), ToolbarModel.Default)
    }

    companion object {
        /**
         * Computed once when the companion is initialised, and getTagName returns this same value
         * on every call.
         */
        private val TAG: String = SelectGoalTypeFragment::class.tagOf()
        fun getTagName(): String = TAG
    }
}
