/*
 * Hosts a screen that joins two view models: one owned by this activity and one flow-level model
 * obtained through flowViewModels. While the activity is at least started, it renders each state
 * from the first, and a navigation signal in that state makes the flow model update self-cure to
 * false. It also listens for flow results and closes itself once a destination result arrives.
 */
package com.velvomex.features.verification.verifydetails.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.R
import com.velvomex.features.verification.ui.mvvm.model.VerifyYourDetailsActivityUiState
import com.velvomex.features.verification.verifydetails.ui.mvvm.flow.VerifyDetailsFlowViewModel
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyDetailsDestination
import com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel.TimedDismissViewModel
import com.velvomex.ui.core.extensions.on
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class VerifyDetailsActivity : HiltVerifyDetailsActivity() {

    private val viewModel: TimedDismissViewModel by viewModels()
    private var subscriptionJob: Job? = null
    private val flowModel: VerifyDetailsFlowViewModel by flowViewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_details_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The non-null assertion relies on the toolbar from the layout having been set as the
        // action bar on the line above; the up arrow stays hidden.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        subscribeForVerifyYourDetailsFlowResult()

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle restarts collection on each start and cancels it on stop, so
                // renderState runs only while the screen is started.
                viewModel.state.collect(::renderState)
            }
        }
    }

    override fun onDestroy() {
        subscriptionJob?.cancel()
        super.onDestroy()
    }

    private fun renderState(state: VerifyYourDetailsActivityUiState) {
        on(state.navigateToVerifyYourDetails) {
            flowModel.updateOnboardingSelfCure(false)
        }
    }

    private fun subscribeForVerifyYourDetailsFlowResult() {
        // Cancelling any earlier job first means a repeated call leaves only one collector of flow
        // results.
        subscriptionJob?.cancel()
        subscriptionJob = lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flowModel.flowResults
                    .filterIsInstance<VerifyDetailsDestination>()
                    .collect {
                        finish()
                    }
            }
        }
    }

    companion object
}
