/*
 * Shows a toolbar screen that watches the notice view model's UI state and can hand control to the
 * flow view model. State moves from DripNoticeViewModel.state through StateCollector.emit,
 * collectState and renderState, and ends at flowViewModel.openDripFragment. Collection starts in
 * onCreate, runs only while the activity is at least STARTED, and restarts each time it returns
 * there.
 */
package com.velvomex.features.invest.settings.drip.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.invest.settings.drip.ui.mvvm.flow.DripFlowViewModel
import com.velvomex.features.invest.settings.drip.ui.mvvm.model.DripActivityUiState
import com.velvomex.features.invest.settings.drip.ui.mvvm.viewmodel.DripNoticeViewModel
import com.velvomex.ui.core.extensions.on
import com.velvomex.utils.extension.invokeAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DripActivity : HiltDripActivity() {

    private val viewModel: DripNoticeViewModel by viewModels()
    private val flowViewModel: DripFlowViewModel by flowViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_toolbar_container)
        val toolbar: Toolbar = findViewById(IdResources.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // The !! throws if setSupportActionBar left no action bar. Hiding the title leaves the
        // toolbar blank.
        actionBar!!.setDisplayShowTitleEnabled(false)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and relaunches it on return, so a
            // stopped activity never renders. Each relaunch builds a new StateCollector.
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.state.collect(StateCollector(this@DripActivity)) }
        }
    }

    // Home finishes the activity, and the selection is reported as consumed
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> true.also { invokeAction(::finish) }

        else -> false
    }


    private suspend fun collectState(state: DripActivityUiState) {
        renderState(state)
    }


    private fun renderState(state: DripActivityUiState) {

        // This is the only part of the state that renderState acts on.
        state.navigateToDrip.on {
            notifyFlowCompleted()
        }
    }

    private fun notifyFlowCompleted() {
        flowViewModel.openDripFragment()
    }


    /**
     * Lets the flow call the activity's private collectState. It keeps a reference to the activity
     * while collection runs.
     */
    private class StateCollector(
        private val activity: DripActivity,
    ) : FlowCollector<DripActivityUiState> {
        override suspend fun emit(value: DripActivityUiState) {
            activity.collectState(value)

        }
    }
}
