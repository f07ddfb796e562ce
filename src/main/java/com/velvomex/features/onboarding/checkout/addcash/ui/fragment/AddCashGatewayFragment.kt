/*
 * Drives a screen with no layout of its own from AddCashGatewayViewModel's state stream. While the
 * view is at least STARTED, each emitted AddCashState goes to onNewUiState, which binds its
 * progress, alert and dismiss parts to this fragment and passes its actions to the
 * AddCashFlowViewModel obtained through flowViewModels.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.flow.AddCashFlowViewModel
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashState
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.viewmodel.AddCashGatewayViewModel
import com.velvomex.uicore.alert.extensions.bindAlert
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.binding.bindOnDismiss
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.progress.extensions.bindProgress
import com.velvomex.utils.nameOf
import kotlinx.coroutines.launch

class AddCashGatewayFragment : Hilt_AddCashGatewayFragment() {

    /**
     * viewModels() scopes this view model to the fragment itself, creating it lazily on first
     * access.
     */
    private val viewModel: AddCashGatewayViewModel by viewModels()

    private val flowViewModel: AddCashFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No layout of its own: an empty placeholder view.
        return View(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted on the next
            // start, so states are never applied to a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::onNewUiState)
            }
        }
    }

    private fun onNewUiState(state: AddCashState) {
        // A new binder wraps this fragment for every state, and the chain applies progress, then
        // alert, then the dismiss handler.
        FragmentViewBinder(this)
            .bindProgress(state.progress)
            .bindAlert(state.alert)
            .bindOnDismiss(state.onDismiss)
        // Inside the lambda, this is the lambda's receiver, not the fragment, and that value is
        // what handle receives.
        state.actions.on { flowViewModel.handle(this) }
    }

    companion object {
        fun newInstance() = AddCashGatewayFragment()

        val TAG: String = AddCashGatewayFragment::class.nameOf()
    }
}
