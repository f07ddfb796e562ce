/*
 * Shows the invest home screen in a toolbar container and updates the toolbar from view model
 * state. onCreate sets the layout's toolbar as the action bar, then collects the view model's UI
 * state while the activity is started. Each state passes through UiStateCollector to onNewUiState,
 * which asks the flow view model for a back navigation icon through the state's toolbarEvent.
 */
package com.velvomex.features.invest.portfolio.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.R
import com.velvomex.features.invest.portfolio.ui.mvvm.flow.InvestHomeFlowViewModel
import com.velvomex.features.invest.portfolio.ui.mvvm.model.PortfolioHomeState
import com.velvomex.features.invest.portfolio.ui.mvvm.viewmodel.InvestHomeActivityViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.on
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class InvestHomeActivity : InvestHomeActivityBase() {

    private val viewModel: InvestHomeActivityViewModel by viewModels()

    private val flow: InvestHomeFlowViewModel by flowViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_container)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The `!!` relies on the action bar set on the line above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Observe ViewModel UI state
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it is
            // started again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(UiStateCollector(this@InvestHomeActivity))
            }
        }
    }

    private fun onNewUiState(state: PortfolioHomeState) {
        state.toolbarEvent.on {
            flow.setToolbarNavigationIconStyle(ToolbarNavigationIconStyle.BACK)
        }
    }

    /**
     * Forwards every emitted state to the activity on the collecting coroutine.
     */
    private class UiStateCollector(
        private val activity: InvestHomeActivity,
    ) : FlowCollector<PortfolioHomeState> {
        override suspend fun emit(value: PortfolioHomeState) = activity.onNewUiState(value)
    }
}
