/*
 * Hosts a registration step with no layout, whose screen state comes wholly from
 * AccountAgreementGatewayViewModel. Once the view exists, the fragment collects that model's
 * uiState while started. It applies progress, alert and content through one binder chain, then
 * passes any pending event to AccountAgreementFlowViewModel.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.signup.main.ui.mvvm.flow.AccountAgreementFlowViewModel
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementUiState
import com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.AccountAgreementGatewayViewModel
import com.velvomex.uicore.alert.extensions.bindAlert
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.binding.bindContent
import com.velvomex.ui.core.extensions.on
import com.velvomex.uicore.progress.extensions.bindProgress
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment that acts as the entry point for account agreement during registration.
 *
 * This fragment renders a blank view.
 */
@AndroidEntryPoint
internal class AccountAgreementGatewayFragment : Hilt_AccountAgreementGatewayFragment() {

    private val viewModel: AccountAgreementGatewayViewModel by viewModels()

    /**
     * Receives the events this screen emits, while the screen's own state stays in viewModel.
     */
    private val flowViewModel: AccountAgreementFlowViewModel by flowViewModels()

    /**
     * Returns a bare View, so the fragment gets a view lifecycle to collect against without
     * inflating any layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = View(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched when it
            // returns, so no state is bound while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> onNewUiState(state) }
            }
        }
    }
    /**
     * Each emission builds a new binder and rebinds progress, alert and content together, so every
     * state is applied as a whole rather than as a change.
     */
    private fun onNewUiState(state: AccountAgreementUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progress)
            .bindAlert(state.alert)
            .bindContent(state.content)
        // Forward each pending event to the flow view model
        state.event.on {
            // Inside the on block the receiver is the event itself, which is passed on unchanged.
            flowViewModel.onEvent(this)
        }
    }

    companion object {
        /**
         * Tag computed from this class by ClassNameUtils, exposed next to the factory method.
         */
        val tag = ClassNameUtils.getTag(AccountAgreementGatewayFragment::class)
        fun newInstance(): AccountAgreementGatewayFragment = AccountAgreementGatewayFragment()
    }
}
