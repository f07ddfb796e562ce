/*
 * Hosts the plastic card management screen. It sets up the layout and toolbar. While started, it
 * collects UI state from the screen view model and passes any start request to the flow view
 * model, then finishes once that flow reports completion. Each of the two collectors runs under
 * repeatOnLifecycle, so it stops below STARTED and resumes on return.
 */
package com.velvomex.features.plastic.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowViewModel
import com.velvomex.features.plastic.ui.mvvm.model.PlasticManagementActivityUiState
import com.velvomex.features.plastic.ui.mvvm.viewmodel.PlasticManagementActivityViewModel
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlasticManagementActivity : HiltPlasticManagementActivity() {

    private val viewModel by viewModels<PlasticManagementActivityViewModel>()

    private val flowViewModel by flowViewModels<PlasticFlowViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_plastic_card_management)

        setSupportActionBar(findViewById(IdResources.toolbar))

        // The non-null assertion depends on setSupportActionBar having just been given the
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        enableFinishWhenBackStackEmpty()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { it.handleState() }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every completed event closes the activity, whatever value it carries.
                flowViewModel.completedEventsFlow.collect { finish() }
            }
        }
    }

    private fun PlasticManagementActivityUiState.handleState() {
        // Inside the block, this is the PlasticFlowConfig held by startFlow, as launchFlow's
        // parameter type requires.
        startFlow.on {
            launchFlow(this)
        }
    }

    private fun launchFlow(config: PlasticFlowConfig) {
        // Every launch uses the DEFAULT origin and asks for the flow state to be initialized.
        flowViewModel.start(
            initializeFlowState = true,
            config = config,
            flowOrigin = PlasticFlowOrigin.DEFAULT,
            shouldSendCancelledEvent = true,
        )
    }
}
