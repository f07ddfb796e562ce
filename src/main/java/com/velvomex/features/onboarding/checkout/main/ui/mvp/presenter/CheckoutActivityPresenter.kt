/*
 * Presenter for CheckoutActivity. It keeps the route the checkout was launched with and turns back
 * presses and progress reports into view calls. Every method reaches the view through a delegate,
 * so attachView must come before setRoute and onStart.
 */
package com.velvomex.features.onboarding.checkout.main.ui.mvp.presenter

import com.velvomex.features.onboarding.checkout.main.CheckoutStringIds
import com.velvomex.features.onboarding.checkout.main.ui.mvp.contract.CheckoutMvpView
import com.velvomex.features.onboarding.checkout.main.ui.mvp.contract.CheckoutProgressListener
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.onboarding.OnboardingEntry
import com.velvomex.router.onboarding.OnboardingPage
import com.velvomex.ui.core.alert.AlertModelFactory
import javax.inject.Inject

internal class CheckoutActivityPresenter @Inject constructor() : BasePresenter,
    CheckoutProgressListener {

    @Inject
    internal lateinit var alertModelFactory: AlertModelFactory

    private val compositeDisposer = DelegateHolder()

    private val viewDelegate = LateInitProperty<CheckoutMvpView>(compositeDisposer)
    var view: CheckoutMvpView by viewDelegate
    /**
     * This stays null until setRoute runs. A null route, or any page other than GuidesPage, makes
     * back show the confirm alert.
     */
    private var pendingRoute: OnboardingEntry.Checkout? = null

    fun attachView(view: CheckoutMvpView) {
        this.view = view
    }

    override fun onStart() {
        view.hideProgress()
    }

    override fun onDestroy() {
        // No Op
    }

    fun onBackPressed() {
        // A guides deeplink leaves straight to the home content without any dialog.
        if (pendingRoute?.page is OnboardingPage.GuidesPage) {
            // Started from the guides deeplink: leave without asking.
            view.showContent()
        } else {
            // The positive listener runs no code. The negative choice calls onComeBackLaterClick,
            // which ends in showProgress, and the activity then moves its task to the background.
            val model = alertModelFactory.confirmAlert(
                CheckoutStringIds.stringFour,
                CheckoutStringIds.stringOne,
                CheckoutStringIds.stringThree,
                CheckoutStringIds.stringTwo,
                positiveListener = {
                },
                negativeListener = ::onComeBackLaterClick
            )
            view.showAlert(model)
        }
    }

    /**
     * True goes to the debit home route and start screen, while false opens plain home content.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            view.navigateToNextStep()
        } else {
            view.showContent()
        }
    }

    internal fun onComeBackLaterClick() {
        view.showProgress()
    }

    /**
     * Stores the route the checkout was started with.
     */
    fun setRoute(route: OnboardingEntry.Checkout?) {
        this.pendingRoute = route
    }

    /**
     * Resetting the holder affects the view delegate, so the view must be attached again before
     * later view calls.
     */
    override fun onStop() {
        compositeDisposer.reset()
    }
}
