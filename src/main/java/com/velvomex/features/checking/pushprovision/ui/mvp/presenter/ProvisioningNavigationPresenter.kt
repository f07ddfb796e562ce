/*
 * Presenter that, on start, checks which wallet app is installed and tells the attached view what
 * to show before closing it, but only when a route has been set. attachView and setRoute must be
 * called before onStart. onStop resets the holder that the view property was created with.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.presenter

import com.velvomex.features.checking.integration.pushprovision.WalletDetector
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningCompletionView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.checking.OnboardingDestination

class ProvisioningNavigationPresenter(
    private val digitalWalletUtils: WalletDetector
): BasePresenter {

    /**
     * Destination handled on start
     */
    private var route: OnboardingDestination? = null

    /**
     * Views
     */
    private val disposables = DelegateHolder()
    internal var view by LateInitProperty<ProvisioningCompletionView>(disposables)

    /**
     * Binds the implementation of [ProvisioningCompletionView] to the presenter.
     */
    fun attachView(view: ProvisioningCompletionView) {
        this.view = view
    }

    fun setRoute(route: OnboardingDestination) {
        this.route = route
    }

    override fun onStart() {
        when (route) {
            OnboardingDestination.OnboardingStepDestination -> continueProvisioning()
            // With no route set, onStart does nothing and the view is left open.
            null -> {}
        }
    }

    override fun onDestroy() {
    }

    override fun onStop() {
        disposables.reset()
    }

    /**
     * Checks if Google Wallet is installed, and navigate accordingly
     */
    fun continueProvisioning() {
        // The checks run in order, so when Google Wallet is present the Samsung check is skipped.
        // If neither is present, nothing is shown. In every case finish follows.
        if (digitalWalletUtils.isGoogleWalletAvailable()) {
            view.showSuccess()
        } else if (digitalWalletUtils.isSamsungWalletAvailable()) {
            view.showFailure()
        }

        view.finish()
    }
}
