/*
 * Hosts goal details in a container layout with a toolbar. While started, it renders UI states
 * from the activity view model by passing their configuration to the flow view model. In parallel,
 * it waits for a GoalDetailsOutcome among the flow view model's events. A result opens the Invest
 * or MyStash home tab and closes the activity, and a dismissal just closes it.
 */
package com.velvomex.features.financialplans.goaldetails.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.R
import com.velvomex.features.financialplans.goaldetails.model.GoalDetailsOutcome
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.flow.GoalDetailsFlowViewModel
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.model.GoalDetailsState
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.viewmodel.GoalDetailsActivityViewModel
import com.velvomex.router.Router
import com.velvomex.router.home.HomeRoute
import com.velvomex.uicore.extensions.enableFinishWhenBackStackEmpty
import com.velvomex.ui.core.extensions.on
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Activity host for goal details.
 */
class GoalDetailsActivity : BaseGoalDetailsActivity() {

    /**
     * Must be injected before navigateFromResult runs, since reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var router: Router

    private val activityViewModel by viewModels<GoalDetailsActivityViewModel>()
    private val flowViewModel by flowViewModels<GoalDetailsFlowViewModel>()

    /**
     * Each result type maps to one home route. The activity then finishes, so it does not stay
     * behind the opened home screen.
     */
    private fun navigateFromResult(result: GoalDetailsOutcome.GoalDetailsResult) {
        when (result.type) {
            GoalDetailsOutcome.GoalDetailsResult.GoalDetailsResultType.Invest -> router.openHome(
                context = this,
                homeRoute = HomeRoute.Home.Invest()
            )
            GoalDetailsOutcome.GoalDetailsResult.GoalDetailsResultType.MyStash -> router.openHome(
                context = this,
                homeRoute = HomeRoute.Home.MyStash()
            )
        }
        finish()
    }

    private fun renderUiState(state: GoalDetailsState) {
        // Inside the on block the receiver is the configuration, which is forwarded as this.
        state.configuration.on { flowViewModel.onNavigateToGoalDetails(configuration = this) }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The !! depends on the toolbar having been installed as the action bar just above.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        enableFinishWhenBackStackEmpty(context = this)

        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on return, so no state is
            // rendered while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.uiState().collect { uiState ->
                    renderUiState(state = uiState)
                }
            }
        }
        // The block reruns on every start, so the wait for a first outcome begins again after each
        // stop and start.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the first outcome emitted by the flow is handled
                when (val event = flowViewModel.events().filterIsInstance<GoalDetailsOutcome>().first()) {
                    is GoalDetailsOutcome.GoalDetailsResult -> navigateFromResult(result = event)
                    GoalDetailsOutcome.Dismissed -> finish()
                }
            }
        }
    }

    companion object {
        internal const val SPAN_COUNT = 8
    }
}
