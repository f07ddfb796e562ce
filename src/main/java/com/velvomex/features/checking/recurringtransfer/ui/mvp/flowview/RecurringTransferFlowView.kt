/*
 * Implements the view side of a recurring transfer flow: each presenter callback becomes a
 * fragment transaction through FragmentNavigator or a screen opened through AppRouter. onCreate
 * attaches this view to the presenter, starts it and begins collecting bank link results, which go
 * back to the presenter. onPause cancels that collection and then calls the presenter's onDestroy
 * and onStop. submitRecurringTransfer starts the transfer flow, and dismiss starts the bank link
 * flow, whose results return through that same collection.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.checking.integration.model.RecurringTransferRequestStatus
import com.velvomex.features.checking.recurringtransfer.ui.fragment.DirectDepositStatusGatewayFragment
import com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferConfirmFragment
import com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferDDValuePropFragment
import com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferEditFragment
import com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferFlowGatewayFragment
import com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSetupFragment
import com.velvomex.features.checking.recurringtransfer.ui.fragment.RecurringTransferSuccessFragment
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferCheckingView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferRejectionPresenter
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer as RecurringTransferSetup
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.util.FragmentNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class RecurringTransferFlowView(
    private val recurringTransferFlow: RecurringTransferFlowPresenter,
    private val transactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val activity: FragmentActivity,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
) : RecurringTransferCheckingView {
    /**
     * Holds the one coroutine that collects bank link results. It is null until
     * subscribeToBankLinkResults runs, and it is cancelled on each resubscribe and in onPause.
     */
    private var job: Job? = null
    /**
     * Replaces the container's content with a new setup fragment and passes enable on as the
     * navigator's last argument, so each call rebuilds the setup screen.
     */
    override fun setSubmitEnabled(enable: Boolean) {
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            RecurringTransferSetupFragment.newInstance(),
            RecurringTransferSetupFragment.tag,
            enable
        )
    }

    fun subscribeToBankLinkResults() {
        // Cancelling first keeps at most one collector alive, so subscribing twice does not
        // deliver each bank link event to the presenter twice.
        job?.cancel()
        job = activity.lifecycleScope.launch {
            // repeatOnLifecycle restarts collection each time the activity reaches STARTED and
            // cancels it when the activity drops below that state, so events reach the presenter
            // only while the activity is started.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bankLinkEntryFlowRouter
                    .resultFlow()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect { handleBankLinkResult(it) }
            }
        }
    }

    override fun showEmptyState() {
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            RecurringTransferDDValuePropFragment.newInstance(),
            RecurringTransferDDValuePropFragment.logTag,
            true
        )
    }

    /**
     * The inclusive flag removes the gateway entry itself as well as everything stacked above it.
     */
    override fun hideEmptyState() {
        transactionManager.popBackStackWithFlags(
            RecurringTransferFlowGatewayFragment.tag,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun showRetry() {
        transactionManager.popBackStackWithFlags(
            DirectDepositStatusGatewayFragment.logTag,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * The collector is cancelled before the presenter is torn down, so no bank link event arrives
     * after the presenter's onDestroy.
     */
    override fun onPause() {
        job?.cancel()
        recurringTransferFlow.onDestroy()
        recurringTransferFlow.onStop()
    }

    override fun showDatePicker() {
        router.openGoals(activity)
    }

    override fun hideDatePicker() {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            RecurringTransferConfirmFragment.newInstance(),
            RecurringTransferConfirmFragment.logTag,
            true
        )
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            transactionManager.updateFragmentById(
                IdResources.fragmentContainer,
                AttrResources.loading
            )
        }
        // This pop runs whether loading is true or false, and it passes no tag, only the inclusive
        // flag.
        transactionManager.popBackStackWithFlags(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun setAmountVisible(visible: Boolean) {
        transactionManager.replaceFragment(
            IdResources.fragmentContainer,
            RecurringTransferEditFragment.newInstance(),
            RecurringTransferEditFragment.tag,
            visible
        )
    }

    override fun showReview() {
        router.openLogin(activity)
    }

    /**
     * Returns to the success fragment that showFailure places on top of the container.
     */
    override fun navigateBack() {
        transactionManager.popBackStackTo(
            RecurringTransferSuccessFragment.tag
        )
    }

    override fun showKeyboard() {
        // The rejection presenter's Tag serves both as the value prop argument and, through
        // toString, as the fragment tag.
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            ValuePropFragment.newInstance(RecurringTransferRejectionPresenter.Tag),
            RecurringTransferRejectionPresenter.Tag.toString(),
            false
        )
    }

    override fun hideKeyboard() {
        router.openHomeRoute(activity)
    }

    /**
     * Starts the recurring transfer request with a not-completed status.
     */
    fun submitRecurringTransfer(
        recurringTransferData: RecurringTransferSetup?,
        isDirectDeposit: Boolean,
        isPlaidAccount: Boolean,
    ) {
        // The status is always NotCompleted here; the setup data may be null and is passed on
        // unchanged.
        recurringTransferFlow.startFlow(
            RecurringTransferRequestStatus.NotCompleted,
            recurringTransferData,
            isDirectDeposit,
            isPlaidAccount
        )
    }

    override fun clearInput() {
        // Targets android.R.id.content, the activity's root content view, rather than the feature
        // container used by most other methods.
        transactionManager.showFragment(
            android.R.id.content,
            RecurringTransferFlowGatewayFragment.newInstance(),
            RecurringTransferFlowGatewayFragment.tag,
            true
        )
    }

    override fun dismiss() {
        // Opens bank linking with the recurring transfer origin. Its outcome comes back through
        // resultFlow and reaches the presenter via handleBankLinkResult.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.TRANSFER_RECURRING, true)
    }

    override fun showFailure() {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            RecurringTransferSuccessFragment.newInstance(),
            RecurringTransferSuccessFragment.tag,
            true
        )
    }

    override fun onCreate() {
        // The view is attached before onStart, so the presenter already has a view when it starts.
        // Subscription comes last, so events only arrive after both steps.
        recurringTransferFlow.attachView(this)
        recurringTransferFlow.onStart()
        subscribeToBankLinkResults()
    }

    /**
     * Runs inside the collect lambda, so the presenter receives events one at a time, in the order
     * they are emitted.
     */
    private suspend fun handleBankLinkResult(event: BankLinkEntryFlowResult) {
        recurringTransferFlow.onBankLinkResult(event)
    }

    override fun showSuccessMessage() {
        // Adds the fragment over the root content view rather than replacing it, so the screens
        // underneath stay in place.
        transactionManager.addFragment(
            android.R.id.content,
            DirectDepositStatusGatewayFragment.newInstance(),
            DirectDepositStatusGatewayFragment.logTag,
            true
        )
    }

    override fun finishScreen() {
        // Returns to the value prop fragment that showEmptyState put into the container.
        transactionManager.popBackStackTo(RecurringTransferDDValuePropFragment.logTag)
    }
}
