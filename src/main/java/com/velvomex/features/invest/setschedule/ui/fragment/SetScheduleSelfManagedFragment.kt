/*
 * Shows a Compose schedule-selection screen inside a Hilt fragment and hands the finished
 * selection to the auto-invest flow view model's showBankLinkFlow. Back presses go through
 * handleBackNavigation, and the app bar is hidden once the view exists.
 */
package com.velvomex.features.invest.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.invest.setschedule.ui.compose.SetScheduleScreen
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.SetAutoInvestFlowViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.compose.legacy.extensions.handleBackNavigation
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetScheduleSelfManagedFragment : Hilt_SetScheduleSelfManagedFragment() {
    /**
     * Comes from flowViewModels rather than a fragment-local delegate, so showBankLinkFlow acts on
     * that view model.
     */
    private val viewModel: SetAutoInvestFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        BaseTheme {
            SetScheduleScreen(
                navigateBack = { handleBackNavigation() },
                setScheduleSelectionComplete = { data ->
                    viewModel.showBankLinkFlow(data)
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view is created, so the app bar stays hidden for this screen.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object {
        /**
         * Taken from the class itself, so it follows any rename of the fragment.
         */
        val TAG = SetScheduleSelfManagedFragment::class.getKClassName()

        fun newInstance() = SetScheduleSelfManagedFragment()
    }
}
