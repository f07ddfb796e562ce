/*
 * Connects the micro-deposit confirmation flow to the screen. The flow calls back through the
 * BankManageDetailView methods, and each callback swaps a fragment, shows a dialog, or hands off
 * to the bank link flow view, the entry router or the auto-stash navigator. onCreate attaches this
 * view to the flow, creates the bank link flow view and starts forwarding bank link entry results
 * to the flow. onPause cancels that forwarding and stops both, so results reach the flow again
 * only after a later onCreate.
 */
package com.velvomex.features.bankmanage.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.bankmanage.ui.fragment.MicroDepositsConfirmFragment
import com.velvomex.features.bankmanage.ui.fragment.MicrosReissueFragment
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageDetailView
import com.velvomex.features.bankmanage.ui.mvp.flow.MicroDepositConfirmFlow
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.fragment.CrossSellFragment
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.router.home.AutoStashPage
import com.velvomex.ui.activity.util.FragmentNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class MicroDepositConfirmFlowView(
    private val fragmentTransactionManager: FragmentNavigator,
    private val microDepositConfirmFlow: MicroDepositConfirmFlow,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    private val bankLinkFlowView: BankLinkFlowView,
    private val activity: FragmentActivity,
    private val dialogLauncher: DialogShower,
    private val autoStashRouter: AutoStashNavigator
) : BankManageDetailView {

    /**
     * The one coroutine that forwards entry results. It is null until the first subscription,
     * replaced on each subscribe and cancelled in onPause.
     */
    private var bankLinkResultJob: Job? = null

    // Forwards bank link entry results to the flow while the activity is at least started.
    fun subscribeForBankLinkEntryFlowResult() {
        // Cancelling the old job first keeps a single collector, so calling onCreate twice does
        // not hand each result to the flow twice.
        bankLinkResultJob?.cancel()
        bankLinkResultJob = activity.lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // drops below that, so no results are taken while the activity is stopped.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any emission that is not a BankLinkEntryFlowResult is dropped before it reaches
                // the flow.
                bankLinkEntryFlowRouter.results().filterIsInstance<BankLinkEntryFlowResult>()
                    .collect(microDepositConfirmFlow::onBankLinkEntryFlowResult)
            }
        }
    }

    fun startBankLinkFlow(origin: String, result: ConfirmTransactionsResult?) {
        microDepositConfirmFlow.start(origin, result)
    }

    override fun retry() {
        // Pops the top back stack entry and then also runs the activity's back handling, which may
        // leave a further screen or close the activity.
        fragmentTransactionManager.popBackStack()
        activity.onBackPressed()
    }

    override fun showDetails(configuration: BankLinkConfiguration) {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    override fun showTitle(origin: String) {
        // Shows the confirmation screen for the given origin in the shared fragment container,
        // registered under that fragment's log tag.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            MicroDepositsConfirmFragment.newInstance(origin),
            MicroDepositsConfirmFragment.getLogTag(),
            false
        )
    }

    override fun showError() {
        autoStashRouter.navigateToPage(activity, AutoStashPage.DEFAULT)
    }

    override fun showInfo(
        origin: String,
        bankName: String,
        accountMask: String,
        testBankLinkEnabled: Boolean
    ) {
        // Drops the top back stack entry before the cross-sell screen, built from the bank name
        // and masked account, takes the container.
        fragmentTransactionManager.popBackStack()
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            CrossSellFragment.newInstance(
                origin,
                bankName,
                accountMask,
                testBankLinkEnabled
            ),
            CrossSellFragment.TAG,
            false
        )
    }

    override fun dismiss() {
        // Restarts bank link entry from the micro-deposit origin. Its outcome returns through the
        // collector set up above and is passed on to the flow.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.MICRO_DEPOSIT, true)
    }

    override fun showSuccess() {
        bankLinkFlowView.showSummary(FlowType.Micros, null)
    }

    override fun onCreate() {
        // Attaching before subscribing means the flow already holds this view when the first
        // forwarded result arrives.
        microDepositConfirmFlow.attachView(this)
        bankLinkFlowView.onCreate()
        subscribeForBankLinkEntryFlowResult()
    }

    override fun createModel(notificationDialogModel: NotificationDialogModel): NotificationDialogSubjects {
        // Shows the dialog on the activity's fragment manager and returns the subjects the shower
        // creates for it.
        return dialogLauncher.showNotification(
            activity.supportFragmentManager,
            notificationDialogModel
        )
    }

    override fun onPrimaryAction() {
        // The primary action replaces the current screen with the reissue screen.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            MicrosReissueFragment.newInstance(),
            MicrosReissueFragment.getLogTag(),
            false
        )
    }

    override fun onPause() {
        // Nothing here resubscribes on resume. Entry results stay unforwarded until
        // subscribeForBankLinkEntryFlowResult runs again.
        bankLinkResultJob?.cancel()
        bankLinkFlowView.onPause()
        microDepositConfirmFlow.onStop()
    }
}
