/*
 * Implements the money-movement screen contract by turning flow callbacks into fragment
 * transactions, loader calls and launches of the card and subscription-management screens.
 * onCreate attaches this view to the flow, starts it and begins collecting card-flow results,
 * passing each PlasticFlowStep back to flow.handlePlasticResult. onPause cancels that collection
 * before shutting the flow down. The job field is the only state held here, so at most one result
 * collector runs at a time.
 */
package com.velvomex.flows.moneymovement.ui.mvp.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.flows.moneymovement.domain.model.TransferSuccess
import com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragment
import com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragment
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementScreenView
import com.velvomex.flows.moneymovement.ui.mvp.flow.MoneyMovementFlow
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration
import com.velvomex.router.AppRouter
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class MoneyMovementFlowView(
    private val flow: MoneyMovementFlow,
    private val transactionManager: FragmentNavigator,
    private val activity: FragmentActivity,
    private val plasticFlowRouter: PlasticFlowStarter,
    private val router: AppRouter,
    private val loaderView: InlineProgressController
) : MoneyMovementScreenView {

    /**
     * Current result collector; it is replaced on each subscribe and cancelled in onPause.
     */
    private var job: Job? = null

    private fun subscribeForPlasticFlowResult() {
        // Cancelling first keeps a repeated onCreate from leaving two collectors that would
        // deliver every result twice.
        job?.cancel()
        job = activity.lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and stops below it, so
            // results are handled only while the screen is visible.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emissions of any other type are dropped before reaching the flow.
                plasticFlowRouter.resultFlow().filterIsInstance<PlasticFlowStep>().collect(flow::handlePlasticResult)
            }
        }
    }

    fun showConfiguration(
        configuration: MoneyMovementConfiguration
    ) {
        flow.configure(configuration)
    }

    override fun openAddCard() {
        plasticFlowRouter.startFlow(
            /* form = */ true,
            PlasticFlowConfig.ADD_CARD,
            PlasticFlowOrigin.TRANSFER,
            /* useDirectBankingProviders = */ false,
            false
        )
    }

    /**
     * The collector is cancelled before the flow is torn down, so no further card results are
     * forwarded to it during shutdown.
     */
    override fun onPause() {
        job?.cancel()
        flow.onDestroy()
        flow.onStop()
    }

    override fun showSuccessScreen(
        transfer: TransferSuccess,
        navigationIconStyle: ToolbarNavigationIconStyle
    ) {
        // Replacing swaps out whatever the container holds, whereas showMoneyMovementScreen adds
        // its fragment on top.
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            MoneyMovementSuccessFragment.newInstance(
                transfer,
                navigationIconStyle
            ),
            MoneyMovementSuccessFragment.getTag(),
            animated = false
        )
    }

    override fun openAddCashFlow() {
        // The current activity is finished before subscription management opens, so it does not
        // stay behind that screen.
        activity.finish()
        router.openSubscriptionManagement(
            context = activity,
            route = SubscriptionRoute.LinkPaymentMethodRoute,
            launchMode = SubscriptionManagementLaunchMode.ADD_CASH
        )
    }

    override fun showMoneyMovementScreen(
        navigationIconStyle: ToolbarNavigationIconStyle
    ) {
        transactionManager.addFragment(
            IdResources.fragmentContainer,
            MoneyMovementFragment.newInstance(navigationIconStyle),
            MoneyMovementFragment.getTag(),
            animated = false
        )
    }

    override fun showProgress(model: ProgressViewModel) = loaderView.showModel(model)

    /**
     * Both refresh and hideDialog only hide the inline loader.
     */
    override fun refresh() = loaderView.hide()

    override fun hideDialog() = loaderView.hide()

    override fun popBackStack() {
        transactionManager.popBackStack()
    }

    override fun onCreate() {
        // The view is attached before onStart so anything the flow emits on start already has a
        // view to reach.
        flow.attachView(this)
        flow.onStart()
        subscribeForPlasticFlowResult()
    }
}
