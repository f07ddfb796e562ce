/*
 * Hosts the verify-your-details flow in a toolbar container Activity and links two view models. A
 * screen view model exposes UI state, which is collected while the Activity is started, and its
 * self-cure event becomes a call on the flow view model. The flow view model lives in a shared
 * flow store. It is registered there once the Activity is created, and after a state restore
 * delegates are rebound so each registered model is tied to the current Activity instance.
 */
package com.velvomex.features.verification.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.features.verification.ui.mvvm.flow.VerifyYourDetailsFlowViewModel
import com.velvomex.features.verification.ui.mvvm.model.VerifyYourDetailsActivityState
import com.velvomex.features.verification.ui.mvvm.viewmodel.verifydetails.VerifyYourDetailsActivityViewModel
import com.velvomex.ui.core.extensions.on
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

internal class VerifyDetailsActivity : BaseVerifyDetailsActivity() {

    private val viewModel: VerifyYourDetailsActivityViewModel by viewModels()

    /**
     * Store of the flow view models shared by this Activity; the flow view model is taken from it
     * and gets a [FlowActivityDelegate] bound to this Activity.
     */
    private val viewModelProvider: FlowViewModelStore by lazy(LazyThreadSafetyMode.NONE) { flowViewModelStore(this) }
    /**
     * Built on first access only, so the delegate is attached once per Activity instance. NONE
     * mode assumes that access comes from a single thread.
     */
    private val flowViewModel: VerifyYourDetailsFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        (viewModelProvider.get(VerifyYourDetailsFlowViewModel::class.java) as FlowViewModel)
            .also { FlowActivityDelegate(this, it) }
            as VerifyYourDetailsFlowViewModel
    }

    init {
        // This is launched from init, before onCreate runs, and its block runs when the lifecycle
        // reaches CREATED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Register this flow view model; after a state restore, rebind a delegate to every registered one.
                with(viewModelProvider.registry()) {
                    register(VerifyYourDetailsFlowViewModel::class.java)
                    // On a fresh start nothing is rebound here, and the flow view model gets its
                    // delegate lazily instead.
                    if (savedStateRegistry.isRestored) {
                        registeredClasses().forEach { modelClass ->
                            val model = viewModelProvider.get(modelClass) as FlowViewModel
                            FlowActivityDelegate(this@VerifyDetailsActivity, model)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.velvomex.base.resources.R.layout.activity_toolbar_container)

        setSupportActionBar(findViewById(com.velvomex.base.resources.R.id.toolbar))
        // The title is hidden, so the toolbar shows no Activity label.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        lifecycleScope.launch {
            // Collection is cancelled when the Activity stops and restarts when it starts again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    onNewUiState(state)
                }
            }
        }
    }

    /**
     * Only the self-cure event is acted on here, and other state fields are not read.
     */
    private fun onNewUiState(state: VerifyYourDetailsActivityState) {
        state.submitSelfCureEvent.on {
            flowViewModel.submitSelfCure(false)
        }
    }

    companion object
}
