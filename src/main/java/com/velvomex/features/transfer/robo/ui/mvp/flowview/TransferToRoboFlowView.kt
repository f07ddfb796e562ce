/*
 * Connects a TransferToRoboFlow presenter to Android UI: it implements RoboView by passing alerts,
 * progress and bottom sheets to injected helpers hosted by the activity. onCreate attaches this
 * view, starts the flow and begins collecting bank-link results, which are forwarded to the flow.
 * onPause cancels that collection and then tears the flow down. The single subscriptionJob field
 * is the state these lifecycle methods share.
 */
package com.velvomex.features.transfer.robo.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.transfer.robo.ui.mvp.contract.RoboView
import com.velvomex.features.transfer.robo.ui.mvp.flow.TransferToRoboFlow
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class TransferToRoboFlowView(
    private val flow: TransferToRoboFlow,
    private val bottomSheetMenu: BottomSheetPresenter,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val router: AppRouter,
    private val activity: FragmentActivity,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
) : RoboView {

    /**
     * The running bank-link result collector, if any; it is replaced on each subscribe and
     * cancelled in onPause.
     */
    private var subscriptionJob: Job? = null

    /**
     * The header title is assigned to the flow before the load is requested.
     */
    fun onTransferSelected(headerTitle: String?) {
        flow.headerTitle = headerTitle
        flow.loadTransferSources()
    }

    override fun dismiss() {
        bottomSheetMenu.onSheetShown(activity.supportFragmentManager)
    }

    /**
     * Cancelling the collector first means no bank-link result reaches the flow after onDestroy
     * and onStop.
     */
    override fun onPause() {
        subscriptionJob?.cancel()
        flow.onDestroy()
        flow.onStop()
    }

    fun subscribeForBankLinkEntryFlowResult() {
        // Cancelling the previous job keeps repeated calls from stacking collectors that would
        // deliver each result more than once.
        subscriptionJob?.cancel()
        // Forward bank link results to the flow while the activity is at least started
        subscriptionJob = activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only BankLinkEntryFlowResult items are forwarded; anything else in the stream is
                // dropped.
                bankLinkEntryFlowRouter.resultFlow()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect { flow.onBankLinkEntryResult(it) }
            }
        }
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showProgress(progressViewModel: ProgressViewModel) {
        loaderView.showModel(progressViewModel)
    }

    /**
     * Refresh only hides the inline loader that showProgress displayed.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() = Unit

    override fun launchLinkExternalBank() {
        // Results of this flow come back through the collector started in
        // subscribeForBankLinkEntryFlowResult.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.ONBOARDING_TRANSFER_ROBO, true)
    }

    override fun showModel(model: BottomSheetModel) {
        bottomSheetMenu.render(activity.supportFragmentManager, model)
    }

    /**
     * The view is attached before onStart, and collection of bank-link results begins only after
     * the flow has started.
     */
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
        subscribeForBankLinkEntryFlowResult()
    }
}
