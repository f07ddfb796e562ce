/*
 * Coordinates a card replacement: it records choices in a shared flow model, drives a
 * CardReplacementView, and reports the final outcome once through flowCompleteListener as a
 * FlowSimpleResult of SUCCESS or FAILURE with a reason. attachView must come before any method
 * that touches the view, and onDestroy clears that reference through the view store. The address
 * step runs as a separate flow that is launched with AddressFlowTag, and its result returns
 * through the emitter subscription that exists only between onStart and onStop. A confirmed
 * address is converted and stored with replacementRequested set to true, while an error ends the
 * whole flow as a failure.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.checking.cardreplacement.CardReplacementStringIds
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementFlowListener
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementView
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFlowModel
import com.velvomex.features.checking.integration.factory.AddressFactory
import com.velvomex.flows.address.factory.AddressFlowItemFactory
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.status.SuccessOrFailure.FAILURE
import com.velvomex.utils.status.SuccessOrFailure.SUCCESS
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CardReplacementFlow @Inject constructor() : BasePresenter {

    /**
     * This single object is both passed to createItem and subscribed to in onStart, so the emitter
     * matches address results to this flow.
     */
    object AddressFlowTag : AddressFlowContract.ResultTag

    @Inject lateinit var flowModel: CardReplacementFlowModel
    @Inject lateinit var addressFactory: AddressFactory
    @Inject lateinit var addressFlowCompletePublisher: ResultEmitter
    @Inject lateinit var alertModelFactory: AlertModelFactory
    @Inject lateinit var flowCompleteListener: CardReplacementFlowListener
    @Inject lateinit var addressFlowConfigurationFactory: AddressFlowItemFactory

    /**
     * Backs the view property; onDestroy resets it to drop the view reference.
     */
    private val viewStore = DelegateHolder()
    var view by LateInitProperty<CardReplacementView>(viewStore)
    /**
     * Non-null only between onStart and onStop.
     */
    private var disposable: Disposable? = null

    fun refreshView() {
        view.hideProgress()
        view.showError()
    }

    fun onInstrumentFetchFailed() {
        flowCompleteListener.setListener(
            FlowSimpleResult(FAILURE, "Get replaceable payment instrument failed")
        )
    }

    fun attachView(view: CardReplacementView) {
        this.view = view
    }

    override fun onStop() {
        disposable?.dispose()
        // Nulling after dispose makes a repeated onStop a no-op.
        disposable = null
    }

    override fun onStart() {
        disposable =
            addressFlowCompletePublisher.subscribe(AddressFlowTag) {
                // The address flow emits its result untyped; for this tag it is the confirmed address or an error message.
                @Suppress("UNCHECKED_CAST")
                onAddressFlowComplete(it as Either<String, AddressModel>)
            }
    }

    override fun onDestroy() {
        viewStore.reset()
    }

    fun onInstrumentsLoaded() {
        view.dismissView()

        // With an instrument present, submit is enabled exactly when an address is required, so
        // addressRequired = false leaves it disabled; without one the no-card alert ends the flow.
        if (flowModel.hasPaymentInstrument) {
            view.setSubmitEnabled(flowModel.addressRequired)
        } else {
            showErrorAlert()
        }
    }

    fun onCardReplaced() {
        flowCompleteListener.setListener(FlowSimpleResult(SUCCESS))
    }

    fun onCardReplacementFailed() {
        flowCompleteListener.setListener(
            FlowSimpleResult(FAILURE, "Card replacement failed, user refused to retry")
        )
    }

    fun onAddressEntered(address: CheckingAccount.CheckingAccountAddressFields) {
        // Differs from onAddressConfirmed only in leaving replacementRequested false and taking an
        // address that is already in checking account form.
        flowModel.replacementRequested = false
        flowModel.address = address
        refreshView()
    }

    fun onAddressConfirmed(address: AddressModel) {
        // Converts the address flow's model into the checking account address type that flowModel
        // stores.
        val checkingAddress = addressFactory.toAddress(address)
        flowModel.replacementRequested = true
        flowModel.address = checkingAddress
        refreshView()
    }

    fun onConfirmAddressFailed() {
        flowCompleteListener.setListener(
            FlowSimpleResult(
                FAILURE,
                "Confirm address failed, user refused to retry"
            )
        )
    }

    fun onRetry() {
        view.setButtonEnabled(true)
        view.showConfirmation()
    }

    fun startReplaceCard(addressRequired: Boolean) {
        // startAddressFlow passes this origin to the address flow, so this method must run first
        // for the origin to be set.
        flowModel.origin = "ReplaceCard"
        flowModel.addressRequired = addressRequired

        // The progress shown here is hidden again by refreshView once an address is stored.
        view.showProgress()
    }

    fun showErrorAlert() {
        view.showAlert(
            alertModelFactory.okAlert(
                CardReplacementStringIds.noCardAlertTitle,
                CardReplacementStringIds.noCardAlertMessage
            ) {
                // Failure is reported from the callback given to okAlert, not at the moment the
                // alert is shown.
                flowCompleteListener.setListener(
                    FlowSimpleResult(
                        FAILURE,
                        "No card to replace found"
                    )
                )
            }
        )
    }

    // region Address flow

    internal fun onAddressFlowComplete(result: Either<String, AddressModel>) {
        // Left carries error text and Right carries the address, so Left("timeout") reports
        // "Address flow failed. timeout".
        when (result) {
            is Either.Left -> onAddressFlowFailed(result.value)
            is Either.Right -> onAddressFlowSuccess(result.value)
        }
    }

    fun onAddressFlowFailed(error: String) {
        flowCompleteListener.setListener(
            FlowSimpleResult(
                FAILURE,
                "Address flow failed. $error"
            )
        )
    }

    fun onAddressFlowSuccess(address: AddressModel?) {
        // A null address throws NullPointerException; onAddressFlowComplete passes only the
        // non-null Right value.
        onAddressConfirmed(address!!)
    }

    fun startAddressFlow() {
        // The item carries AddressFlowTag, so the form's result comes back through the
        // subscription made in onStart, which must still be active.
        view.showAddressForm(
            addressFlowConfigurationFactory.createItem(
                AddressFlowTag,
                AddressFlowContract.FlowType.CHECKING,
                CardReplacementStringIds.addressFlowTitle,
                flowModel.origin
            ),
            true
        )
    }

    // endregion
}
