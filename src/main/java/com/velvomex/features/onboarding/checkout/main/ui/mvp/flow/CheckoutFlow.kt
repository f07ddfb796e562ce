/*
 * Chooses which checkout page to show from the launch route and asks the attached navigation view
 * to display it. Every result callback ends in finishFlow. finishFlow shows the empty state and
 * reports false to the progress listener. The smart portfolio page first subscribes to the
 * completion publisher, and that subscription is disposed in onDestroy. The view comes from a
 * delegate backed by a holder that onStop resets, so attachView has to run before handleRoute or
 * any show call.
 */
package com.velvomex.features.onboarding.checkout.main.ui.mvp.flow

import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model.GuideFlowEvent
import com.velvomex.features.onboarding.checkout.investmentselection.ui.mvvm.model.InvestmentSelectionDestination
import com.velvomex.features.onboarding.checkout.main.ui.mvp.contract.CheckoutNavigationContract
import com.velvomex.features.onboarding.checkout.main.ui.mvp.contract.CheckoutProgressListener
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SmartPortfolioConfiguration
import com.velvomex.features.onboarding.checkout.smartportfolio.publisher.MvpStatusPublisher
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.onboarding.OnboardingEntry
import com.velvomex.router.onboarding.OnboardingPage
import io.reactivex.disposables.Disposable

/**
 * Displays the screen for the phase of the Checkout Flow that was requested
 * and reports to the listener when that phase is complete.
 */
internal class CheckoutFlow(
    private val smartPortfolioFlowCompletePublisher: MvpStatusPublisher,
    private val flowCompleteListener: CheckoutProgressListener

) : BasePresenter {

    /**
     * This holds the subscription from startSmartPortfolioFlow. It stays null until that call, and
     * onDestroy clears it.
     */
    private var disposable: Disposable? = null

    private val compositeDisposer = DelegateHolder()

    private val viewDelegate =
        LateInitProperty<CheckoutNavigationContract>(compositeDisposer)
    var view: CheckoutNavigationContract by viewDelegate

    fun attachView(view: CheckoutNavigationContract) {
        this.view = view
    }

    override fun onStart() {
       // No Op
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * The result payload is ignored, and any guide event finishes the flow.
     */
    fun onGuideResult(result: GuideFlowEvent) =
        finishFlow()

    /**
     * The destination is ignored here too, and every selection finishes the flow.
     */
    fun onInvestmentSelectionResult(result: InvestmentSelectionDestination) =
        finishFlow()

    /** Called after the Smart Portfolio Flow has been completed. */
    internal fun onSmartPortfolioFlowComplete(status: FlowStatus) =
        finishFlow()

    /**
     * Checks the route that should be launched into and launches that screen.
     */
    fun handleRoute(route: OnboardingEntry.Checkout?) {
        // A null route and a null page both default to CheckoutPage, which shows the landing
        // screen.
        val page = route?.page ?: OnboardingPage.CheckoutPage
        when (page) {
            is OnboardingPage.SmartPortfolio -> {
                // Only skipAnimation is carried from the page into the smart portfolio
                // configuration.
                startSmartPortfolioFlow(SmartPortfolioConfiguration(page.skipAnimation))
            }

            is OnboardingPage.CheckoutPage -> showLanding()
            is OnboardingPage.GuidesPage -> showDeeplinkFlow("Deeplink")
        }
    }

    /**
     * Begins the Deeplink Flow
     */
    internal fun showDeeplinkFlow(origin: String) {
        // The origin is passed as the error message argument. handleRoute always supplies
        // "Deeplink".
        view.showErrorMessage(origin)
    }

    /**
     * Displays the Landing screen
     */
    fun showLanding() {
        view.showConfirmation()
    }

    /**
     * Displays the Smart Portfolio flow
     */
    fun startSmartPortfolioFlow(config: SmartPortfolioConfiguration) {
        // The subscription is made before the screen is shown. Each published status then calls
        // finishFlow.
        disposable = smartPortfolioFlowCompletePublisher.subscribe(::onSmartPortfolioFlowComplete)
        view.showSmartPortfolio(config)
    }

    override fun onStop() {
        compositeDisposer.reset()
    }

    /**
     * The listener receives false, and CheckoutActivityPresenter's implementation turns false into
     * showContent.
     */
    fun finishFlow() {
        view.showEmptyState()
        flowCompleteListener.setProgressVisible(false)
    }
}
