/*
 * Runs the money-movement flow screen: it sets up the layout and toolbar, collects UI state from
 * its view model, and asks a flow view model to open money movement when that state carries a
 * start request. The flow model comes from a flow view-model store and is bound to this activity
 * through a FlowActivityDelegate. After saved-state restoration, every restored flow class gets a
 * fresh delegate. Any result the flow model emits finishes the activity.
 */
package com.velvomex.features.moneymovementv2.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.registry
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.moneymovementv2.ui.mvvm.flow.MoneyMovementFlowViewModel
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementV2ActivityUiState
import com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel.MoneyMovementV2ActivityViewModel
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import kotlinx.coroutines.launch

class MoneyMovementV2Activity :
    Hilt_MoneyMovementActivity() {

    private val viewModel: MoneyMovementV2ActivityViewModel by viewModels()

    private val flowViewModelStore by lazy(LazyThreadSafetyMode.NONE) {
        flowViewModelProvider()
    }

    /**
     * Built on first use, which happens in onCreate's result collector or in handleState; building
     * it also creates the delegate tying the model to this activity. The cast narrows the store's
     * result to this flow's type.
     */
    private val flowModel: MoneyMovementFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val model = flowViewModelStore[MoneyMovementFlowViewModel::class.java]
        FlowActivityDelegate(this, model)
        model as MoneyMovementFlowViewModel
    }

    init {
        // Re-attaches delegates for all registered flow view models once state has been restored
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val flows = flowViewModelStore.registry
                // The flow class is registered before the restore check, so it is in the registry
                // whenever the restored classes are read.
                flows.registerFlowClass(MoneyMovementFlowViewModel::class.java)
                // Only a recreated activity re-binds stored flows; on a fresh start, flowModel
                // creates the only delegate.
                if (savedStateRegistry.isRestored) {
                    flows.restoreFlowClasses().forEach { flowClass ->
                        val model = flowViewModelStore.get(flowClass as Class<FlowViewModel>)
                        FlowActivityDelegate(this@MoneyMovementV2Activity, model)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityLayout)
        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
        // The `!!` relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        enableFinishWhenBackStackEmpty()

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { handleState(it) }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The result value is ignored; any emission ends the screen.
                flowModel.flowResults.collect { finish() }
            }
        }
    }

    private fun handleState(state: MoneyMovementV2ActivityUiState) {
        // The start request's origin is passed straight to the flow model.
        state.startFlow.on { flowModel.openMoneyMovement(it.origin) }
    }
}
