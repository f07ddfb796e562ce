/*
 * Drives a map screen that shows a place chosen earlier in the address flow, lets the user enter a
 * unit, and submits the resulting address for the flow's account. The flow model supplies the
 * place detail and account id, so both must be set before a unit is submitted or the map is shown.
 * A submission calls the account service and handles the reply on the main thread. Success moves
 * to the next flow step, while failure shows an alert offering retry or cancel. The disposable
 * field allows only one submission at a time, and the view is stored through a delegate backed by
 * a disposable manager that is cleared on destroy.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import androidx.annotation.VisibleForTesting
import arrow.core.Either
import com.velvomex.api.alnozo.model.StashServerError
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.util.AccountAddressBuilder
import com.velvomex.crash.logging.CrashLogger
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.features.custodian.R
import com.velvomex.features.custodian.registration.ui.factory.IdentityParamBuilderFactory
import com.velvomex.flows.address.factory.AddressModelFactory as AddressFactory
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.HomeAddressMapContract
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter as AddressFlow
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpView
import com.velvomex.mvp.ViewDelegate
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.progress.ProgressViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class CustodianAddressMapPresenter @Inject constructor(
    private val cellFactory: AddressCellFactory,
    private val addressFlow: AddressFlow,
    private val accountService: AccountService,
    private val addressUtils: AddressUtils,
    private val identityParamBuilderFactory: IdentityParamBuilderFactory,
    private val crashLogger: CrashReporter,
    private val logger: CrashLogger,
    private val alertModelFactory: AlertModelFactory,
    private val flowModel: AddressFlowContract.Model,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val addressFactory: AddressFactory,
    private val progressViewModelFactory: ProgressViewModelFactory
) : HomeAddressMapContract.Presenter {

    /**
     * Holds the current submission; a value that is not yet disposed makes submitAddress ignore
     * new requests until disposeSubmit releases it.
     */
    private var disposable: Disposable? = null
    private val viewState = DisposableManager()
    var view: HomeAddressMapContract.View by ViewDelegate(viewState)

    override fun onAttach(view: MvpView) {
        attachView(view as HomeAddressMapContract.View)
    }

    override fun onAddressSelected(unit: String) {
        // Throws if no place was chosen earlier in the flow, and the builder from the factory is
        // also asserted non-null.
        val placeDetail = flowModel.placeDetail!!
        val paramBuilder = identityParamBuilderFactory.create(placeDetail, unit)!!
        submitAddress(paramBuilder)
    }

    override fun onBack() = view.goBack()

    override fun disposeSubmit() {
        disposable?.dispose()
        disposable = null
    }

    override fun showInitialState() {

        // With no account id a later submit would fail, so the problem is reported to both crash
        // channels and the flow is closed before the view is touched.
        if (flowModel.accountId == null) {
            val androidException = Throwable("Custodian address map account Id is null")
            crashLogger.report(androidException)

            logger.log(androidException)

            addressFlow.close()
            return
        }

        // A missing place shows an empty address line instead of failing.
        val address = flowModel.placeDetail?.let(addressUtils::formatAddress) ?: ""

        view.setAddress(address)
        view.setToolbarTitle(toolbarBinderFactory.makeTitleToolbar(R.string.custodian_title))
        view.showContent()
    }

    fun attachView(view: HomeAddressMapContract.View) {
        this.view = view
    }

    fun updateUnit(unit: String) {
        // Clears any earlier error and progress state so the new unit is shown in a neutral state.
        view.clearErrors()
        view.setUnit(unit)
        view.hideProgress()
    }

    fun handleAccountResponse(
        response: Either<List<StashServerError>, Account>,
        builder: AccountAddressBuilder
    ) {
        // Loading is dismissed before branching, so it stops on both success and failure.
        view.dismissLoading()
        when (response) {
            is Either.Right -> navigateToNext()
            is Either.Left -> showErrors(response.value, builder)
        }
    }

    override fun showMapLocation() {
        // The camera is moved first, then the location is shown at MAP_ZOOM.
        view.moveCamera(
            flowModel.placeDetail!!.latitude,
            flowModel.placeDetail!!.longitude
        )
        view.showLocation(
            flowModel.placeDetail!!.latitude,
            flowModel.placeDetail!!.longitude,
            MAP_ZOOM
        )
    }

    @VisibleForTesting
    fun showErrors(errors: List<StashServerError>, builder: AccountAddressBuilder) {
        // Retry resubmits the same builder, so the same unit is sent again; cancel leaves the
        // whole flow.
        view.showAlert(
            alertModelFactory.makeErrorWithRetryAlert(
                errors = errors,
                retryAction = { submitAddress(builder) },
                cancelAction = { addressFlow.close() }
            )
        )
    }

    @VisibleForTesting
    fun navigateToNext() {
        addressFlow.navigateTo(addressFactory.create(flowModel.placeDetail!!, null))
    }

    @VisibleForTesting
    fun submitAddress(builder: AccountAddressBuilder) {

        // A submission is already in flight
        if (disposable?.isDisposed == false) return

        // Progress appears only after the in-flight guard passes, so a repeated tap shows no
        // second indicator.
        view.showProgress(progressViewModelFactory.create())

        // The response handler updates the view, so results are observed on the main thread.
        disposable = accountService.updateAddress(flowModel.accountId!!, builder)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { accountResponse ->
                handleAccountResponse(accountResponse, builder)
            }
    }

    override fun onInputFocus() {
        // Each unit typed in the input cell goes back through updateUnit.
        view.setInputFocusListener(cellFactory.create { unit -> updateUnit(unit) })
    }

    override fun onDestroy() {
        viewState.clear()
    }

    companion object {
        private const val MAP_ZOOM = 16
    }
}
