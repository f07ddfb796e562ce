/*
 * Hosts the create-or-edit goal flow inside a fragment-host layout and ends when that flow reports
 * a result. Two collectors run while the activity is STARTED. The first renders the activity view
 * model's state and passes any startFlow value to the flow view model. The second watches the
 * flow's results and finishes the activity, sometimes after first opening the home MyStash screen.
 * Callers launch it through the companion helpers, which store the configuration as an intent
 * extra.
 */
package com.velvomex.features.goals.createeditgoal.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.goals.createeditgoal.CreateEditGoalCancel
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.CreateEditGoalSuccess
import com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.CreateEditGoalFlowViewModel
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.CreateEditGoalActivityUiState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.CreateEditGoalActivityViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.home.HomeRoute
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class CreateEditGoalActivity : CreateEditGoalHiltActivity() {
    @Inject
    lateinit var router: AppRouter

    private val activityViewModel: CreateEditGoalActivityViewModel by viewModels()
    private val flowViewModel: CreateEditGoalFlowViewModel by flowViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_fragment_host)

        setSupportActionBar(findViewById<Toolbar>(IdResources.toolbar))
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Lets the activity finish on its own once back presses have emptied the fragment back
        // stack.
        enableFinishWhenBackStackEmpty()

        // repeatOnLifecycle stops collecting when the activity falls below STARTED and starts
        // again on return, so state is never rendered while it is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.state.collect { renderState(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flowViewModel.flowResults.collect {
                    // Results that are neither a success nor the cancel object fall through to the
                    // empty else branch and are ignored.
                    when (it) {
                        is CreateEditGoalSuccess -> processResult(it)
                        CreateEditGoalCancel -> finish()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * When nextStep is MyStash, the home route opens first; when it is null, nothing is opened. In
     * both cases finish() then removes this activity.
     */
    private fun processResult(result: CreateEditGoalSuccess) {
        when (result.nextStep) {
            CreateEditGoalSuccess.NextStep.MyStash -> router.openHomeRoute(
                this@CreateEditGoalActivity,
                HomeRoute.Home.MyStash()
            )
            null -> {}
        }
        finish()
    }

    private fun renderState(state: CreateEditGoalActivityUiState) {
        state.startFlow.on {
            flowViewModel.startFlow(it)
        }
    }

    companion object {
        /**
         * The configuration is stored under the plain key "CONFIGURATION", so any code reading it
         * back must use that same key.
         */
        fun createIntent(
            context: Context,
            configuration: CreateEditGoalFlowConfiguration,
        ): Intent =
            Intent(context, CreateEditGoalActivity::class.java)
                .putExtra("CONFIGURATION", configuration)

        /**
         * Starts the activity from the given context using the intent built by createIntent.
         */
        fun start(
            context: Context,
            configuration: CreateEditGoalFlowConfiguration,
        ) {
            context.startActivity(createIntent(context, configuration))
        }
    }
}
