/*
 * Hosts the goal create/edit screen: it sets up the toolbar, then runs two coroutines that collect
 * only while the activity is at least started and restart on each return to that state. One reads
 * UI state from the activity view model and passes its configuration to the flow view model to
 * start the flow. The other waits for the flow's first goal result and then either opens a home
 * tab and finishes, or just finishes. Callers build the launch intent through the companion, which
 * stores the configuration under a fixed extra key.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalConfiguration
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalResult
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalResult.FinishedResult.NavigationTarget
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.UiState
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel.CreateEditGoalActivityViewModel
import com.velvomex.router.Router
import com.velvomex.router.home.HomeRoute
import com.velvomex.uicore.extensions.enableFinishWhenBackStackEmpty
import com.velvomex.uicore.extensions.ifNotConsumed
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Container activity for creating or editing a financial goal. Owns the underlying
 * [CreateEditGoalFlowViewModel] and reacts to its [CreateEditGoalResult] by routing the user to
 * the appropriate destination (Invest hub or My Stash hub) and finishing.
 *
 * Entry points:
 * - [newIntent] — builds the launch intent.
 * - [launch] — static convenience.
 */
class CreateEditGoalActivity : CreateEditGoalBaseActivity() {

    private val activityViewModel by viewModels<CreateEditGoalActivityViewModel>()
    private val flowViewModel by flowViewModels<CreateEditGoalFlowViewModel>()

    @Inject
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.create_edit_goal)

        val toolbar = findViewById<Toolbar>(ResourceIds.toolbar)
        setSupportActionBar(toolbar)
        // The action bar was set from the toolbar on the line above, so the non-null assertion
        // depends on that order.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        enableFinishWhenBackStackEmpty()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each restart of the started state begins a new collection, so the same state may
                // be delivered more than once.
                activityViewModel.state.collect { uiState ->
                    deliverUiState(uiState)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only emissions of this result type are considered, and first() ends the wait
                // after one of them.
                when (val result = flowViewModel.results.filterIsInstance<CreateEditGoalResult>().first()) {
                    is CreateEditGoalResult.FinishedResult -> deliverResult(result)
                    // Cancelling closes the screen without opening any home tab.
                    CreateEditGoalResult.CancelledResult -> finish()
                }
            }
        }
    }

    private fun deliverResult(result: CreateEditGoalResult.FinishedResult) {
        // The home tab is opened before finish() closes this activity.
        when (result.target) {
            NavigationTarget.InvestTarget -> router.openHome(this, HomeRoute.Home.Invest())
            NavigationTarget.MyStashTarget -> router.openHome(this, HomeRoute.Home.MyStash())
        }
        finish()
    }

    private fun deliverUiState(state: UiState) = with(state) {
        // Whether startFlow runs for a given emission is decided by ifNotConsumed on the
        // configuration, not by each collection.
        configuration.ifNotConsumed { flowViewModel.startFlow(this) }
    }

    companion object Launcher {

        /**
         * newIntent stores the configuration under this key.
         */
        private const val ConfigurationExtra: String = "CONFIGURATION"

        fun newIntent(
            context: Context,
            configuration: CreateEditGoalConfiguration,
        ): Intent = Intent(context, CreateEditGoalActivity::class.java).apply {
            // This putExtra call requires the configuration type to match a putExtra overload,
            // such as Parcelable or Serializable.
            putExtra(ConfigurationExtra, configuration)
        }

        fun launch(
            context: Context,
            configuration: CreateEditGoalConfiguration,
        ) {
            context.startActivity(newIntent(context, configuration))
        }
    }
}
