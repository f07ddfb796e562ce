package com.velvomex.features.onboarding.checkout.main.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.flow.GuideFlowViewModel
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model.GuideFlowEvent
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.model.InvestmentSelectionDestination
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.viewmodel.InvestmentSelectionFlowViewModel
import com.velvomex.features.onboarding.checkout.main.ui.mvp.contract.CheckoutNavigationContract
import com.velvomex.features.onboarding.checkout.main.ui.mvp.flow.CheckoutFlow
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SmartPortfolioConfiguration
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.flowview.SmartPortfolioFlowView
import com.velvomex.router.AppRouter
import com.velvomex.router.onboarding.OnboardingEntry
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Connects the host Activity with the checkout flow.
 *
 * It attaches itself to the [CheckoutFlow], collects the results of the guide and
 * investment selection flow view models while the Activity is started and forwards
 * them to the flow, and drives the loader and the smart portfolio flow view.
 */
internal class CheckoutFlowView(
    private val loaderView: InlineProgressController,
    private val flow: CheckoutFlow,
    private val smartPortfolioFlowView: SmartPortfolioFlowView,
    private val fragmentTransactionManager: FragmentNavigator,
    private val router: AppRouter,
    private val activity: FragmentActivity
) : CheckoutNavigationContract {

    // Jobs to manage subscriptions to internal flow communication
    private var guideResultJob: Job? = null
    private var investmentResultJob: Job? = null

    // Lazy instances of cross-module ViewModels resolved from the Activity scope
    private val guideFlowViewModel by activity.flowViewModels<GuideFlowViewModel>()
    /**
     * The delegate is resolved on first access, which happens in the subscribe methods or the
     * navigation callbacks.
     */
    private val investmentSelectionViewModel by activity.flowViewModels<InvestmentSelectionFlowViewModel>()

    /** Pops the fragment back stack. */
    override fun showEmptyState() {
        fragmentTransactionManager.popBackStack(true)
    }

    /** Forwards a skip to the investment selection flow. */
    override fun showConfirmation() {
        investmentSelectionViewModel.onSkip()
    }

    /** Starts the guide flow for the given origin. */
    override fun showErrorMessage(origin: String) {
        guideFlowViewModel.startGuide(origin)
    }

    /** Submits the smart portfolio configuration to its flow view. */
    override fun showSmartPortfolio(config: SmartPortfolioConfiguration) {
        smartPortfolioFlowView.submitConfig(config)
    }

    /** Displays a generic loading progress indicator. */
    override fun showProgress(progressViewModel: ProgressViewModel) {
        loaderView.showModel(progressViewModel)
    }

    /** Checkout shows no dialog of its own: nothing to hide. */
    override fun hideDialog() = Unit

    /** Hides the current loading progress indicator. */
    override fun refresh() {
        loaderView.hide()
    }

    /**
     * Routes the initial checkout entry.
     */
    fun routeOnboardingResult(checkoutEntry: OnboardingEntry.Checkout?) {
        flow.handleRoute(checkoutEntry)
    }

    /**
     * Called during view creation.
     *
     * Attaches this view to the flow, starts it and subscribes to the results of the
     * dependent ViewModels. Also forwards creation to the smart portfolio flow view.
     */
    override fun onCreate() {
        // The view is attached before onStart so the flow already has a view to call back into
        // when it starts.
        flow.attachView(this)
        flow.onStart()

        // Subscriptions are launched after the flow has started, so forwarded results always find
        // a started flow.
        subscribeForGuideFlowResult()
        subscribeForInvestmentSelectionResult()
        smartPortfolioFlowView.onCreate()
    }

    /**
     * Called when the view should be torn down.
     *
     * Cancels the guide and investment selection subscriptions and tears down the smart portfolio
     * flow view and the flow.
     */
    override fun onPause() {
        // Cancelling these jobs ends their repeatOnLifecycle loops, so guide and selection results
        // stop reaching the flow until onCreate subscribes again.
        guideResultJob?.cancel()
        investmentResultJob?.cancel()
        smartPortfolioFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * Collects the results of the [GuideFlowViewModel] while the Activity is started
     * and forwards them to the flow.
     */
    private fun subscribeForGuideFlowResult() {
        // Cancelling any earlier job before relaunching keeps a repeated onCreate from leaving two
        // collectors that would forward each guide result twice.
        guideResultJob?.cancel()
        guideResultJob =
            activity.lifecycleScope.launch {
                // repeatOnLifecycle cancels this collection when the Activity drops below STARTED
                // and restarts it on return, so results reach the flow only while the Activity is
                // visible. The enclosing job ends when the Activity is destroyed.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    guideFlowViewModel.flowResults
                        .filterIsInstance<GuideFlowEvent>()
                        .collect(flow::onGuideResult)
                }
            }
    }

    /**
     * Collects the results of the [InvestmentSelectionFlowViewModel] while the Activity
     * is started and forwards them to the flow.
     */
    private fun subscribeForInvestmentSelectionResult() {
        // Cancelling the previous job first guarantees a single collector, so each selection
        // result reaches the flow once.
        investmentResultJob?.cancel()
        investmentResultJob =
            activity.lifecycleScope.launch {
                // Collection runs only while the Activity is at least STARTED and is relaunched on
                // every return to STARTED. Cancelling investmentResultJob stops these restarts.
                activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    investmentSelectionViewModel.flowResults
                        .filterIsInstance<InvestmentSelectionDestination>()
                        .collect(flow::onInvestmentSelectionResult)
                }
            }
    }
}
