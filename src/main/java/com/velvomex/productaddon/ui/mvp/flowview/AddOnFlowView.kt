/*
 * Acts as the screen side of the product add-on flow. AddOnFlow calls the AddOnStepView callbacks
 * below, and each callback does one of four things: it puts a step fragment on top of
 * ViewIds.fragmentContainer through FragmentNavigator, shows or hides the inline progress
 * controller, shows an alert in the activity, or passes control to the bank-link or
 * retirement-profile sub-flow views. onCreate attaches this view, starts the flow and both
 * sub-flow views, then begins collecting bank-link entry results for AddOnFlow. onPause undoes
 * this, cancelling that collector first. selectProductAddOn starts the flow for a chosen add-on
 * type.
 */
package com.velvomex.productaddon.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.applegacy.ViewIds
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview.RetirementProfileFlowView
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.productaddon.insights.ui.fragment.InsightsPrimerFragment
import com.velvomex.productaddon.retire.ui.fragment.RetireAccountSelectionFragment
import com.velvomex.productaddon.retire.ui.fragment.RetireAddOnFundingFragment
import com.velvomex.productaddon.retire.ui.fragment.RetireInvestSuggestionFragment
import com.velvomex.productaddon.retire.ui.fragment.RetireTierPrimerFragment
import com.velvomex.productaddon.ui.mvp.contract.AddOnStepView
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.productaddon.ui.mvp.fragment.AddOnAccountReceiptFragment
import com.velvomex.productaddon.ui.mvp.fragment.AddOnCompletionFragment
import com.velvomex.productaddon.ui.mvp.fragment.AddOnEsigFragment
import com.velvomex.productaddon.ui.mvp.fragment.AddOnReceiptFragment
import com.velvomex.productaddon.ui.mvp.fragment.AddOnTierSelectionFragment
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class AddOnFlowView(
    private val addOnFlow: AddOnFlow,
    private val activity: FragmentActivity,
    private val retirementProfileQuestionsFlowView: RetirementProfileFlowView,
    private val fragmentTransactionManager: FragmentNavigator,
    private val addOnFlowModel: AddOnFlowModel,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    private val bankLinkFlowView: BankLinkFlowView,
    private val alertUtils: AlertDisplayer,
    private val loaderView: InlineProgressController
) : AddOnStepView {

    /**
     * Holds the collector launched by subscribeToBankLinkEntryResults. It is null until that
     * method runs, and it is cancelled on each resubscribe and in onPause, so this view keeps at
     * most one collector running.
     */
    private var bankLinkJob: Job? = null

    fun selectProductAddOn(
        type: ProductAddOnType,
        lifeUpgrade: Boolean
    ) {
        // Passes the type and lifeUpgrade flag unchanged to AddOnFlow.start; nothing is shown from
        // this method itself.
        addOnFlow.start(type, lifeUpgrade)
    }

    override fun showAlert(alertModel: AlertModel) {
        alertUtils.showAlertInHost(activity, alertModel)
    }

    override fun showRetry() {
        // setOfNotNull gives an empty set when stashAccountType is null and a one-element set
        // otherwise, so the e-signature fragment never receives a null entry.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            AddOnEsigFragment.newInstance(setOfNotNull(addOnFlowModel.stashAccountType)),
            AddOnEsigFragment.tag(),
            animated = true
        )
    }

    override fun showSuccess() {
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            AddOnReceiptFragment.newInstance(),
            AddOnReceiptFragment.tag(),
            animated = true
        )
    }

    override fun showError() {
        // Only pops the bank-verification fragments through the bank-link view with addToBackStack
        // = false; no alert or fragment is shown here.
        bankLinkFlowView.popBankVerificationFragments(addToBackStack = false)
    }

    override fun hideKeyboard() {
        // Navigates to the account receipt step with animation; no keyboard handling happens in
        // this callback.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            AddOnAccountReceiptFragment.newInstance(),
            AddOnAccountReceiptFragment.tag(),
            animated = true
        )
    }

    override fun showBottomSheet() {
        // Uses the fragment's TAG constant and replaces without animation, unlike the animated
        // retry and receipt steps.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            InsightsPrimerFragment.newInstance(),
            InsightsPrimerFragment.TAG,
            animated = false
        )
    }

    /**
     * Behaves the same as showAlert but is a plain public method rather than part of
     * AddOnStepView.
     */
    fun showAlert2(model: AlertModel) {
        alertUtils.showAlertInHost(activity, model)
    }

    override fun showDetails() {
        // Pops the top back-stack entry without animation first, then puts the completion fragment
        // on top, also unanimated.
        dismiss()
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            AddOnCompletionFragment.newInstance(),
            AddOnCompletionFragment.tag(),
            animated = false
        )
    }

    override fun refresh() {
        // Only hides the inline progress, the same effect as hideDialog.
        loaderView.hide()
    }

    override fun showPrompt() {
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            RetireAccountSelectionFragment.newInstance(),
            RetireAccountSelectionFragment.getTag(),
            animated = true
        )
    }

    override fun showEmptyState() {
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            RetireAddOnFundingFragment.newInstance(),
            RetireAddOnFundingFragment.getTag(),
            animated = true
        )
    }

    override fun hideDialog() = loaderView.hide()

    fun refresh5() {
        // Starts bank-link entry with the ADD_ON origin and a true flag; anything the router later
        // emits on results() reaches AddOnFlow through the collector from
        // subscribeToBankLinkEntryResults.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.ADD_ON, true)
    }

    override fun dismiss() {
        fragmentTransactionManager.popBackStack(animated = false)
    }

    override fun onPause() {
        // The collector is cancelled first, so no bank-link result is forwarded while the sub-flow
        // views are paused; the flow then gets onDestroy followed by onStop, in that order.
        bankLinkJob?.cancel()
        retirementProfileQuestionsFlowView.onPause()
        bankLinkFlowView.onPause()
        addOnFlow.onDestroy()
        addOnFlow.onStop()
    }

    override fun showBanner() {
        // Does exactly the same pop-then-replace as showDetails.
        dismiss()
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            AddOnCompletionFragment.newInstance(),
            AddOnCompletionFragment.tag(),
            animated = false
        )
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // The flag only decides whether the tier-primer transition animates; for example,
        // setButtonEnabled(false) shows RetireTierPrimerFragment with no animation.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            RetireTierPrimerFragment.newInstance(),
            RetireTierPrimerFragment.getTag(),
            animated = enabled
        )
    }

    override fun setProgressVisible(completeCompatOperations: Boolean) {
        // As with the tier primer, the Boolean only controls the animation of the tier-selection
        // transition.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            AddOnTierSelectionFragment.newInstance(),
            AddOnTierSelectionFragment.tag(),
            animated = completeCompatOperations
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        // The model stays shown until refresh or hideDialog hides the controller.
        loaderView.showModel(model)
    }

    override fun showBankLink(configuration: BankLinkConfiguration) {
        // Hands the configuration to the bank-link view, which runs that flow on its own.
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    override fun clearInput() {
        // Shows the invest-suggestion step without animation.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.fragmentContainer,
            RetireInvestSuggestionFragment.newInstance(),
            RetireInvestSuggestionFragment.getTag(),
            animated = false
        )
    }

    override fun onCreate() {
        // Attaching before onStart means any callback the flow makes while starting can already
        // reach this view.
        addOnFlow.attachView(this)
        addOnFlow.onStart()
        retirementProfileQuestionsFlowView.onCreate()
        bankLinkFlowView.onCreate()
        subscribeToBankLinkEntryResults()
    }

    override fun showSummary() {
        // Starts the retirement-profile questions flow with false.
        retirementProfileQuestionsFlowView.startFlow(false)
    }

    fun subscribeToBankLinkEntryResults() {
        // Cancelling first keeps a repeated call from leaving two collectors that would each
        // forward every result.
        bankLinkJob?.cancel()
        bankLinkJob = activity.lifecycleScope.launch {
            // repeatOnLifecycle restarts the block each time the activity reaches STARTED and
            // cancels it when it drops below, so results are collected only while started; the
            // outer job ends with lifecycleScope or when bankLinkJob is cancelled.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterIsInstance drops any emission that is not a BankLinkEntryEvent (aliased
                // here as BankLinkEntryFlowResult), and each remaining event goes to
                // addOnFlow.onBankLinkEntryResult.
                bankLinkEntryFlowRouter.results().filterIsInstance<BankLinkEntryFlowResult>()
                    .collect(addOnFlow::onBankLinkEntryResult)
            }
        }
    }
}
