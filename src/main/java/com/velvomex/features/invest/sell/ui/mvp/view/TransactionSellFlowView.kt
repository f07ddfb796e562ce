/*
 * Turns callbacks from TransactionSellFlow into screen changes: fragment swaps in one container,
 * alerts, inline progress, deep links and account-selector navigation. onCreate attaches this view
 * to the flow, starts it, and begins collecting account-selector results, which go back to the
 * flow through onAccountSelected. onPause undoes this by cancelling that collection and stopping
 * both the error dialog view and the flow. startSell seeds the flow with a card and origin and
 * then triggers continue.
 */
package com.velvomex.features.invest.sell.ui.mvp.view

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel
import com.velvomex.api.alnozo.model.transactions.TransactionSellDetail
import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.accountselector.AccountSelectorNavigator
import com.velvomex.features.invest.accountselector.model.AccountSelectorDestination
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.common.ui.mvp.view.InvestDialogFlowView
import com.velvomex.features.invest.loader.api.mapper.TransactionLoaderMapper
import com.velvomex.features.invest.loader.ui.fragment.TransactionLoaderFragment
import com.velvomex.features.invest.sell.domain.model.TransactionDetail2 as TransactionDetail
import com.velvomex.features.invest.sell.ui.fragment.TransactionConfirmSellFragment
import com.velvomex.features.invest.sell.ui.fragment.TransactionSellFragment
import com.velvomex.features.invest.sell.ui.fragment.TransactionSellSuccessFragment
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionSellContractView
import com.velvomex.features.invest.sell.ui.mvp.flow.TransactionSellFlow
import com.velvomex.router.AppRouter
import com.velvomex.router.mapper.TransactionCardMapper
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class TransactionSellFlowView(
    private val flow: TransactionSellFlow,
    private val transactionErrorFlowView: InvestDialogFlowView,
    private val router: AppRouter,
    private val activity: FragmentActivity,
    private val loaderView: InlineProgressController,
    private val transactionManager: FragmentNavigator,
    private val alertUtils: AlertDisplayer,
    private val transactionLoaderModelMapper: TransactionLoaderMapper,
    private val transactionCardMapper: TransactionCardMapper,
    private val accountSelectorFlowRouter: AccountSelectorNavigator
) : TransactionSellContractView {

    /**
     * Holds the account-selector result collection so it can be cancelled on pause or before
     * subscribing again.
     */
    private var job: Job? = null

    private fun subscribeForAccountSelectorFlowResult() {
        // Cancelling any earlier job first leaves at most one collector, so a repeated onCreate
        // cannot make each result reach onAccountSelected twice.
        job?.cancel()
        job = activity.lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // falls below it, so results reach the flow only while the activity is started.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountSelectorFlowRouter
                    .results()
                    .filterIsInstance<AccountSelectorDestination>()
                    .collect {
                        flow.onAccountSelected(it)
                    }
            }
        }
    }

    private fun showLoading() {
        // Pops the back stack with the flag set to true. showSellDetail calls this right before it
        // shows the success fragment.
        transactionManager.popBackStack(true)
    }

    /**
     * The card and origin are stored first, so they are already in the flow when onContinueClicked
     * runs.
     */
    fun startSell(card: TransactionCard, origin: String) {
        flow.storeCardAndOrigin(card, origin)
        flow.onContinueClicked()
    }

    override fun hideLoading() {
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            TransactionSellFragment.Factory.newInstance(),
            TransactionSellFragment.Factory.TAG,
            true
        )
    }

    override fun onPause() {
        // The result collection stops before the flow is torn down, so no selection arrives at a
        // destroyed flow.
        job?.cancel()
        transactionErrorFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    override fun showSellAmount(
        transactionDetail: TransactionDetail,
        sellAmount: Float
    ) {

        // The confirm screen gets both the detail and the chosen amount, and it replaces whatever
        // the container holds.
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            TransactionConfirmSellFragment.Factory.newInstance(
                transactionDetail,
                sellAmount
            ),
            TransactionConfirmSellFragment.Factory.TAG,
            true
        )
    }

    override fun showTransactionCard(card: TransactionCard) {
        // Opens the account selector in RolloverMode with the mapped card. The destination the
        // user picks comes back through the subscription started in onCreate.
        accountSelectorFlowRouter.navigateWithSelection(
            AccountSelectorMode.RolloverMode,
            transactionCardMapper.toRouterModel(card)
        )
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    override fun onDeepLink(deepLink: Uri) = router.openUriLink(activity, deepLink)

    override fun showSellDetail(transactionDetails: TransactionSellDetail) {
        // The back stack is popped before the success fragment is shown without a back-stack flag.
        showLoading()
        transactionManager.showFragment(
            IdResources.fragmentContainer,
            TransactionSellSuccessFragment.Factory.newInstance(transactionDetails),
            TransactionSellSuccessFragment.Factory.TAG,
            false
        )
    }

    override fun finish() {
        activity.finish()
    }

    override fun onCreate() {
        // The view is attached before onStart, so it is already in place when the flow starts.
        flow.attachView(this)
        flow.onStart()
        subscribeForAccountSelectorFlowResult()
        transactionErrorFlowView.onCreate()
    }

    override fun showLoader(loaderModel: TransactionLoaderModel) {
        // The API loader model is first mapped into the form the loader fragment takes.
        transactionManager.showFragment(
            IdResources.fragmentContainer,
            TransactionLoaderFragment.Factory.newInstance(
                transactionLoaderModelMapper.map(loaderModel)
            ),
            TransactionLoaderFragment.TAG,
            false
        )
    }
}
