/*
 * Serves as the view half of a transfer flow. Most callbacks either place a fragment in the shared
 * container through the FragmentNavigator, pop the back stack, or hand off to another router or
 * flow. onCreate attaches this object to TransferFlow and starts it. It also installs two
 * lifecycle-bound collectors that pass plastic-flow and bank-link-entry results back into
 * TransferFlow, so flows launched from hideKeyboard and finishFlow report back through them. The
 * only state kept here is the two collector jobs; the order in which screens appear comes from the
 * calls TransferFlow makes.
 */
package com.velvomex.flows.transfer.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.features.valueprop.ui.fragment.ValuePropFragment
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.flows.transfer.ui.fragment.AddressChangeFragment
import com.velvomex.flows.transfer.ui.fragment.FullWithdrawalFailedFragment
import com.velvomex.flows.transfer.ui.fragment.PrefillGatewayFragment
import com.velvomex.flows.transfer.ui.fragment.TransferConfirmFragment
import com.velvomex.flows.transfer.ui.fragment.TransferFirstFundFragment
import com.velvomex.flows.transfer.ui.fragment.TransferFromFragment
import com.velvomex.flows.transfer.ui.fragment.TransferNextStepDirectDepositFragment
import com.velvomex.flows.transfer.ui.fragment.TransferNextStepFragment
import com.velvomex.flows.transfer.ui.fragment.TransferNextStepPersonalLendingFragment
import com.velvomex.flows.transfer.ui.fragment.TransferProcessingFragment
import com.velvomex.flows.transfer.ui.fragment.TransferSetupFragment
import com.velvomex.flows.transfer.ui.fragment.TransferSuccessFragment
import com.velvomex.flows.transfer.ui.fragment.TransferToFragment
import com.velvomex.flows.transfer.ui.mvp.contract.TransferFlowView2
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferBankLinkSuccessPresenter
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferImmediateRejectionPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.activity.util.FragmentNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Defines fragment transactions and UI transitions for a transfer flow.
 */
