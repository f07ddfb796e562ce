/*
 * Drives the change-address flow and decides from the configuration either to open the embedded
 * address form at once or to show the current address first. The form is built with
 * AddressFlowTag, and the subscription made in onStart receives results for that tag. An address
 * result leads to the confirmation screen, and an error string is reported to flowCompleteListener
 * as a failure. handleConfiguration must run before any method that reads configuration, and the
 * view must be attached before it is used.
 */
package com.velvomex.features.checking.address.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.checking.address.AddressResourceIds
import com.velvomex.features.checking.address.ui.mvp.contract.AddressResultListener
import com.velvomex.features.checking.address.ui.mvp.contract.AddressEditView
import com.velvomex.features.checking.address.ui.mvp.model.AddressConfiguration
import com.velvomex.flows.address.factory.AddressFlowItemFactory
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

/**
 * A [BasePresenter] controlling internal ambient (i.e. representing a flow passed-through rather than a defined screen)
 * flow to change the user's address.
 */
class ChangeAddressFlow : BasePresenter {

    /**
     * The view property is bound to this holder, and onStop resets it, so attachView is what
     * supplies the view again for the next session.
     */
    private val lifecycle = DelegateHolder()
    var view: AddressEditView by LateInitProperty(lifecycle)

    lateinit var addressFlowCompletePublisher: ResultEmitter
    lateinit var addressFlowConfigurationFactory: AddressFlowItemFactory
    lateinit var flowCompleteListener: AddressResultListener

    /**
     * This is the subscription opened in onStart. onDestroy disposes it and nulls it, so calling
     * onDestroy again does nothing.
     */
    private var disposable: Disposable? = null
    /**
     * Only handleConfiguration sets this. Calling resumeFlow, onAddressFlowComplete,
     * showAddressResult or showErrorScreen first throws UninitializedPropertyAccessException.
     */
    lateinit var configuration: AddressConfiguration

    /**
     * This is a tag that allows us to differentiate and select a result from the stream.
     */
    object AddressFlowTag : AddressFlowContract.ResultTag

    /**
     * When skipViewAddress is true the form opens straight away. For any other value the view gets
     * addToBackStack through setSaveEnabled.
     */
    fun handleConfiguration(configuration: AddressConfiguration) {
        this.configuration = configuration

        when (configuration.skipViewAddress) {
            true -> startFlow()
            else -> view.setSaveEnabled(configuration.addToBackStack)
        }
    }

    fun attachView(view: AddressEditView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Subscribing with AddressFlowTag selects only the results produced by forms that startFlow
     * built with the same tag.
     */
    override fun onStart() {
        disposable = addressFlowCompletePublisher
            .subscribe(AddressFlowTag) {
                // The address flow emits its result untyped; for this tag it is the confirmed address or an error message.
                @Suppress("UNCHECKED_CAST")
                onAddressFlowComplete(it as Either<String, AddressModel>)
            }
    }

    override fun onStop() {
        lifecycle.reset()
    }

    fun restartFlow() {
        startFlow()
    }

    /**
     * Unlike handleConfiguration, a true skipViewAddress here ends the flow as a success instead
     * of reopening the form.
     */
    fun resumeFlow() {
        when (configuration.skipViewAddress) {
            true -> completeFlow()
            else -> view.setSaveEnabled(configuration.addToBackStack)
        }
    }

    /**
     * The loading state is chosen by clearEntireBackStack before the result is routed: a Left
     * error string goes to failFlow and a Right address goes to showAddressResult.
     */
    internal fun onAddressFlowComplete(result: Either<String, AddressModel>) {
        if (configuration.clearEntireBackStack) {
            view.hideLoading()
        } else {
            view.showLoading()
        }
        when (result) {
            is Either.Left -> failFlow(result.value)
            is Either.Right -> showAddressResult(result.value)
        }
    }

    fun failFlow(error: String) {
        // For example, the error "timeout" reaches the listener as Left("Address flow failed,
        // timeout").
        flowCompleteListener.onResult(Either.Left("Address flow failed, $error"))
    }

    fun showAddressResult(address: AddressModel) {
        view.showAddress(address, configuration.addToBackStack)
    }

    fun retryFlow() {
        startFlow()
    }

    fun completeFlow() {
        flowCompleteListener.onResult(Either.Right(Unit))
    }

    fun showErrorScreen() {
        view.setEditable(configuration.addToBackStack)
    }

    /**
     * The tag passed here must match the one used in onStart, or the form's result would never
     * reach onAddressFlowComplete. The form is then shown with true as its addToBackStack flag.
     */
    fun startFlow() {
        val flowConfiguration = addressFlowConfigurationFactory.createItem(
            tag = AddressFlowTag,
            flowType = AddressFlowContract.FlowType.CHECKING,
            titleRes = AddressResourceIds.changeAddressFlowRes,
            origin = "AccountManagement"
        )

        view.showAddressForm(flowConfiguration, true)
    }
}
