/*
 * Shows a loading layout whose progress bar is visible exactly when the view model's state carries
 * a progress model. It forwards the gateway's completion event to the injected flow presenter's
 * onDialogResult. The flow type given to newInstance is stored in the arguments under the key
 * flowType, and no code in this class reads it. The fragment itself only renders state and holds
 * no other state.
 */
package com.velvomex.flows.banklink.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.flows.banklink.databinding.BanklinkLoadingBinding
import com.velvomex.flows.banklink.ui.mvp.flow.ConfirmAutoTransactionsFlowPresenter
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.ui.mvvm.viewmodel.ConfirmAutoTransactionsGatewayViewModel
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loads the automatic transfers a newly linked bank would fund, with a loader while it does, and
 * hands the outcome (continue to the confirmation, skip, or dismiss) to the flow.
 */
@AndroidEntryPoint
internal class ConfirmAutoTransactionsGatewayFragment : Hilt_ConfirmAutoTransactionsGatewayFragment() {

    @Inject
    lateinit var flow: ConfirmAutoTransactionsFlowPresenter

    private val viewModel: ConfirmAutoTransactionsGatewayViewModel by viewModels()

    /**
     * Assigned in onCreateView and read only from the collector started in onViewCreated, which
     * runs after it.
     */
    private var binding: BanklinkLoadingBinding by FragmentViewProperty(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BanklinkLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is scoped to the view lifecycle, so it runs only while the view is at
        // least STARTED and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission sets the progress bar's visibility first and only then passes any
                // completion event to flow::onDialogResult.
                viewModel.getState().collect { state ->
                    binding.progressBar.isVisible = state.progressModel != null
                    state.gatewayComplete.consumeNavigationEvent(flow::onDialogResult)
                }
            }
        }
    }

    companion object {
        val tag: String = ConfirmAutoTransactionsGatewayFragment::class.getKClassName()

        fun newInstance(flowType: FlowType) = ConfirmAutoTransactionsGatewayFragment().apply {
            // Arguments are set before the fragment is attached, so they survive recreation under
            // the flowType key.
            arguments = bundleOf("flowType" to flowType)
        }
    }
}
