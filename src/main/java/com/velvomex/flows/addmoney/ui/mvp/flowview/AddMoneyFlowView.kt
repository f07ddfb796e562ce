/*
 * Implements the add-money view contract by turning each call from AddMoneyFlow into a fragment
 * change on one container, a router launch, an alert or a bank-link action. onCreate links this
 * view to the flow, starts the flow and the bank-link view, then begins collecting bank-link entry
 * results; onPause cancels that collection and tears both down. The only mutable state is
 * bankLinkJob, the coroutine that forwards those results. Several screen methods call
 * setButtonEnabled(true) before placing their fragment, so each of them also pops the back stack
 * first.
 */
package com.velvomex.flows.addmoney.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.flows.addmoney.ui.fragment.AmountEntryFragment
import com.velvomex.flows.addmoney.ui.fragment.ConfirmationFragment
import com.velvomex.flows.addmoney.ui.fragment.DestinationFragment
import com.velvomex.flows.addmoney.ui.fragment.NextStepDirectDepositFragment
import com.velvomex.flows.addmoney.ui.fragment.NextStepFragment
import com.velvomex.flows.addmoney.ui.fragment.NextStepPersonalLendingFragment
import com.velvomex.flows.addmoney.ui.fragment.ProcessingFragment
import com.velvomex.flows.addmoney.ui.fragment.SuccessFragment
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyFlowView2
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.flows.addmoney.ui.mvp.presenter.ImmediateRejectionPresenter
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * All dependencies are injected; the flow only receives this view once onCreate passes it to
 * attach.
 */
internal class AddMoneyFlowView @Inject constructor(
    private val addMoneyFlow: AddMoneyFlow,
    private val activity: FragmentActivity,
    private val alertUtils: AlertDisplayer,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    private val bankLinkFlowView: BankLinkFlowView,
    private val transactionManager: FragmentNavigator,
    private val checkingRouter: RouteLauncher,
    private val router: AppRouter,
) : AddMoneyFlowView2 {
    /**
     * Null until the first subscription; replaced on each resubscribe and cancelled in onPause.
     */
    private var bankLinkJob: Job? = null

    override fun navigateTo(model: WebViewModel) {
        router.openResolvedLink(activity, model)
    }

    /**
     * Cancelling any earlier job before launching keeps this field's collector single, so calling
     * this twice does not forward each result twice.
     */
    fun subscribeForBankLinkEntryFlowResult() {
        bankLinkJob?.cancel()
        // Forwards bank link entry results to the flow while the activity is at least started.
        bankLinkJob = activity.lifecycleScope.launch {
            // The inner block is cancelled whenever the activity drops below STARTED and
            // relaunched on each return, calling results() again every time.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterIsInstance passes on only BankLinkEntryFlowResult values and drops any
                // other emission of results().
                bankLinkEntryFlowRouter.results()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect { result ->
                        addMoneyFlow.onBankLinkEntryResult(result)
                    }
            }
        }
    }

    /**
     * The flow gets this view before onStart runs, and the result subscription is started last,
     * after the bank-link view is created.
     */
    override fun onCreate() {
        addMoneyFlow.attach(this)
        addMoneyFlow.onStart()
        bankLinkFlowView.onCreate()
        subscribeForBankLinkEntryFlowResult()
    }

    /**
     * Result forwarding stops before the flow is torn down; note that the flow receives onDestroy
     * before onStop here.
     */
    override fun onPause() {
        bankLinkJob?.cancel()
        bankLinkFlowView.onPause()
        addMoneyFlow.onDestroy()
        addMoneyFlow.onStop()
    }

    override fun navigateBack() {
        transactionManager.replaceFragment(IdResources.fragmentContainer, ConfirmationFragment.newInstance(), ConfirmationFragment.TAG, true)
    }

    override fun showDialog() {
        transactionManager.addFragmentToBackStack(NextStepDirectDepositFragment.TAG)
    }

    override fun setLoading(isLoading: Boolean) {
        // The same AmountEntryFragment is shown for both values; isLoading only changes the last
        // argument passed to replaceFragment.
        transactionManager.replaceFragment(IdResources.fragmentContainer, AmountEntryFragment.newInstance(), AmountEntryFragment.TAG, isLoading)
    }

    override fun retry() {
        // Uses the activity's own back handling, so the screen shown next depends on the current
        // back stack.
        activity.onBackPressed()
    }

    override fun dismiss() {
        // Starts bank-link entry from ADD_MONEY; its outcome reaches the flow through the
        // collector from subscribeForBankLinkEntryFlowResult, and only while the activity is
        // started.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.ADD_MONEY, true)
    }

    override fun showNextStep(nextStep: MakeTransferResponse.Transfer.NextStep) {
        // Refreshes the container and calls popBackStackWithFlags(null, 1) before the next-step
        // fragment is placed on top.
        setButtonEnabled(true)
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            NextStepFragment.newInstance(nextStep.type, nextStep.targetAccountId),
            NextStepFragment.TAG,
            false
        )
    }

    override fun showConfirmation() {
        setButtonEnabled(true)
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            NextStepDirectDepositFragment.newInstance(),
            NextStepDirectDepositFragment.TAG,
            false
        )
    }

    override fun hideLoading() {
        bankLinkFlowView.popBankVerificationFragments(false)
    }

    override fun hideProgress() {
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            NextStepPersonalLendingFragment.newInstance(),
            NextStepPersonalLendingFragment.TAG,
            false
        )
    }

    override fun showSuccess(step: MakeTransferResponse.Transfer.NextStep?) {
        setButtonEnabled(true)
        // A null step falls back to Type.NONE, so SuccessFragment always gets a type:
        // showSuccess(null) shows it with NONE.
        val type = step?.type ?: MakeTransferResponse.Transfer.NextStep.Type.NONE
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer, SuccessFragment.newInstance(type), SuccessFragment.TAG, false)
    }

    override fun showEmptyState() {
        setButtonEnabled(true)
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer, ProcessingFragment.newInstance(), ProcessingFragment.TAG, false)
    }

    override fun showAlert(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // Only true refreshes the container with the transition attribute; the pop below runs for
        // both true and false.
        if (enabled) transactionManager.updateFragmentById(IdResources.fragmentContainer, AttrResources.transitionAnimation)
        transactionManager.popBackStackWithFlags(null, 1)
    }

    fun startAddMoney(origin: String, prefill: PrefillAddMoneyType) {
        addMoneyFlow.start(origin, prefill)
    }

    override fun finishFlow() {
        transactionManager.replaceFragment(IdResources.fragmentContainer, DestinationFragment.newInstance(), DestinationFragment.TAG, false)
    }

    override fun showRetry() {
        // The fragment tag is the presenter Tag's toString, and the same Tag is passed to
        // newInstance.
        transactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            ValuePropFragment.newInstance(ImmediateRejectionPresenter.Tag),
            ImmediateRejectionPresenter.Tag.toString(),
            false
        )
    }

    override fun showKeyboard() {
        // Opens the checking route through RouteLauncher with the fixed origin "AddMoney".
        checkingRouter.openFromOrigin(activity, "AddMoney")
    }

    override fun showBankLink(configuration: BankLinkConfiguration) {
        // Hands the configuration to the bank-link view, the same one that onCreate and onPause
        // drive.
        bankLinkFlowView.startBankLinkFlow(configuration)
    }
}
