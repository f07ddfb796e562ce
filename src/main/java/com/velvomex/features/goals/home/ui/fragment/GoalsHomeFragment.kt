/*
 * Hosts the goals home screen as a Compose view inside a fragment that hides the app toolbar. Hilt
 * fills the two injected providers, and then onCreateView composes GoalsHomeScreen under
 * BaseTheme. The screen gets the toolbar presenter and the current toolbar style through
 * composition locals, and its navigation callbacks go straight to the flow view model. After the
 * view exists, onViewCreated binds the toolbar to a hidden app bar.
 */
package com.velvomex.features.goals.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.goals.home.ui.compose.GoalsHomeScreen
import com.velvomex.features.goals.home.ui.mvvm.flow.GoalsHomeFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarPresenterProvider
import com.velvomex.toolbar.ToolbarStateFlowProvider
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.compose.legacy.localToolbar as LocalToolbar
import com.velvomex.ui.compose.legacy.localToolbarStyle as LocalToolbarStyle
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields during attach, before onCreateView reads them; reading them any
 * earlier would throw an uninitialized-property error.
 */
@AndroidEntryPoint
/**
 * Fragment for the goals home screen
 */
internal class GoalsHomeFragment : Hilt_GoalsHomeFragment() {

    @Inject
    lateinit var toolbarExclamationProvider: ToolbarStateFlowProvider
    @Inject
    lateinit var avatarDataProvider: ToolbarPresenterProvider

    private val viewModel by flowViewModels<GoalsHomeFlowViewModel>()

    companion object {
        // The tag comes from the class name, so it stays stable as long as the class keeps its
        // name.
        val TAG = getKClassName(GoalsHomeFragment::class)
        fun newInstance(): GoalsHomeFragment = GoalsHomeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        BaseTheme {
            // Collecting through the lifecycle-aware helper stops updates while the view is below
            // the started state, and each new emitted style recomposes the providers below.
            val toolbarStyle by toolbarExclamationProvider.stateFlow.collectAsStateWithLifecycle()

            // The composition locals give GoalsHomeScreen and its children the toolbar presenter
            // and style without passing them as parameters.
            CompositionLocalProvider(
                LocalToolbar provides avatarDataProvider.toolbarPresenter,
                LocalToolbarStyle provides toolbarStyle,
            ) {
                // Each callback is a method reference on the flow view model, so the screen's
                // navigation requests go directly into flow navigation.
                GoalsHomeScreen(
                    onNavigateToCreateGoal = viewModel::startCreateGoal,
                    onNavigateToGoalDetails = viewModel::startGoalDetails,
                    onNavigateToAiChat = viewModel::startAiChat,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hide toolbar
        FragmentViewBinder(this).bindToolbar(AppBarModel.Hidden)
    }
}
