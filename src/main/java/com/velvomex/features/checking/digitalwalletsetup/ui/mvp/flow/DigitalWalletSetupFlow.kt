/*
 * Runs the wallet setup sequence: setPaymentInstrument stores an optional instrument and opens the
 * PIN screen while collecting PIN results. A skip, retry or back result leads to wallet
 * provisioning when an instrument is stored and the wallet is available; otherwise the view
 * finishes. A complete or cancel result finishes at once. Any provisioning result finishes the
 * view. Each start replaces its earlier collecting job, and attachView is expected before
 * setPaymentInstrument, since that call uses the view straight away.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.checking.digitalwalletsetup.ui.mvp.contract.DigitalWalletSetupBaseContract
import com.velvomex.features.checking.digitalwalletsetup.ui.mvp.contract.DigitalWalletSetupContractView
import com.velvomex.features.checking.integration.pushprovision.WalletDetector
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PinManagementStep
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultFlowPublisher
import com.velvomex.features.checking.pushprovision.ui.mvp.flow.ProvisioningResultFlow
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.domain.model.PaymentInstrumentId
import com.velvomex.router.mapper.CheckingAccountMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DigitalWalletSetupFlow(
    // Publishers
    private val setVirtualPinFlowCompletePublisher: PinResultFlowPublisher,
    private val googlePayProvisioningFlowCompletePublisher: ProvisioningResultFlow,

    private val paymentInstrumentIdMapper: CheckingAccountMapper,
    private val digitalWalletUtils: WalletDetector,
) : DigitalWalletSetupBaseContract() {

    private val presenterStore = DelegateHolder()
    /**
     * Registered with presenterStore, which onStop resets.
     */
    internal var view by LateInitProperty<DigitalWalletSetupContractView>(presenterStore)

    /**
     * A null here makes continueAfterPinSet finish instead of starting provisioning.
     */
    private var pendingPaymentInstrument: PaymentInstrumentId? = null
    private var setVirtualPinJob: Job? = null
    private var googlePayProvisioningJob: Job? = null

    fun attachView(view: DigitalWalletSetupContractView) {
        // Tell delegates what view is being attached
        this.view = view
    }

    /**
     * The result's content is ignored, so success and failure both close the view.
     */
    internal fun onGooglePayProvisioningFlowComplete(result: Either<*, *>) {
        view.finish()
    }

    internal fun onSetVirtualPinFlowComplete(result: PinManagementStep) {
        // Only complete and cancel end the flow here; the other three steps go on to
        // continueAfterPinSet.
        when (result) {
            PinManagementStep.PinFlowSkipStep,
            PinManagementStep.PinFlowRetryStep,
            PinManagementStep.PinFlowBackStep -> {
                continueAfterPinSet()
            }
            PinManagementStep.PinFlowCompleteStep,
            PinManagementStep.PinFlowCancelStep -> {
                finishFlow()
            }
        }
    }

    internal fun finishFlow() {
        view.finish()
    }

    internal fun continueAfterPinSet() {
        val paymentInstrument = pendingPaymentInstrument
        // Both conditions must hold; for example, a stored instrument with no wallet available
        // still takes the else branch.
        if (paymentInstrument != null && digitalWalletUtils.isGoogleWalletAvailable()) {
            startGooglePayProvisioningFlow(
                paymentInstrumentId = paymentInstrumentIdMapper.toApi(paymentInstrument)
            )
        } else {
            view.showLoading()
            view.finish()
        }
    }

    fun setPaymentInstrument(paymentInstrument: PaymentInstrumentId?) {
        pendingPaymentInstrument = paymentInstrument
        startSetVirtualPinFlow()
    }

    fun startGooglePayProvisioningFlow(
        paymentInstrumentId: com.velvomex.api.checking.model.PaymentInstrumentId2
    ) {
        // Cancelling first keeps a single collector, so a repeated call does not leave two
        // collectors reacting to the same result.
        googlePayProvisioningJob?.cancel()
        googlePayProvisioningJob = scope.launch {
            googlePayProvisioningFlowCompletePublisher.results.collect(::onGooglePayProvisioningFlowComplete)
        }
        view.showWalletDetails(paymentInstrumentId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun startSetVirtualPinFlow() {
        // Follows the same replacement rule as the provisioning job.
        setVirtualPinJob?.cancel()
        setVirtualPinJob = scope.launch {
            setVirtualPinFlowCompletePublisher.flow.collect(::onSetVirtualPinFlowComplete)
        }
        view.showSetupScreen()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // Resets the holder that backs view.
        presenterStore.reset()
    }
}
