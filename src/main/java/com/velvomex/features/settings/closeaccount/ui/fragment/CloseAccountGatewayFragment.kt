/*
 * Hosts the close-account gateway as an empty FrameLayout and mirrors its view model's combined
 * state onto the screen. Each emitted state has its progress model bound, its alert model passed
 * to showAlertFragment, and its completion value handed to the flow view model. Collection is tied
 * to the view's lifecycle rather than the fragment's, so it runs only while the view is started.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountGatewayViewModel
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The close-account flow's first, viewless step: its view model loads the accounts the flow
 * closes, and the state it completes with goes to the flow view model.
 */
@AndroidEntryPoint
class CloseAccountGatewayFragment : Hilt_CloseAccountGatewayFragment() {

    /**
     * Scoped to this fragment by viewModels(), whereas the flow view model below comes from the
     * separate flowViewModels provider.
     */
    private val viewModel: CloseAccountGatewayViewModel by viewModels()
    private val flowViewModel: CloseAccountFlowViewModel by flowViewModels()

    /** The gateway shows nothing of its own but the progress and alerts its view model asks for. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts a
            // new collection on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.combinedState.collect { state ->
                    FragmentViewBinder(this@CloseAccountGatewayFragment)
                        .bindProgress(state.progressModel)
                        .showAlertFragment(state.alertModel)
                    // Runs after progress and alert are bound for the same state, so the
                    // completion handoff comes after the screen has been updated.
                    state.onCloseAccountGatewayComplete.on { flowViewModel.onCompletionState(it) }
                }
            }
        }
    }

    companion object {
        val TAG = CloseAccountGatewayFragment::class.getKClassName()

        /**
         * Takes no arguments, and nothing in the fragment reads an arguments Bundle.
         */
        fun newInstance() = CloseAccountGatewayFragment()
    }
}
