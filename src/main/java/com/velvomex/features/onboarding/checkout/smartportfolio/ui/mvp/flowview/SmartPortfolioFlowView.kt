/*
 * Implements the smart portfolio screen contract by turning the presenter's calls into fragment
 * transactions in the activity's fragment container. It also feeds results from the link-bank view
 * model and the bank-link entry flow back into the presenter. onCreate attaches this view to the
 * presenter and starts it, then launches the two result collectors and sets up the bank-link view.
 * Both collectors run in the activity's lifecycleScope and are active only while the activity is
 * at least STARTED. Each collector's Job is kept in a field, so subscribing again cancels the
 * earlier collector.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.base.resources.AttrResources
import com.velvomex.base.resources.IdResources
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent as BankLinkEntryFlowResult
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow.LinkBankFlowViewModel
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model.LinkBankFlowResult
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SmartPortfolioConfiguration
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SetScheduleSelectionFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioAssetBreakdownFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioConfirmationFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioPrimerFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioSuccessFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment.SmartPortfolioTransitionFragment
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.SmartPortfolioView
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.flow.SmartPortfolioFlow
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.router.AppRouter
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.withTransition
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class SmartPortfolioFlowView(
    private val flow: SmartPortfolioFlow,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    private val bankLinkFlowView: BankLinkFlowView,
    private val fragmentTransactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val activity: FragmentActivity
) : SmartPortfolioView {

    /**
     * This field holds the delegate, and the getter below reads its value. The view model is
     * therefore looked up on first use, not when this view is constructed.
     */
    private val linkBankViewModelLazy = activity.flowViewModels<LinkBankFlowViewModel>()
    private val linkBankViewModel: LinkBankFlowViewModel
        get() = linkBankViewModelLazy.value
    /**
     * Each subscribe method cancels the stored job before launching a new one, so each result
     * source has at most one collector. Without that, every result would reach the presenter once
     * per subscription.
     */
    private var bankLinkEntryJob: Job? = null
    private var addBankJob: Job? = null

    // Pops back to the fragment with the given tag; returns false if it is not present.
    private fun showFragmentByTag(
        tag: String,
        animate: Boolean,
        flags: Int
    ): Boolean {
        // The Elvis return exits before any transaction, so a missing tag triggers neither the
        // animation update nor the pop.
        fragmentTransactionManager.findFragmentByTag(tag) ?: return false
        if (animate) {
            fragmentTransactionManager.updateFragmentById(
                IdResources.fragmentContainer,
                AttrResources.SlideFragmentAnim
            )
        }
        // The flags pass straight through to the pop; navigateBack passes 0.
        fragmentTransactionManager.popBackStackWithFlags(tag, flags)
        return true
    }

    private fun subscribeToAddBankFlowResult() {
        // This cancels an earlier collector first, so a repeated onCreate does not deliver each
        // LinkBankFlowResult to onLinkBankResult twice.
        addBankJob?.cancel()
        addBankJob = activity.lifecycleScope.launch {
            // The collect block is cancelled when the activity drops below STARTED and launched
            // again from the start each time it reaches STARTED.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                linkBankViewModel.flowResults
                    .filterIsInstance<LinkBankFlowResult>()
                    .collect { flow.onLinkBankResult(it) }
            }
        }
    }

    /**
     * This is public, so it can be called again from outside; it uses the same cancel-then-launch
     * pattern as the add-bank subscription.
     */
    fun subscribeForBankLinkEntryFlowResult() {
        bankLinkEntryJob?.cancel()
        bankLinkEntryJob = activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bankLinkEntryFlowRouter.results()
                    .filterIsInstance<BankLinkEntryFlowResult>()
                    .collect { flow.onBankLinkEntryResult(it) }
            }
        }
    }

    override fun onPause() {
        addBankJob?.cancel()
        bankLinkFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    override fun onCreate() {
        // The view is attached before onStart and before either collector starts, so the presenter
        // has a view when it starts or when the first result arrives.
        flow.attachView(this)
        flow.onStart()
        subscribeToAddBankFlowResult()
        subscribeForBankLinkEntryFlowResult()
        bankLinkFlowView.onCreate()
    }

    override fun showLoading() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            SmartPortfolioConfirmationFragment.newInstance().withTransition(),
            SmartPortfolioConfirmationFragment.TAG,
            true
        )
    }

    override fun hideLoading() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            SetScheduleSelectionFragment.createInstance().withTransition(),
            SetScheduleSelectionFragment.TAG,
            true
        )
    }

    /**
     * The configuration goes straight to the presenter; this view keeps no copy of it.
     */
    fun submitConfig(config: SmartPortfolioConfiguration) {
        flow.showConfigState(config)
    }

    override fun showError() {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            SmartPortfolioSuccessFragment.newInstance().withTransition(),
            SmartPortfolioSuccessFragment.TAG,
            true
        )
    }

    override fun showSuccess() {
        // Success hands control to the link-bank view model instead of showing a fragment here.
        linkBankViewModel.handleContinue()
    }

    override fun navigateNext() {
        // The back stack is first unwound to the transition fragment's tag, and then the primer
        // replaces whatever is in the container.
        activity.supportFragmentManager.popBackStackToTag(SmartPortfolioTransitionFragment.TAG)
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            SmartPortfolioPrimerFragment.newInstance().withTransition(),
            SmartPortfolioPrimerFragment.TAG,
            false
        )
    }

    override fun navigateBack() {
        // The Boolean result is ignored, so if no fragment with the schedule tag exists, nothing
        // happens.
        showFragmentByTag(SetScheduleSelectionFragment.TAG, animate = true, 0)
    }

    override fun showBankLink(configuration: BankLinkConfiguration) {
        // This delegates to the bank-link view, which was set up by bankLinkFlowView.onCreate in
        // onCreate.
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    override fun showPortfolio(strategy: PortfolioStrategy2) {
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            SmartPortfolioAssetBreakdownFragment.newInstance(strategy).withTransition(),
            SmartPortfolioAssetBreakdownFragment.TAG,
            true
        )
    }

    override fun showReview() {
        // The transition fragment is added on top of the current one, and its tag is the point
        // navigateNext later pops back to.
        fragmentTransactionManager.replaceFragmentOnTop(
            IdResources.fragmentContainer,
            SmartPortfolioTransitionFragment.newInstance().withTransition(),
            SmartPortfolioTransitionFragment.TAG,
            false
        )
    }

    override fun dismiss() {
        // The entry flow's results come back through the collector started in
        // subscribeForBankLinkEntryFlowResult and go to flow.onBankLinkEntryResult.
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.ONBOARDING_SMART_PORTFOLIO, true)
    }
}
