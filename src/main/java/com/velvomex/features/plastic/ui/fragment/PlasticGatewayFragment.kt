/*
 * Collects the gateway view model's UI state while this fragment's view is started and renders
 * each state. Progress, alerts and back navigation are applied through one binder chain, and any
 * completion action is then passed to the flow view model. Collection begins in onViewCreated and
 * is bound to the view lifecycle, not to the fragment's own lifecycle.
 */
package com.velvomex.features.plastic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowViewModel
import com.velvomex.features.plastic.ui.mvvm.model.PlasticGatewayUiState
import com.velvomex.features.plastic.ui.mvvm.viewmodel.PlasticGatewayViewModel
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import kotlinx.coroutines.launch

/**
 * Headless fragment that observes [PlasticGatewayViewModel], shows its progress
 * and alerts, navigates back when asked and hands its completion action to the
 * plastic flow. It renders nothing.
 */
class PlasticGatewayFragment : Hilt_PlasticGatewayFragment() {

    companion object {
        private val TAG = PlasticGatewayFragment::class.getKClassName()

        fun getTag() = TAG

        fun newInstance(): PlasticGatewayFragment = PlasticGatewayFragment()
    }

    /**
     * Owned by this fragment through viewModels, so it is kept across configuration changes.
     */
    private val gatewayViewModel by viewModels<PlasticGatewayViewModel>()
    private val flowViewModel: PlasticFlowViewModel by flowViewModels()

    /**
     * A bare View is returned so that onViewCreated runs and viewLifecycleOwner exists for the
     * collection below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = View(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so state
            // is not rendered while the fragment is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                gatewayViewModel.state.collect(::render)
            }
        }
    }

    private fun render(state: PlasticGatewayUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)

        // This runs after the binder chain, so a completion action in a state is handled after
        // that state's progress, alert and back navigation.
        state.plasticGatewayComplete.on(::handleAction)
    }

    private fun handleAction(action: PlasticGatewayUiState.PlasticGatewayAction) {
        // AddCard passes its origin to startFlow; EditCard carries no data.
        when (action) {
            is PlasticGatewayUiState.PlasticGatewayAction.AddCard ->
                flowViewModel.startFlow(origin = action.origin)
            PlasticGatewayUiState.PlasticGatewayAction.EditCard -> flowViewModel.startCardEdit()
        }
    }
}
