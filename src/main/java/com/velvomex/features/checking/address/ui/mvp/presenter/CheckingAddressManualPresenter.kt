/*
 * Drives a manual address-entry form. Each field edit is written into one local AddressModel and
 * triggers a quiet re-validation, and Next is enabled only when all four checks pass.
 * onNextClicked validates again with errors shown and, if the form is valid, logs a tracking event
 * and hands the model's address to the address flow. onStart fills the form from the flow's place
 * detail once, guarded by addressPopulated, so a restart does not overwrite what the user typed. A
 * unit can be chosen from cell view models shown on focus or from an array picker whose listener
 * forwards to the view.
 */
package com.velvomex.features.checking.address.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.HomeAddressManualContract
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter as AddressFlow
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.MvpView
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.DisposableManager
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.utils.factory.PredicateFactory
import javax.inject.Inject

internal class CheckingAddressManualPresenter @Inject constructor(
    cellFactory: AddressCellFactory,
    private val manifestManager: ManifestManager,
    predicateFactory: PredicateFactory,
    private val resources: Resources,
    private val addressFlow: AddressFlow,
    private val addressUtils: AddressUtils,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: AddressFlowContract.Model,
    private val toolbarBinderFactory: ToolbarBinderFactory
) : HomeAddressManualContract.Presenter {

    /**
     * Set at the end of the first onStart. Later starts return early and keep the user's edits.
     */
    private var addressPopulated = false

    private val lifecycleTracker = DisposableManager()

    var view: HomeAddressManualContract.View by ViewDelegate(lifecycleTracker)

    /**
     * Built once at construction. Each cell's selection callback calls onUnitSelected.
     */
    private val unitViewModels: List<Any> = cellFactory.createUnitCells { onUnitSelected(it) }
    /**
     * Read from the manifest once at construction and reused for every picker.
     */
    private val unitOptions = manifestManager.getUnitOptions().toTypedArray()
    private val zipPredicate = predicateFactory.createTextFieldPredicate()
    private val cityPredicate = predicateFactory.createStatePredicate()
    /**
     * Written by the change handlers, read by the validators and converted into the submitted
     * address.
     */
    private val addressModel = AddressModel()

    override fun showUnitPicker(show: Boolean) {
        // A false value does nothing. This method never hides the picker.
        if (show) {
            view.showPicker(
                resources.getString(StringResources.description_select_a_unit),
                unitOptions,
                createPickerListener()
            )
        }
    }

    override fun onAddressLine1Changed(text: String) {
        addressModel.setAddressLine1(text)
        // With false, no new error text appears while typing, but a field that now passes still
        // has its old error cleared.
        validateAll(false)
    }

    override fun onAddressLine2Changed(text: String) {
        addressModel.setAddressLine2(text)
        validateAll(false)
    }

    override fun onZipChanged(text: String) {
        // The typed code is stored as given.
        addressModel.setZip(text)
        validateAll(false)
    }

    override fun onCityChanged(text: String) {
        addressModel.setCity(text)
        validateAll(false)
    }

    override fun onStateChanged(text: String) {
        addressModel.setState(text)
        validateAll(false)
    }

    fun attachView(view: HomeAddressManualContract.View) {
        this.view = view
    }

    override fun onBackClicked() {
        view.navigateBack()
    }

    override fun onCreate() {
        // Ignore
    }

    override fun onUnitFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Losing focus does nothing here.
            view.showUnitOptions(unitViewModels)
        }
    }

    override fun onStart() {
        if (addressPopulated) {
            return
        }

        view.setToolbarModel(toolbarBinderFactory.createToolbarModel(flowModel.toolbarTitle))

        // Without a place detail the fields stay empty, but the flag is still set.
        flowModel.placeDetail?.apply {
            // A state with no manifest abbreviation is shown exactly as the place detail gives it.
            val stateAbbreviation = manifestManager.getStateAbbreviation(state) ?: state
            view.setAddressLine(addressUtils.formatStreet(this))
            view.setCity(this.city)
            view.setState(stateAbbreviation)
            view.setZip(zip)
        }

        addressPopulated = true
    }

    internal fun trackScreenView() {
        val map =
                mapOf("ScreenName" to "ManualAddressEntryForm", "Origin" to flowModel.origin, "Action" to "ManualAddressEntryFormCTA")
        mixpanelLogger.track("Address", map)
    }

    internal fun createPickerListener(): ArrayPickerFragment.PickerListener {
        return object : ArrayPickerFragment.PickerListener {
            override fun onCancel() {
                view.onPickerCancelled()
            }

            /**
             * The picked value goes only to the view. addressModel's unit is not set here.
             */
            override fun onSelected(value: String) {
                view.onPickerValueSelected(value)
            }
        }
    }

    internal fun onUnitSelected(unit: String) {
        // The dialog is dismissed before the unit is written into the view.
        view.dismissDialog()
        view.setUnit(unit)
    }

    fun validateZip(showError: Boolean): Boolean {
        // On failure, error text is shown only when showError is true. On success the error is
        // always cleared, so quiet validation still removes stale messages.
        if (!zipPredicate.test(addressModel.zip)) {
            if (showError) {
                view.setZipError(resources.getString(StringResources.error_zip))
            }
            return false
        } else {
            view.setZipError(null)
            return true
        }
    }

    fun validateCity(showError: Boolean): Boolean {
        if (!zipPredicate.test(addressModel.city)) {
            if (showError) {
                view.setCityError(resources.getString(StringResources.error_city))
            }
            return false
        } else {
            view.setCityError(null)
            return true
        }
    }

    override fun onNextClicked() {
        // Tracking and submission happen only after a validation that shows errors has passed.
        if (validateAll(true)) {
            trackScreenView()
            addressFlow.onAddressSubmitted(addressModel.toAddress())
        }
    }

    fun validateAll(showError: Boolean): Boolean {

        // Boolean infix and does not short-circuit, so all four validators run and each field's
        // error state updates even after an earlier one fails.
        val valid = validateZip(showError) and validateCity(showError) and validateAddressLine(showError) and
                validateState(showError)

        // The Next button follows the combined result on every call, including the quiet ones made
        // while typing.
        view.setNextEnabled(valid)
        return valid
    }

    fun validateAddressLine(showError: Boolean): Boolean {
        if (!zipPredicate.test(addressModel.addressLine)) {
            if (showError) {
                view.setAddressLineError(resources.getString(StringResources.error_address_line))
            }
            return false
        } else {
            view.setAddressLineError(null)
            return true
        }
    }

    fun validateState(showError: Boolean): Boolean {
        if (!cityPredicate.test(addressModel.state)) {
            if (showError) {
                view.setStateError(resources.getString(StringResources.error_state))
            }
            return false
        } else {
            view.setStateError(null)
            return true
        }
    }

    override fun bindView(view: MvpView) {
        // The cast throws ClassCastException if the view does not implement
        // HomeAddressManualContract.View.
        attachView(view as HomeAddressManualContract.View)
    }

    override fun onDestroy() {
        lifecycleTracker.clear()
    }
}
