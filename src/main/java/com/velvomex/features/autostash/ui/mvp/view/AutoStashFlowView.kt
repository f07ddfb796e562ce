/*
 * Implements the auto-stash contract by passing each flow callback to a sub-view or UI helper: the
 * bank-link and schedule flow views, the inline loader, the alert and dialog helpers, and the
 * fragment navigator. onCreate attaches this view to autoStashFlow, starts it, creates the
 * sub-views and subscribes to bank-link entry results. onPause reverses this. It cancels the
 * subscription, pauses the sub-views, then calls onDestroy and onStop on the flow. Bank-link entry
 * results reach the flow only through the coroutine in subscribeToBankLinkResult. That flow is
 * started by dismiss.
 */
package com.velvomex.features.autostash.ui.mvp.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.autostash.home.ui.mvp.view.AutoStashHomeView
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2
import com.velvomex.features.autostash.setschedule.ui.fragment.BankLinkValuePropFragment
import com.velvomex.features.autostash.setschedule.ui.mvp.view.SetScheduleFlowView
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.flowview.ReconfirmationFlowViewImpl
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.autostash.transfer.ui.fragment.StrategyTransferDetailFragment
import com.velvomex.features.autostash.ui.mvp.contract.AutoStashContract
import com.velvomex.features.autostash.ui.mvp.flow.AutoStashFlow
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.router.autostash.CreateSetSchedule as CreateSetSchedule2
import com.velvomex.router.home.HomeRoute
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class AutoStashFlowView(
    private val autoStashFlow: AutoStashFlow,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    private val bankLinkFlowView: BankLinkFlowView,
    private val setScheduleFlowView: SetScheduleFlowView,
    private val autoStashHomeFlowView: AutoStashHomeView,
    private val loaderView: InlineProgressController,
    private val alertUtils: AlertDisplayer,
    private val dialogLauncher: DialogShower,
    private val reconfirmationFlowView: ReconfirmationFlowViewImpl,
    private val fragmentTransactionManager: FragmentNavigator,
    private val activity: FragmentActivity
) : AutoStashContract {

    /**
     * The coroutine that collects bank-link entry results. It stays null until
     * subscribeToBankLinkResult runs, and it is cancelled in onPause.
     */
    private var bankLinkResultJob: Job? = null

    /**
     * The bank-link view handles this: it pops the bank verification fragments with false, then
     * retries its flow.
     */
    override fun hideLoading() {
        bankLinkFlowView.popBankVerificationFragments(false)
        bankLinkFlowView.retry()
    }

    override fun showEmptyState() {
        reconfirmationFlowView.onFlowFinished()
    }

    override fun onPause() {
        // Cancelling first stops bank-link results from reaching autoStashFlow while the sub-views
        // and the flow are being paused.
        bankLinkResultJob?.cancel()
        setScheduleFlowView.onPause()
        autoStashHomeFlowView.onPause()
        bankLinkFlowView.onPause()
        reconfirmationFlowView.onPause()
        autoStashFlow.onDestroy()
        autoStashFlow.onStop()
    }

    // Forwards bank link entry results to the flow while the activity is at least started.
    internal fun subscribeToBankLinkResult() {
        // Cancelling any earlier job keeps a second call from leaving two collectors that would
        // each forward the same result.
        bankLinkResultJob?.cancel()
        bankLinkResultJob = activity.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity drops below STARTED. It
            // runs the block again when the activity returns to STARTED, so results() is
            // subscribed afresh each time.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only BankLinkEntryEvent values, imported under the BankLinkEntryFlowResult
                // alias, pass the filter. Each one goes to autoStashFlow.onBankLinkEntry.
                bankLinkEntryFlowRouter
                    .results()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect(autoStashFlow::onBankLinkEntry)
            }
        }
    }

    override fun showTransfers(
        accountId: StashAccountId2,
        createSetSchedule: CreateSetSchedule2?
    ) {
        // Opens the schedule for the given account; createSetSchedule may be null, and false is
        // passed as the third argument.
        setScheduleFlowView.openAccountSchedule(accountId, createSetSchedule, false)
    }

    override fun showProgress(model: ProgressViewModel) {
        loaderView.showModel(model)
    }

    /**
     * Does the same as hideDialog: both only hide the inline loader.
     */
    override fun refresh() {
        loaderView.hide()
    }

    override fun hideDialog() {
        loaderView.hide()
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    /**
     * Shows the dialog in the activity's fragment manager and returns the subjects that
     * showNotification gives back.
     */
    override fun createModel(model: NotificationDialogModel): NotificationDialogSubjects =
        dialogLauncher.showNotification(activity.supportFragmentManager, model)

    override fun showDetails(accountId: StashAccountId2) {
        // Replaces the container's content with the value-prop fragment and passes false.
        // showConfirmation, by contrast, uses replaceFragmentOnTop and passes true.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragment_container,
            BankLinkValuePropFragment.newInstance(accountId),
            BankLinkValuePropFragment.tag,
            false
        )
    }

    override fun showConfirmation(
        strategy: AutoStashOption,
        transfer: AccountHistoryItem2
    ) {
        fragmentTransactionManager.replaceFragmentOnTop(
            IdResources.fragment_container,
            StrategyTransferDetailFragment.newInstance(strategy, transfer),
            StrategyTransferDetailFragment.TAG,
            true
        )
    }

    override fun showBanklinkFlow(configuration: BankLinkConfiguration) {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    fun navigateToRoute(route: AutoStashRoute) {
        autoStashFlow.routeTo(route)
    }

    override fun dismiss() {
        // Starts bank-link entry with the AUTOSTASH_FLOW origin and true. Its results return
        // through the collector set up in subscribeToBankLinkResult.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.AUTOSTASH_FLOW, true)
    }

    override fun onCreate() {
        // Attaching before onStart means the flow already has this view when it starts. The result
        // subscription comes last, after every sub-view is created.
        autoStashFlow.attach(this)
        autoStashFlow.onStart()
        bankLinkFlowView.onCreate()
        autoStashHomeFlowView.onCreate()
        setScheduleFlowView.onCreate()
        reconfirmationFlowView.onCreate()
        subscribeToBankLinkResult()
    }

    override fun navigateHome(stash: HomeRoute.Home.AutoStash?) {
        // Opens auto-stash home with a back toolbar icon; stash may be null.
        autoStashHomeFlowView.openAutoStashHome(
            stash,
            ToolbarNavigationIconStyle.BACK
        )
    }
}
