/*
 * Shows the billing frequency change step as a Compose view, with only progress and alerts on
 * screen. The step's view model is created inside the composition and exposes a state flow, which
 * the fragment collects. When the completion event arrives, the fragment passes the result to the
 * flow's shared view model. newInstance puts the chosen frequency in the arguments before the
 * fragment starts.
 */
package com.velvomex.features.subscription.billing.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.ui.mvvm.flow.BillingFrequencyFlowViewModel
import com.velvomex.features.subscription.billing.ui.mvvm.viewmodel.BillingFrequencyChangeViewModel
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

/**
 * The billing frequency change step (BillingFrequencyFlowDestinations.billingFrequencyChangeDestination):
 * its view model saves the chosen frequency while the progress shows, an error offers a retry, and
 * the outcome goes back to the flow.
 */
@AndroidEntryPoint
class BillingFrequencyChangeFragment : Hilt_BillingFrequencyChangeFragment() {

    private val flowViewModel: BillingFrequencyFlowViewModel by flowViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            BaseTheme {
                val model: BillingFrequencyChangeViewModel = viewModel()
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED. States emitted while the fragment is stopped are seen only as the
                // latest one on return.
                val uiState by model.state.collectAsStateWithLifecycle()
                LaunchOnEvent(uiState.billingFrequencyChangeComplete) { flowViewModel.onFrequencyResult(this) }
                // The empty content leaves progress and the alert as the only things drawn.
                ToastScaffold(progressModel = uiState.progressModel, alertModel = uiState.alertModel) {}
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the hidden app bar model once the view exists.
        FragmentViewBinder(this).setListener(AppBarModel.Hidden)
    }

    companion object {
        val fragmentTag = BillingFrequencyChangeFragment::class.getKClassName()

        /** The view model reads the frequency from its saved state under "BILLING_FREQUENCY". */
        fun newInstance(billingFrequency: BillingFrequency) = BillingFrequencyChangeFragment().apply {
            // bundleOf throws IllegalArgumentException unless the value's type can go into a
            // Bundle, such as Parcelable or Serializable.
            arguments = bundleOf("BILLING_FREQUENCY" to billingFrequency)
        }
    }
}