internal class TransferFlowView(
        private val transactionManager: FragmentNavigator,
        private val transferFlow: TransferFlow,
        private val activity: FragmentActivity,
        private val bankLinkFlowView: BankLinkFlowView,
        private val dialogLauncher: HelpDialogLauncher,
        private val checkingRouter: RouteLauncher,
        private val router: AppRouter,
        private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
        private val plasticFlowRouter: PlasticFlowStarter) : TransferFlowView2 {

    /**
     * Holds the collector from subscribeForPlasticFlowResult so that a repeat subscription can
     * cancel it, rather than leaving two collectors that would each forward every result.
     */
    private var plasticFlowJob: Job? = null
    /**
     * Plays the same role for the bank-link entry collector. Both jobs run in the activity's
     * lifecycleScope, so they also end when the activity is destroyed, even without an explicit
     * cancel.
     */
    private var bankLinkEntryFlowJob: Job? = null

    /**
     * Forwards all five arguments unchanged, in the same order, to TransferFlow.start; this view
     * adds no logic of its own.
     */
    override fun startTransferFlow(
        origin: String,
        prefillTransferType: PrefillTransferType?,
        firstTransfer: Boolean,
        fundOptional: Boolean,
        plasticRequired: Boolean
    ) {
        transferFlow.start(
            origin,
            prefillTransferType,
            firstTransfer,
            fundOptional,
            plasticRequired
        )
    }

    override fun showBanklinkResult(configuration: BankLinkConfiguration) {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    /**
     * experimentEnabled fills the fourth positional parameter, which the other calls name
     * animated, so it decides whether this push is animated.
     */
    override fun setProcessing(experimentEnabled: Boolean) {
        transactionManager.replaceFragmentOnTop(
                IdResources.fragmentContainer,
                TransferFromFragment.newInstance(),
                TransferFromFragment.TAG,
                experimentEnabled)
    }

    /**
     * Targets the entry that reloadTransfer pushes under
     * TransferNextStepDirectDepositFragment.TAG; because inclusive is false, that entry stays on
     * top after the pop.
     */
    override fun showReviewScreen() {
        transactionManager.popBackStackTo(
                TransferNextStepDirectDepositFragment.TAG, inclusive = false)
    }

    /**
     * Starts the plastic flow in add-card mode with the transfer origin. Its outcome is not
     * returned here; it arrives through the collector from subscribeForPlasticFlowResult, which
     * passes each PlasticFlowStep to TransferFlow.onPlasticResult.
     */
    override fun hideKeyboard() {
        plasticFlowRouter.startFlow(
            true,
            PlasticFlowConfig.ADD_CARD,
            PlasticFlowOrigin.TRANSFER,
            false,
            false
        )
    }

    override fun showRetryPrompt() {
        router.openArticle(activity)
    }

    /**
     * Pauses the bank-link view first, then calls onDestroy and then onStop on TransferFlow. The
     * collector jobs are not cancelled here; repeatOnLifecycle suspends them on its own once the
     * activity drops below STARTED.
     */
    override fun onPause() {
        bankLinkFlowView.onPause()
        transferFlow.onDestroy()
        transferFlow.onStop()
    }

    /**
     * Both the fragment's argument and its back-stack tag come from
     * TransferImmediateRejectionPresenter.Tag, so the content key and the entry name match. This
     * swap is not animated.
     */
    override fun showTransferLimits() {
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                ValuePropFragment.newInstance(
                                                        TransferImmediateRejectionPresenter.Tag),
                                                TransferImmediateRejectionPresenter.Tag.toString(),
                                                animated = false)
    }

    /**
     * Uses the same ValuePropFragment pattern as showTransferLimits, but keyed by
     * TransferBankLinkSuccessPresenter.Tag and animated.
     */
    override fun clearInputs() {
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                ValuePropFragment.newInstance(
                                                        TransferBankLinkSuccessPresenter.Tag),
                                                TransferBankLinkSuccessPresenter.Tag.toString(),
                                                animated = true)
    }

    override fun showSourceAccount() {
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                TransferProcessingFragment.newInstance(),
                                                TransferProcessingFragment.getTag(),
                                                animated = false)
    }

    override fun showDestinationAccount() {
        router.openGoals(activity)
    }

    override fun setSubmitButtonVisible(visible: Boolean) {
        // Does nothing unless a TransferSetupFragment (the fragment setBackEnabled places) can be
        // found by its tag. For example, visible=true with no setup fragment present leaves
        // everything unchanged.
        if (transactionManager.findFragmentByTag(TransferSetupFragment.getTag()) == null) return

        // Only the visible case applies the transition animation attribute to the container first;
        // visible=false skips straight to the pop.
        if (visible) {
            transactionManager.updateFragmentById(IdResources.fragmentContainer,
                                                  AttrResources.transitionAnimation)
        }

        // A null name combined with POP_BACK_STACK_INCLUSIVE is the FragmentManager convention for
        // popping every back-stack entry, so whenever the setup fragment exists the stack is
        // cleared.
        transactionManager.popBackStackWithFlags(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Uses replaceFragment rather than replaceFragmentOnTop, and enabled becomes the animated
     * flag. The tag used here is the one setSubmitButtonVisible checks for.
     */
    override fun setBackEnabled(enabled: Boolean) {
        transactionManager.replaceFragment(IdResources.fragmentContainer,
                                           TransferSetupFragment.newInstance(),
                                           TransferSetupFragment.getTag(),
                                           animated = enabled)
    }

    override fun showFees() {
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                TransferNextStepPersonalLendingFragment.newInstance(),
                                                TransferNextStepPersonalLendingFragment.getTag(),
                                                animated = false)
    }

    override fun showTransferSuccess(step: MakeTransferResponse.Transfer.NextStep?) {
        // Runs first so that, when the setup fragment exists, the back stack is cleared before the
        // success screen is pushed on top of it.
        setSubmitButtonVisible(visible = true)
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                TransferSuccessFragment.newInstance(
                                                    step?.type ?: MakeTransferResponse.Transfer.NextStep.Type.NONE
                                                ),
                                                TransferSuccessFragment.TAG,
                                                animated = false)
    }

    /**
     * Subscribes to plastic flow result and forwards it to the transfer flow.
     */
    private fun subscribeForPlasticFlowResult() {
        // Cancelling before relaunching means repeated calls keep at most one live collector.
        plasticFlowJob?.cancel()
        plasticFlowJob = activity.lifecycleScope.launch {
            // Collects only while the activity is at least STARTED, and starts collecting again
            // each time the activity returns to STARTED.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Silently drops any emission that is not a PlasticFlowStep.
                plasticFlowRouter.results().filterIsInstance<PlasticFlowStep>().collect(transferFlow::onPlasticResult)
            }
        }
    }

    /**
     * Subscribes to bank-link entry flow results and forwards them to the transfer flow.
     */
    fun subscribeForBankLinkEntryFlowResult() {
        // Unlike the plastic counterpart this method is public, and it cancels the old job first,
        // so outside calls and the one in onCreate still leave a single collector.
        bankLinkEntryFlowJob?.cancel()
        bankLinkEntryFlowJob = activity.lifecycleScope.launch {
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Keeps only BankLinkEntryEvent values (imported here as BankLinkEntryFlowResult)
                // and passes each one to TransferFlow.onBankLinkEntryResult.
                bankLinkEntryFlowRouter.results()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect(transferFlow::onBankLinkEntryResult)
            }
        }
    }

    override fun showTransferError() {
        // This pops back to and including the entry tagged by PrefillGatewayFragment.TAG, which is
        // the one applyPrefillType adds.
        transactionManager.popBackStackInclusive(PrefillGatewayFragment.TAG)
    }

    override fun showSummary() {
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                AddressChangeFragment.newInstance(),
                                                AddressChangeFragment.TAG,
                                                animated = true)
    }

    override fun showConfirmation() {
        router.openAccountHistory(activity)
    }

    override fun applyPrefillType(prefillType: PrefillTransferType) {
        // Adds the fragment to android.R.id.content, the activity's root content view, rather than
        // replacing the fragment container used elsewhere, so the gateway sits over the whole
        // screen until showTransferError pops it by the same tag.
        transactionManager.addFragment(android.R.id.content,
                                       PrefillGatewayFragment.newInstance(prefillType),
                                       PrefillGatewayFragment.TAG,
                                       animated = false)
    }

    override fun showLoading() {
        // Opens the checking route with the fixed origin string "Transfer".
        checkingRouter.openFromOrigin(activity, "Transfer")
    }

    override fun hideLoading() {
        router.openDashboard(activity)
    }

    override fun showAccountSelection(model: WebViewModel) {
        // Passes the WebViewModel unchanged to the router to open the resolved link.
        router.openResolvedLink(activity, model)
    }

    override fun retry() {
        // Delegates to the activity's own back handling, which acts on the activity's fragment
        // back stack.
        activity.onBackPressed()
    }

    override fun onBackPressed() {
        // Shows the help dialog through the activity's supportFragmentManager rather than through
        // the FragmentNavigator.
        dialogLauncher.showHelpDialog(activity, activity.supportFragmentManager)
    }

    override fun showNextStep(nextStep: MakeTransferResponse.Transfer.NextStep) {
        // Follows the same order as showTransferSuccess: the stack is cleared when the setup
        // fragment exists, then the next-step screen is pushed.
        setSubmitButtonVisible(visible = true)

        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                TransferNextStepFragment.newInstance(
                                                        nextStep.type, nextStep.targetAccountId),
                                                TransferNextStepFragment.getTag(),
                                                animated = false)
    }

    override fun setCancelVisible(visible: Boolean) {
        // The visible flag is passed through unchanged as animated.
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                TransferConfirmFragment.newInstance(),
                                                TransferConfirmFragment.TAG,
                                                animated = visible)
    }

    override fun showKeyboard() {
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                TransferToFragment.newInstance(),
                                                TransferToFragment.TAG,
                                                animated = true)
    }

    override fun finishFlow() {
        // The result arrives through the collector installed in subscribeForBankLinkEntryFlowResult.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.TRANSFER, true)
    }

    override fun setRetryVisible(visible: Boolean) {
        // Passes the flag through to the bank-link view, which decides which verification
        // fragments to pop.
        bankLinkFlowView.popBankVerificationFragments(visible)
    }

    override fun setProgressVisible(visible: Boolean) {
        // The fourth positional argument is the animated parameter, so visible only controls
        // whether the first-fund screen animates in.
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                TransferFirstFundFragment.newInstance(),
                                                TransferFirstFundFragment.TAG,
                                                visible)
    }

    override fun onCreate() {
        // Attaches this view before TransferFlow.onStart, then installs both result collectors,
        // then creates the bank-link view.
        transferFlow.attachView(this)
        transferFlow.onStart()
        subscribeForPlasticFlowResult()
        subscribeForBankLinkEntryFlowResult()
        bankLinkFlowView.onCreate()
    }

    override fun reloadTransfer() {
        // After the possible stack clear, the pushed direct-deposit entry becomes the target that
        // showReviewScreen pops back to.
        setSubmitButtonVisible(true)
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                TransferNextStepDirectDepositFragment.newInstance(),
                                                TransferNextStepDirectDepositFragment.TAG,
                                                animated = false)
    }

    override fun showSuccessMessage() {
        // Pushes FullWithdrawalFailedFragment without animation.
        transactionManager.replaceFragmentOnTop(IdResources.fragmentContainer,
                                                FullWithdrawalFailedFragment.newInstance(),
                                                FullWithdrawalFailedFragment.TAG,
                                                animated = false)
    }
}
