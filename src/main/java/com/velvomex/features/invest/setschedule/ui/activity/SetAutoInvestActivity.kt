/*
 * Hosts the auto-invest scheduling screen in a toolbar layout and turns the screen view model's UI
 * state into navigation. After the toolbar is installed with its title hidden, uiState is
 * collected while the activity is at least started. Each emitted state goes through StateCollector
 * to handleState, which hands startFlow to onContinueClicked, and that asks the flow view model to
 * route.
 */
package com.velvomex.features.invest.setschedule.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.setschedule.ui.mvvm.flow.SetAutoInvestFlowViewModel
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestActivityUiState
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetAutoInvestActivityViewModel
import com.velvomex.ui.core.extensions.on
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SetAutoInvestActivity : SetScheduleBaseActivity() {

    private val flowViewModel by flowViewModels<SetAutoInvestFlowViewModel>()
    private val viewModel by viewModels<SetAutoInvestActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityWithToolbar)
        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
        // The non-null assertion relies on setSupportActionBar having run on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so no
            // state is handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .uiState
                    .collect(StateCollector(this@SetAutoInvestActivity))
            }
        }
    }

    private fun handleState(state: SetAutoInvestActivityUiState) {
        state.startFlow.on(::onContinueClicked)
    }

    private fun onContinueClicked(navigateTo: Unit) {
        flowViewModel.route()
    }

    private inner class StateCollector(
        val activity: SetAutoInvestActivity
    ) : FlowCollector<SetAutoInvestActivityUiState> {
        /**
         * Runs on lifecycleScope's main dispatcher, so handleState may touch views.
         */
        override suspend fun emit(value: SetAutoInvestActivityUiState) {
            with(activity) {
                handleState(value)
            }
        }
    }
}
