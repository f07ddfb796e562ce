/*
 * Hosts the money-movement screen. It sets the layout and a toolbar with a back icon, starts the
 * injected flow view, and then renders states from the view model. Each state can carry one-shot
 * events that hand a configuration to the flow view, open another screen through one of two
 * injected routers, or close the activity.
 */
package com.velvomex.flows.moneymovement.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.flows.moneymovement.ui.mvp.view.MoneyMovementFlowView
import com.velvomex.flows.moneymovement.ui.mvvm.model.MoneyMovementActivityUiState
import com.velvomex.flows.moneymovement.ui.mvvm.viewmodel.MoneyMovementActivityViewModel
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.utils.extension.returnTrueAfter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MoneyMovementActivity : Hilt_MoneyMovementActivity() {

    private val viewModel: MoneyMovementActivityViewModel by viewModels()
    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var checkingRouter: RouteLauncher

    @Inject
    lateinit var flowView: MoneyMovementFlowView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before the toolbar is first touched, so the lazy toolbar lookup runs
        // against the inflated content.
        setContentView(LayoutResources.activityMoneyMovement)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(DrawableResources.iconBack)

        flowView.onCreate()

        // Collects the UI state only while the activity is at least started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted state goes through observeState. Collection stops when the activity
                // drops below STARTED and restarts when it returns.
                viewModel.uiState.collect { observeState(it) }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the navigation icon set in onCreate, and it triggers onBackPressed
        // through returnTrueAfter. Any other item returns false and is left unhandled here.
        return if (item.itemId == android.R.id.home) {
            returnTrueAfter(::onBackPressed)
        } else {
            false
        }
    }

    private fun observeState(state: MoneyMovementActivityUiState) {
        // The three event fields are handled in a fixed order: start flow, then route, then
        // finish.
        consumeNavigationEvent(state.startFlow) { flowView.showConfiguration(it) }
        consumeNavigationEvent(state.navigateRoute) { handleRoute(it) }
        consumeNavigationEvent(state.finish) { finish() }
    }

    private fun handleRoute(route: MoneyMovementActivityUiState.MoneyMovementRoute) {
        // Only RecurringTransfers carries data (its origin), and it goes to the checking router.
        // The other three routes open screens through AppRouter.
        when (route) {
            MoneyMovementActivityUiState.MoneyMovementRoute.InvestmentsRoute -> {
                router.openCreditsCenter(this)
            }
            is MoneyMovementActivityUiState.MoneyMovementRoute.RecurringTransfers -> {
                checkingRouter.launchWithDetails(this, route.origin)
            }
            MoneyMovementActivityUiState.MoneyMovementRoute.ScheduleRoute -> {
                router.openSchedule(this)
            }
            MoneyMovementActivityUiState.MoneyMovementRoute.BankRoute -> {
                router.openBank(this)
            }
        }
    }
}
