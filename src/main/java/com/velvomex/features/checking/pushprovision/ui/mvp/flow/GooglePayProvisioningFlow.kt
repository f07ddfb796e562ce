/*
 * Drives the Google Pay provisioning step between a presenter view, an event bus and a result
 * handler. attach must run before showProvisioning, because view lives in stateHolder and onStop
 * resets it. Activity results go to the event bus. Failure and cancel reach the result handler as
 * Either values.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.flow

import androidx.activity.result.ActivityResult
import arrow.core.Either
import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.features.checking.integration.pushprovision.ProvisionEventBus
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningPresenterView
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningResultHandler
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class GooglePayProvisioningFlow(
    private val provisioningResultPublisher: ProvisionEventBus,
    private val flowCompleteListener: ProvisioningResultHandler
) : BasePresenter {

    fun attach(view: ProvisioningPresenterView) {
        this.view = view
    }

    override fun onStart() {
    }

    override fun onStop() {
        stateHolder.reset()
    }

    override fun onDestroy() {
    }

    fun publishActivityResult(requestCode: Int, resultCode: Int) {
        // Only the result code is wrapped; the published result carries no Intent data.
        provisioningResultPublisher.onActivityResult(
            requestCode,
            ActivityResult(resultCode,
                null
            )
        )
    }

    fun onGooglePayProvisioningFlowFailure() {
        // Left(Unit) means failure and Right(Unit) means the flow ended; collectors of the results flow
        // must read them this way.
        flowCompleteListener.handleResult(Either.Left(Unit))
    }

    fun publishCancel() {
        // A cancel is reported the same way as a finished flow, as Right(Unit).
        flowCompleteListener.handleResult(Either.Right(Unit))
    }

    fun showProvisioning(paymentInstrumentId: PaymentInstrumentId2) {
        view.showAccount(paymentInstrumentId)
    }

    /**
     * Shared with the view delegate below, so one reset in onStop clears it.
     */
    private val stateHolder: DelegateHolder = DelegateHolder()

    // Backed by stateHolder, which is reset in onStop
    internal var view: ProvisioningPresenterView by LateInitProperty(
        stateHolder
    )
}
