/*
 * Hosts the identity verification screen by binding the verification flow view model to this
 * activity and reacting to two streams. When UI state from EventStateViewModel signals
 * navigateToIdentity, the activity opens the flow's intro. Any VerificationFlowNavigation result
 * from the flow finishes the activity. Both collections run only while the activity is at least
 * STARTED.
 */
package com.velvomex.features.verification.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.registry
import com.velvomex.base.resources.R
import com.velvomex.features.verification.ui.mvvm.flow.VerificationFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.IdentityActivityUiState
import com.velvomex.features.verification.ui.mvvm.model.VerificationFlowNavigation
import com.velvomex.features.verification.ui.mvvm.viewmodel.EventStateViewModel
import com.velvomex.ui.core.extensions.on
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class IdentityActivity : Hilt_IdentityActivity() {

    private val viewModel: EventStateViewModel by viewModels()

    /**
     * Built on first access with no synchronization (LazyThreadSafetyMode.NONE), so it must be
     * read from one thread only; the init block and flow both use it.
     */
    private val viewModelProvider by lazy(mode = LazyThreadSafetyMode.NONE) {
        flowViewModelProvider()
    }

    init {
        // Registers the verification flow and, after a restore, reattaches a delegate to every registered flow.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val flowRegistry = viewModelProvider.registry
                flowRegistry.registerFlowClass(VerificationFlowViewModel::class.java)
                if (savedStateRegistry.isRestored) {
                    for (flowClass in flowRegistry.restoreFlowClasses()) {
                        // Restored flow classes come back untyped, so they are cast to
                        // Class<FlowViewModel> for the provider's get.
                        val model = viewModelProvider.get(flowClass as Class<FlowViewModel>)
                        FlowActivityDelegate(this@IdentityActivity, model)
                    }
                }
            }
        }
    }

    /**
     * The first read fetches the flow view model and attaches a FlowActivityDelegate; later reads
     * reuse the cached instance, so the delegate is attached once here.
     */
    private val flow: VerificationFlowViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        viewModelProvider[VerificationFlowViewModel::class.java]
            .also { vm -> FlowActivityDelegate(this, vm) }
    }

    private var docUploadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_identity)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        subscribeForDocUploadFlowResult()
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::handleState)
            }
        }
    }

    override fun onDestroy() {
        docUploadJob?.cancel()
        super.onDestroy()
    }

    private fun subscribeForDocUploadFlowResult() {
        // Cancelling any earlier job ensures a repeat call cannot leave two collectors that would
        // both call finish().
        docUploadJob?.cancel()
        docUploadJob = lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                flow.flowResults
                    .filterIsInstance<VerificationFlowNavigation>()
                    .collect {
                        finish()
                    }
            }
        }
    }

    private fun handleState(state: IdentityActivityUiState) {
        state.navigateToIdentity.on {
            // Reaching flow here may be its first access, which creates the flow view model and
            // its delegate.
            flow.openIntro()
        }
    }

    companion object
}
