/*
 * Turns callbacks from the buy flow presenter into screens, alerts, progress and launches of other
 * flows, all in one fragment container. onCreate (or start) attaches this view to buyFlow and then
 * starts it. Results from the account selector and bank link entry navigators are collected in
 * coroutines tied to the activity lifecycle and passed back to buyFlow. The two Job fields are the
 * only shared state. Each is cancelled before it is relaunched and again in onPause, so only one
 * collector per source is active at a time.
 */
package com.velvomex.features.invest.buy.ui.mvp.view

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel
import com.velvomex.base.resources.IdResources
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.invest.accountselector.AccountSelectorNavigator
import com.velvomex.features.invest.accountselector.model.AccountSelectorDestination
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.buy.ui.fragment.BuyAmountFragment
import com.velvomex.features.invest.buy.ui.fragment.BuyCelebrationFragment
import com.velvomex.features.invest.buy.ui.fragment.BuyConfirmationFragment
import com.velvomex.features.invest.buy.ui.fragment.BuyIraPurchaseCongratsFragment
import com.velvomex.features.invest.buy.ui.fragment.BuySelectContributionYearFragment
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyTransactionsView
import com.velvomex.features.invest.buy.ui.mvp.flow.BuyFlow
import com.velvomex.features.invest.buy.ui.mvp.model.BuyOrigin
import com.velvomex.features.invest.common.ui.mvp.view.InvestDialogFlowView
import com.velvomex.features.invest.loader.api.mapper.TransactionLoaderMapper
import com.velvomex.features.invest.loader.ui.fragment.TransactionLoaderFragment
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.mapper.TransactionCardMapper
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import java.time.Year
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class BuyFlowView(
    private val transactionErrorFlowView: InvestDialogFlowView,
    private val fragmentTransactionManager: FragmentNavigator,
    private val activity: FragmentActivity,
    private val alertUtils: AlertDisplayer,
    private val loaderView: InlineProgressController,
    private val bankLinkFlowView: BankLinkFlowView,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    private val buyFlow: BuyFlow,
    private val transactionLoaderModelMapper: TransactionLoaderMapper,
    private val transactionCardMapper: TransactionCardMapper,
    private val accountSelectorFlowRouter: AccountSelectorNavigator,
) : BuyTransactionsView {

    /**
     * Holds the account selector collector so a new subscription, or onPause, can cancel the old
     * one; null until onCreate first subscribes.
     */
    private var accountSelectorJob: Job? = null

    /**
     * Holds the bank link entry collector. It is launched only from showLoading, so bank link
     * results reach buyFlow only after that call.
     */
    private var bankLinkEntryJob: Job? = null

    // Forwards account selector results to the buy flow while the activity is started.
    private fun subscribeToAccountSelectorResult() {
        // Cancelling first keeps a repeated subscribe from adding a second collector that would
        // deliver each result to buyFlow twice.
        accountSelectorJob?.cancel()
        accountSelectorJob = activity.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to STARTED. Results of any other type are dropped by the filter below.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountSelectorFlowRouter.results()
                    .filterIsInstance<AccountSelectorDestination>()
                    .collect(buyFlow::onAccountSelected)
            }
        }
    }

    // Forwards bank link entry results to the buy flow while the activity is started.
    private fun subscribeToBankLinkEntryResult() {
        // Cancelled for the same reason as the account selector job, since showLoading can run
        // more than once.
        bankLinkEntryJob?.cancel()
        bankLinkEntryJob = activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bankLinkEntryFlowRouter.results()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect(buyFlow::onBankLinkEntryResult)
            }
        }
    }

    override fun showLoading() {
        // The collector is set up before the entry flow starts, so its results have somewhere to
        // go when they are reported.
        subscribeToBankLinkEntryResult()
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.BUY_CARD, true)
    }

    override fun showTransactions(
        contributions: List<*>,
        requiredAmount: Float
    ) {
        // Elements of contributions that are not Parcelable are dropped before they reach the
        // fragment, so the year list can be shorter than the input.
        fragmentTransactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            BuySelectContributionYearFragment.newInstance(contributions.filterIsInstance<Parcelable>(), requiredAmount),
            BuySelectContributionYearFragment.TAG,
            false
        )
    }

    override fun hideLoading() {
        // Bank verification fragments are popped first, then the bank link flow view is asked to
        // retry.
        bankLinkFlowView.popBankVerificationFragments(true)
        bankLinkFlowView.retry()
    }

    override fun onPause() {
        // Both collectors stop here, so no results are forwarded until onCreate or showLoading
        // subscribes again.
        accountSelectorJob?.cancel()
        bankLinkEntryJob?.cancel()
        bankLinkFlowView.onPause()
        transactionErrorFlowView.onPause()
        // buyFlow is told onDestroy before onStop, in that order.
        buyFlow.onDestroy()
        buyFlow.onStop()
    }

    override fun showList(transactionCards: List<*>) {
        // The back stack is popped before the congrats fragment is shown. Non-Parcelable cards are
        // filtered out, as in showTransactions.
        clearFragmentBackStack()
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            fragment = BuyIraPurchaseCongratsFragment.newInstance(transactionCards.filterIsInstance<Parcelable>()),
            tag = BuyIraPurchaseCongratsFragment.TAG,
            animated = true
        )
    }

    override fun startFlow(
        card: TransactionCard,
        accountId: StashAccountId2?,
        amount: Float,
        origin: String,
        buyOrigin: BuyOrigin
    ) {
        with(buyFlow) {
            // setupBuy must come before onStartFlow so the flow starts with this card, account,
            // amount and origin. accountId may be null and is passed through unchanged.
            setupBuy(
                card = card,
                accountId = accountId,
                buyAmount = amount,
                origin = origin,
                buyOrigin = buyOrigin
            )
            onStartFlow()
        }
    }

    override fun showCard(card: TransactionCard) {
        // The chosen account returns through the account selector results flow to
        // buyFlow::onAccountSelected, but only if onCreate has subscribed and the activity is
        // started.
        accountSelectorFlowRouter.navigateWithSelection(
            AccountSelectorMode.StandardMode,
            transactionCardMapper.toRouterModel(card),
        )
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showEmpty() {
        // Pops the back stack, then shows the celebration fragment with animation.
        clearFragmentBackStack()
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            fragment = BuyCelebrationFragment.newInstance(),
            tag = BuyCelebrationFragment.getTag(),
            animated = true
        )
    }

    override fun setYearEnabled(contributionYear: Year, enabled: Boolean) {
        // Always opens the amount fragment for the given year with a back icon. The enabled flag
        // only decides whether the replacement is animated.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            fragment = BuyAmountFragment.newInstance(
                contributionYear,
                NavigationIcon.BACK
            ),
            tag = BuyAmountFragment.getTag(),
            animated = enabled
        )
    }

    override fun hideEmpty() {
        // Shows the confirmation fragment without animation. confirmPurchase uses this as its
        // final step.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            fragment = BuyConfirmationFragment.newInstance(),
            tag = BuyConfirmationFragment.getTag(),
            animated = false
        )
    }

    fun clearFragmentBackStack() {
        fragmentTransactionManager.popBackStack()
    }

    override fun setYearSelected(contributionYear: Year, enabled: Boolean) {
        // The amount, loader and confirmation entries are popped by tag before a new amount
        // fragment is shown, so the stack does not stack copies of these screens.
        fragmentTransactionManager.popBackStackWithFlags(BuyAmountFragment.getTag(), 1)
        fragmentTransactionManager.popBackStackWithFlags(TransactionLoaderFragment.TAG, 1)
        fragmentTransactionManager.popBackStackWithFlags(BuyConfirmationFragment.getTag(), 1)
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            fragment = BuyAmountFragment.newInstance(
                contributionYear,
                NavigationIcon.BACK
            ),
            tag = BuyAmountFragment.getTag(),
            animated = enabled
        )

    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * hideDialog and refresh both only hide the inline progress.
     */
    override fun hideDialog() = loaderView.hide()

    override fun finish() = activity.finish()

    override fun refresh() =
        loaderView.hide()

    fun start() {
        // Attaches and starts like onCreate but subscribes to no results, so account selections
        // made after this alone are not forwarded.
        buyFlow.attachView(this)
        buyFlow.onStart()
    }

    override fun onBankLink(configuration: BankLinkConfiguration) {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    fun confirmPurchase(
        card: TransactionCard,
        accountId: StashAccountId2?,
        amount: Float,
        origin: String
    ) {
        // The buy is prepared with setupStateZeroBuy rather than setupBuy, and onStartFlow is not
        // called; the confirmation screen is shown right after.
        buyFlow.setupStateZeroBuy(
            card = card,
            accountId = accountId,
            buyAmount = amount,
            origin = origin
        )
        hideEmpty()
    }

    override fun onCreate() {
        // The view is attached before onStart so that any callbacks buyFlow makes while starting
        // find a view.
        buyFlow.attachView(this)
        buyFlow.onStart()
        subscribeToAccountSelectorResult()
        bankLinkFlowView.onCreate()
        transactionErrorFlowView.onCreate()
    }

    override fun showErrorDialog(error: ErrorDetail?, name: String, userId: String?) {
        // The userId argument is passed on as errorFrom.
        transactionErrorFlowView.showError(
            error = error,
            name = name,
            errorFrom = userId,
        )
    }

    override fun showLoaderModel(loaderModel: TransactionLoaderModel) =
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            fragment = TransactionLoaderFragment.newInstance(
                transactionLoaderModelMapper.map(loaderModel)
            ),
            tag = TransactionLoaderFragment.TAG,
            animated = true
        )
}
