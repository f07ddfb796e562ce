/*
 * Runs a manual home-address entry screen for custodian registration. The first onStart fills the
 * view with the toolbar, state names, unit options and any prefilled place detail. Each text
 * callback writes one field of the shared AddressFormState and revalidates, which toggles the
 * view's search visibility. navigateNext validates with messages shown, then submits the built
 * address through AccountService.updateMinorProfile, holding one Disposable that onDestroy
 * releases. Success hands the address to AddressFlowPresenter, and failure shows an alert whose
 * retry resubmits the same address.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment
import com.velvomex.features.custodian.registration.ui.factory.CustodianAddressFactory
import com.velvomex.flows.address.model.AddressFormState
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressSelectionView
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
import com.velvomex.utils.factory.PredicateFactory
import com.velvomex.utils.predicate.Predicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class HomeAddressManualPresenter @Inject constructor(
    private val cellFactory: AddressCellFactory,
    private val manifestManager: ManifestManager,
    private val predicateFactory: PredicateFactory,
    private val addressBuilder: AddressFormState,
    private val resources: Resources,
    private val accountService: AccountService,
    private val addressFlow: AddressFlowPresenter,
    private val addressUtils: AddressUtils,
    private val identityParamBuilderFactory: CustodianAddressFactory,
    private val alertModelFactory: AlertModelFactory,
    private val flowModel: AddressFlowContract.Model,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val progressViewModelFactory: ProgressFactory
) : AddressEntryView {

    /**
     * These four are assigned only in the first onStart, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var states: Array<String>
    lateinit var addresUnitViewModels: List<*>
    lateinit var zipPredicate: Predicate<Any?>
    lateinit var emptyPredicate: Predicate<Any?>

    private val viewDelegateHolder = DelegateHolder()
    var view: AddressSelectionView by LateInitProperty(viewDelegateHolder)
    private var initialized = false
    private var disposable: Disposable? = null

    override fun initialize(presenterArgs: PresenterArgs) {
        this.view = presenterArgs as AddressSelectionView
    }

    override fun onStart() {
        // Later starts skip setup, so the toolbar is not re-sent, the option lists are not rebuilt
        // and the place detail does not overwrite fields the user has edited.
        if (initialized) return

        view.onEvent(toolbarBinderFactory.makeBackTitle(flowModel.toolbarTitle))
        states = manifestManager.stateNames.toTypedArray()
        addresUnitViewModels = cellFactory.createUnitTypeOptions(::showUnitMessage)
        zipPredicate = predicateFactory.expectedLength()
        emptyPredicate = predicateFactory.validCode()

        // Set initial address from places detail, if available
        flowModel.placeDetail?.let { detail ->
            view.showCountry(addressUtils.formatStreetLine(detail))
            view.showHint(detail.city)
            view.showSuggestion(detail.state)
            view.showSelectedAddress(detail.zip)
        }

        initialized = true
    }

    override fun onStop() {
        viewDelegateHolder.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun showAddressLine1(line1: String) {
        // The text lands in addressBuilder.zip, which validateZip checks. Each field callback
        // revalidates with showError false, so typing can clear a message but never adds one.
        addressBuilder.zip = line1
        validateForm()
    }

    override fun showAddressLine2(line2: String) {
        addressBuilder.city = line2
        validateForm()
    }

    override fun showCity(city: String) {
        addressBuilder.state = city
        validateForm()
    }

    override fun showState(state: String) {
        addressBuilder.street = state
        validateForm()
    }

    override fun showZipCode(zipCode: String) {
        addressBuilder.unit = zipCode
        validateForm()
    }

    override fun dismissSpinner() {
        view.hideList()
    }

    /**
     * Only true shows the unit options built in onStart, and false does nothing.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            view.showAddressList(addresUnitViewModels)
        }
    }

    override fun setContinueEnabled(show: Boolean) {
        // True opens a picker over the state names loaded in onStart. A pick goes to showRegion
        // and a dismissal goes to showEmptyState, and false does nothing.
        if (show) {
            view.showPicker(
                resources.getString(StringResources.stateSelectionTitle),
                states,
                object : ArrayPickerFragment.Listener {
                    override fun onDismissed() {
                        view.showEmptyState()
                    }

                    override fun onItemSelected(value: String) {
                        view.showRegion(value)
                    }
                }
            )
        }
    }

    override fun navigateNext() {
        // Passing true makes every failing field show its message, and the form is built and
        // submitted only when all four checks pass.
        if (validateForm(true)) submitAddress(addressBuilder.build())
    }

    fun validateForm(showError: Boolean = false): Boolean {
        val isValid =
            validateState(showError) and validateCity(showError) and validateAddressLine(showError) and validateZip(showError)
        view.setSearchVisible(isValid)

        return isValid
    }

    fun validateState(showError: Boolean): Boolean {
        // street is checked with the validCode predicate, and the message goes through
        // onPostalCodeChanged. On failure without showError an existing message stays. Success
        // passes null to clear it.
        if (!emptyPredicate.test(addressBuilder.street)) {
            if (showError) view.onPostalCodeChanged(resources.getString(StringResources.streetError))
            return false
        }

        view.onPostalCodeChanged(null)
        return true
    }

    fun validateCity(showError: Boolean): Boolean {
        if (!emptyPredicate.test(addressBuilder.city)) {
            if (showError) view.onCityChanged(resources.getString(StringResources.cityError))
            return false
        }

        view.onCityChanged(null)
        return true
    }

    fun validateAddressLine(showError: Boolean): Boolean {
        if (!emptyPredicate.test(addressBuilder.state)) {
            if (showError) view.onStreetChanged(resources.getString(StringResources.stateError))
            return false
        }

        view.onStreetChanged(null)
        return true
    }

    fun validateZip(showError: Boolean): Boolean {
        // Only zip uses the expectedLength predicate, and the other three fields use validCode.
        if (!zipPredicate.test(addressBuilder.zip)) {
            if (showError) view.onStateChanged(resources.getString(StringResources.zipError))
            return false
        }

        view.onStateChanged(null)
        return true
    }

    fun submitAddress(address: AddressModel) {
        // Ignore while a previous request is still running
        if (disposable?.isDisposed == false) return
        view.showProgress(progressViewModelFactory.createDefault())
        val builder = identityParamBuilderFactory.fromAddressModel(address)
        // accountId and the factory result are forced non-null, so a null for either throws here
        // after the progress is already shown. Observing on the main thread lets handleResponse
        // touch the view.
        disposable = accountService.updateMinorProfile(flowModel.accountId!!, builder!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleResponse(it, address)
            }
    }

    fun handleResponse(response: Either<List<ErrorDetail>, StashAccount2>, address: AddressModel) {
        // refresh runs before branching, so it happens on both success and failure.
        view.refresh()
        when (response) {
            is Either.Right -> proceedWithAddress(address)
            is Either.Left -> showErrors(response.value, address)
        }
    }

    fun proceedWithAddress(address: AddressModel) {
        addressFlow.onManualAddressSelected(address)
    }

    fun showErrors(errors: List<ErrorDetail>, address: AddressModel) {
        // Retry calls submitAddress again with the same AddressModel, so it passes through the
        // in-flight check. Cancel tells the flow the manual update failed.
        val alert = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { submitAddress(address) },
            cancelListener = { addressFlow.onManualUpdateFailed() }
        )
        view.showAlert(alert)
    }

    /**
     * Each unit option created in onStart calls this with its message, which may be null, and that
     * message is passed to showPostalCode.
     */
    fun showUnitMessage(message: String?) {
        view.dismissDialog()
        view.showPostalCode(message)
    }
}
