/*
 * Connects the DigitalWalletSetupFlow presenter to two sub-flow views and the host activity. The
 * flow calls back through DigitalWalletSetupContractView, and each callback hands off to one of
 * four things: the virtual PIN view, the Google Pay provisioning view, a separate provisioning
 * activity, or closing the activity. Lifecycle calls and activity results are forwarded to the
 * sub-views.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import com.velvomex.api.checking.model.CheckingPaymentInstrumentId
import com.velvomex.features.checking.digitalwalletsetup.ui.mvp.contract.DigitalWalletSetupContractView
import com.velvomex.features.checking.digitalwalletsetup.ui.mvp.flow.DigitalWalletSetupFlow
import com.velvomex.features.checking.pinmanagement.ui.mvp.flowview.SetVirtualPinFlowView
import com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningNavigationActivity
import com.velvomex.features.checking.pushprovision.ui.mvp.flowview.GooglePayProvisioningFlowViewImpl
import com.velvomex.router.checking.OnboardingDestination
import com.velvomex.router.domain.model.PaymentInstrumentId

/**
 * View coordinator that displays the appropriate view based on the current [DigitalWalletSetupFlow] state
 */
class DigitalWalletSetupFlowCoordinator(
    private val flow: DigitalWalletSetupFlow,
    private val setVirtualPinFlowView: SetVirtualPinFlowView,
    private val googlePayProvisioningFlowView: GooglePayProvisioningFlowViewImpl,
    private val activity: FragmentActivity,
) : DigitalWalletSetupContractView {

    /**
     * The coordinator is attached before onStart so that any callback the flow makes while
     * starting reaches it; the sub-views are created afterwards.
     */
    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
        setVirtualPinFlowView.onCreate()
        googlePayProvisioningFlowView.onCreate()
    }

    /**
     * The sub-views are paused in the reverse order of their creation, and the flow is then shut
     * down with onDestroy followed by onStop.
     */
    override fun onPause() {
        googlePayProvisioningFlowView.onPause()
        setVirtualPinFlowView.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    /**
     * This is the entry point for the id delivered to the activity, and it may be null.
     */
    fun proceedWithPaymentInstrument(paymentInstrumentId: PaymentInstrumentId?) {
        flow.setPaymentInstrument(paymentInstrumentId)
    }

    override fun showSetupScreen() {
        setVirtualPinFlowView.showPinGatewayFlow()
    }

    override fun showWalletDetails(paymentInstrumentId: CheckingPaymentInstrumentId) {
        googlePayProvisioningFlowView.startProvisioning(paymentInstrumentId)
    }

    /**
     * Loading is shown by launching ProvisioningNavigationActivity at the onboarding step, not by
     * an in-place indicator.
     */
    override fun showLoading() {
        ProvisioningNavigationActivity.start(activity, OnboardingDestination.OnboardingStepDestination)
    }

    override fun finish() {
        activity.finish()
    }

    /**
     * Only the Google Pay view receives activity results, with both codes passed on unchanged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        googlePayProvisioningFlowView.onActivityResult(requestCode, resultCode)
    }

}
