/*
 * Runs a map screen that confirms a place-detail address for custodian registration. onStart
 * requires an accountId, then shows the formatted address as a caption, sets the toolbar and
 * zooms. Confirming builds a ResidencyParamsBuilder from the place detail plus the given text and
 * submits it through updateMinorProfile, using one Disposable that onDestroy releases. Success
 * builds an AddressModel from the place detail for AddressFlowPresenter, and failure offers a
 * retry with the same builder.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.util.ResidencyParamsBuilder
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory
import com.velvomex.flows.address.factory.AddressModelFactory
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressMapView
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.internal.models.StashAccount2
import com.velvomex.mvp.PresenterArgs
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.progress.ProgressFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class HomeAddressMapPresenter @Inject constructor(
    private val cellFactory: AddressCellFactory,
    private val addressFlow: AddressFlowPresenter,
    private val accountService: AccountService,
    private val addressUtils: AddressUtils,
    private val identityParamBuilderFactory: CustodianAddressFactory,
    private val crashLogger: CrashReporter,
    private val logger: CrashLogger,
    private val alertModelFactory: AlertModelFactory,
    private val flowModel: AddressFlowContract.Model,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val addressFactory: AddressModelFactory,
    private val progressViewModelFactory: ProgressFactory
) : AddressConfirmView {

    private val viewDelegateHolder = DelegateHolder()
    var view: AddressMapView by LateInitProperty(viewDelegateHolder)
    private var disposable: Disposable? = null

    override fun initialize(presenterArgs: PresenterArgs) {
        this.view = presenterArgs as AddressMapView
    }

    override fun onStart() {
        // A missing accountId is reported to both crash reporters and ends the flow through
        // onMapUpdateFailed. The early return leaves the caption, toolbar and zoom unset, and this
        // check precedes the forced accountId in submitBuilder.
        if (flowModel.accountId == null) {
            val exception = Throwable("Custodian address map account Id is null")
            crashLogger.recordExceptionWithMessages(exception)
            logger.recordException(exception)
            addressFlow.onMapUpdateFailed()
            return
        }

        // Without a place detail the caption is an empty string.
        val address = flowModel.placeDetail?.let {
            addressUtils.formatFullAddress(it)
        } ?: ""

        view.showCaption(address)
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(CustodianStringIds.addressMapTitle))

        view.zoomIn()
    }

    override fun onStop() {
        viewDelegateHolder.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun navigateBack() {
        // Each call builds a fresh option list, and choosing an option calls showSelectedUnit with
        // its value.
        val units = cellFactory.createUnitTypeOptions(::showSelectedUnit)

        view.showNearbyList(units)
    }

    override fun showRetry() {
        // Both calls use placeDetail's coordinates and throw if it is null. The camera moves
        // first, and then the marker is placed at the same point.
        view.moveCamera(flowModel.placeDetail!!.latitude, flowModel.placeDetail!!.longitude)
        view.showMarker(flowModel.placeDetail!!.latitude, flowModel.placeDetail!!.longitude, 16)
    }

    override fun dismissProgress() {
        view.clearMarkers()
    }

    override fun showConfirmedAddress(address: String?) {
        // The place detail and the given text both go into the builder, and a null from the
        // factory throws before anything is submitted.
        val builder = identityParamBuilderFactory.fromPlaceDetail(flowModel.placeDetail!!, address)!!
        submitBuilder(builder)
    }

    fun showSelectedUnit(unit: String) {
        view.showMapError()
        view.showLabel(unit)
        view.resetMap()
    }

    fun submitBuilder(builder: ResidencyParamsBuilder) {
        // Ignore while a previous request is still running
        if (disposable?.isDisposed == false) return
        view.showProgress(progressViewModelFactory.createDefault())
        disposable = accountService.updateMinorProfile(flowModel.accountId!!, builder)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleResponse(it, builder)
            }
    }

    fun handleResponse(response: Either<List<ErrorDetail>, StashAccount2>, builder: ResidencyParamsBuilder) {
        // refresh runs before branching, on both outcomes.
        view.refresh()
        when (response) {
            is Either.Right -> navigateToConfirmation()
            is Either.Left -> showErrors(response.value, builder)
        }
    }

    fun showErrors(errors: List<ErrorDetail>, builder: ResidencyParamsBuilder) {
        // Retry resubmits the same builder, and cancel ends the flow through onMapUpdateFailed.
        val protocol = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { submitBuilder(builder) },
            cancelListener = { addressFlow.onMapUpdateFailed() }
        )
        view.showAlert(protocol)
    }

    fun navigateToConfirmation() {
        // The model is built from placeDetail with null as the second argument, so the string
        // given to showConfirmedAddress does not reach it.
        val model = addressFactory.fromPlaceDetail(flowModel.placeDetail!!, null)
        addressFlow.onMapAddressSelected(model)
    }
}
