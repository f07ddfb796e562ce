/*
 * Activity that shows a toolbar layout, renders UI state from a view model while started, and asks
 * a flow view model to open the score breakdown when a navigation field fires. Flow view models
 * live in a store scoped to this activity. The init block registers the flow class and, after a
 * saved-state restore, binds each restored flow model to the activity through
 * FlowActivityDelegate. The navigation path binds its own model lazily on first use.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.android.navigation.flow.registry
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.flow.DiversificationFlowViewModel
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.DiversificationAnalysisActivityUiState
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.viewmodel.DismissibleEventViewModel
import com.velvomex.ui.core.extensions.on
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
/**
 * Hosts the diversification analysis flow and opens the score breakdown when the
 * activity's view model emits a navigation event.
 */
class DiversificationAnalysisActivity : Hilt_DiversificationAnalysisActivity() {

    private val viewModel: DismissibleEventViewModel by viewModels()
    /**
     * Unsynchronized lazy is enough because its readers run on the main thread, in lifecycle
     * callbacks or in lifecycleScope.
     */
    private val flowViewModelStore by lazy(LazyThreadSafetyMode.NONE) { flowViewModelStore(this) }

    init {
        lifecycleScope.launch {
            // Launched from init, so this block waits until the lifecycle reaches CREATED during
            // super.onCreate, and registration happens before state collection starts.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val registry = flowViewModelStore.registry
                registry.registerFlowClass(DiversificationFlowViewModel::class.java)
                // After a restore, reattach every registered flow view model to this activity
                if (savedStateRegistry.isRestored) {
                    registry.restoreFlowClasses().forEach { clazz ->
                        @Suppress("UNCHECKED_CAST")
                        val model = flowViewModelStore.get(clazz as Class<FlowViewModel>)
                        FlowActivityDelegate(this@DiversificationAnalysisActivity, model)
                    }
                }
            }
        }
    }

    /**
     * The model is fetched and bound only on first access, which is the first navigation event;
     * the lambda returns the model so callers can invoke flow actions on it.
     */
    private val flowDelegate: DiversificationFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val model = flowViewModelStore[DiversificationFlowViewModel::class.java]
        FlowActivityDelegate(this, model)
        model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_diversification_analysis)
        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on return, so no rendering happens
                // while stopped.
                viewModel.state.collect { renderState(it) }
            }
        }
    }

    private fun renderState(state: DiversificationAnalysisActivityUiState) {
        state.navigateToDiversificationAnalysis.on {
            flowDelegate.openDivScoreBreakdown()
        }
    }
}
