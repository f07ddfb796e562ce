/*
 * Connects a bank account management presenter to Android UI pieces, turning each view callback
 * into a dialog, snackbar, fragment change, activity launch or child flow start. onCreate prepares
 * the two child flow views, gives the presenter its origin, attaches this view and starts the
 * presenter. It then begins forwarding bank link entry results to the presenter. onPause cancels
 * that forwarding, pauses the child views and shuts the presenter down. The coroutine `job` is the
 * only mutable state.
 */
package com.velvomex.features.bankmanage.ui.mvp.flowview

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.factory.DialogButtonFactory
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.bankmanage.ui.activity.MicroDepositConfirmActivity
import com.velvomex.features.bankmanage.ui.fragment.BankAccountsListFragment
import com.velvomex.features.bankmanage.ui.mvp.contract.BankLinkManageView
import com.velvomex.features.bankmanage.ui.mvp.flow.BankAccountManageFlow
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.flows.banklink.ui.mvp.flowview.ConfirmAutoTransactionsFlowView
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.router.AppRouter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class BankAccountManageFlowView(
    private val dialogLauncher: DialogShower,
    private val loaderView: InlineProgressController,
    private val helpViewModelsFactory: DialogButtonFactory,
    private val flow: BankAccountManageFlow,
    private val fragmentTransactionManager: FragmentNavigator,
    private val resources: Resources,
    private val snackbarView: SnackbarView,
    private val alertUtils: AlertDisplayer,
    private val activity: FragmentActivity,
    private val bankLinkFlowView: BankLinkFlowView,
    private val router: AppRouter,
    private val confirmAutoTransactionsFlowView: ConfirmAutoTransactionsFlowView,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
) : BankLinkManageView {

    /**
     * Holds the coroutine started by subscribeForBankLinkEntryFlowResult. It is null until the
     * first subscription and is replaced on each later call.
     */
    private var job: Job? = null

    override fun onPause() {
        // After this cancel, no entry results reach the presenter until
        // subscribeForBankLinkEntryFlowResult runs again, which in this class happens only from
        // onCreate.
        job?.cancel()
        bankLinkFlowView.onPause()
        confirmAutoTransactionsFlowView.onPause()
        // The presenter is sent onDestroy and then onStop, in that order.
        flow.onDestroy()
        flow.onStop()
    }

    override fun showAccountDetails(configuration: BankLinkConfiguration) {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    override fun showAlert(model: AlertModel) = alertUtils.showAlertInHost(activity, model)

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        flow.dismissLoading()
    }

    override fun onCreate() {
        bankLinkFlowView.onCreate()
        confirmAutoTransactionsFlowView.onCreate()
        // The origin is set to "InApp" before attachView and onStart, so the presenter already has
        // an origin when it starts.
        flow.initOrigin("InApp")
        // The view is attached before onStart, so any view calls the presenter makes while
        // starting land on this instance.
        flow.attachView(this)
        flow.onStart()
        subscribeForBankLinkEntryFlowResult()
    }

    override fun showConfirmDialog(origin: String, confirmAutoTransactionFlowResult: ConfirmTransactionsResult) {
        MicroDepositConfirmActivity.start(activity, origin, confirmAutoTransactionFlowResult)
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(activity, model)
    }

    /**
     * This no-argument overload pops the back stack, passing true. The overload that takes a
     * ProgressViewModel is the one that shows the inline loader.
     */
    override fun showProgress() {
        fragmentTransactionManager.popBackStack(true)
    }

    override fun showEmptyState() {
        // Stacks a new list fragment, built with false, over the shared fragment container and
        // tags it with the fragment's log tag.
        fragmentTransactionManager.addFragmentOnTop(
            IdResources.fragmentContainer,
            BankAccountsListFragment.newInstance(false),
            BankAccountsListFragment.getLogTag(),
            false,
        )
    }

    override fun showBankAccount(configuration: BankLinkConfiguration) {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    override fun showBankLinkResult(flowType: FlowType, linkBankAccountResult: String?) {
        confirmAutoTransactionsFlowView.startFlow(flowType, linkBankAccountResult)
    }

    /**
     * Opens the bank link entry flow with the BANK_ACCOUNT_MANAGE origin and true. It does not
     * finish the activity.
     */
    override fun close() {
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.BANK_ACCOUNT_MANAGE, true)
    }

    override fun hideProgress() {
        bankLinkFlowView.showEmptyState()
    }

    override fun showLoading() {
        // Shows the help dialog with basic buttons. Each button click passes its value to
        // router.openResolvedLink together with the activity.
        dialogLauncher.showHelp(
            activity.supportFragmentManager,
            helpViewModelsFactory.createBasicButtons(
                listener = { router.openResolvedLink(activity, it) },
            ),
            resources.getString(BankLinkStringIds.helpDialogTitle),
        )
    }

    // ---------------------------------------------------------------------------
    // Bank Link Entry Flow Integration
    // ---------------------------------------------------------------------------

    fun subscribeForBankLinkEntryFlowResult() {
        // Cancelling first means repeated calls leave one collector from this method. Without it,
        // each result would reach the presenter once per extra call.
        job?.cancel()
        job = activity.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled when
            // the activity stops and restarts when it starts again, and the enclosing
            // lifecycleScope ends it when the activity is destroyed.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only BankLinkEntryEvent values, imported under the alias, pass the filter; any
                // other item is dropped. Each passing result goes to the presenter's
                // onBankLinkEntryResult.
                bankLinkEntryFlowRouter.results()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect { result -> flow.onBankLinkEntryResult(result) }
            }
        }
    }
}
