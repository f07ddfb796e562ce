/*
 * Collects a manually typed address into an AddressFormState and checks it as the user types. Each
 * edit callback stores its text in one form field and reruns all four validators silently. That
 * updates each field's message only where its check now passes and toggles the view's search
 * visibility. The view must be attached through initialize before any callback runs. onStart
 * prefills the view once from flowModel.placeDetail. navigateNext revalidates with errors shown
 * and, only on success, logs a Mixpanel event and hands the built address to addressFlow.
 */
package com.velvomex.features.checking.address.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment
import com.velvomex.flows.address.model.AddressFormState
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.ui.mvp.contract.AddressEntryView
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressSelectionView
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.factory.PredicateFactory

class ManualAddressPresenter(
    cellFactory: AddressCellFactory,
    private val manifestManager: ManifestManager,
    predicateFactory: PredicateFactory,
    private val resources: Resources,
    private val addressFlow: AddressFlowPresenter,
    private val addressUtils: AddressUtils,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: AddressFlowContract.Model,
    private val toolbarBinderFactory: ToolbarModelFactory
) : AddressEntryView {

    private val disposables = DelegateHolder()
    /**
     * The view property is backed by a LateInitProperty tied to disposables, which onStop resets.
     */
    private val viewHolder = LateInitProperty<AddressSelectionView>(disposables)
    var view: AddressSelectionView by viewHolder

    /**
     * Makes the toolbar setup and prefill in onStart run only once per presenter instance, however
     * often onStart is called.
     */
    private var initialized: Boolean = false
    /**
     * These cells are built once, with showUnit as their selection callback; setLoading(true)
     * shows them.
     */
    private val cells = cellFactory.createUnitTypeOptions(::showUnit)
    /**
     * The state names are copied into an array once, at construction, and reused for every picker.
     */
    private val pickerOptions = manifestManager.stateNames.toTypedArray()
    /**
     * fieldPredicate checks street, city and state; secondaryPredicate checks only zip.
     */
    private val fieldPredicate = predicateFactory.validCode()
    private val secondaryPredicate = predicateFactory.expectedLength()

    private val addressModel = AddressFormState()

    override fun setContinueEnabled(show: Boolean) {
        // Only true opens the state picker; false does nothing.
        if (show) {
            view.showPicker(resources.getString(StringResources2.statePickerTitle), pickerOptions, createPickerListener())
        }
    }

    override fun showAddressLine1(text: String) {
        // The text is stored as zip, and the form is revalidated without showing new errors.
        addressModel.zip = text
        validateForm(false)
    }

    override fun showAddressLine2(text: String) {
        addressModel.city = text
        validateForm(false)
    }

    override fun showCity(text: String) {
        // The incoming name is converted to a state code; orEmpty stores an empty string when no
        // code is found.
        addressModel.state = manifestManager.getStateCode(text).orEmpty()
        validateForm(false)
    }

    override fun showState(text: String) {
        addressModel.street = text
        validateForm(false)
    }

    override fun dismissSpinner() {
        view.hideList()
    }

    override fun showZipCode(text: String) {
        addressModel.unit = text
        validateForm(false)
    }

    override fun onDestroy() {}

    // The form attaches itself through initialize, as every presenter of the address flow's screens.
    override fun initialize(view: PresenterArgs) {
        // An unchecked cast: any other argument type throws ClassCastException.
        this.view = view as AddressSelectionView
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            view.showAddressList(cells)
        }
    }

    override fun onStart() {
        if (initialized) {
            return
        }

        view.onEvent(toolbarBinderFactory.makeBackTitle(flowModel.toolbarTitle))

        // With no placeDetail nothing is prefilled. The prefill only reaches the view and leaves
        // addressModel unchanged, and a stored abbreviation with no known name is shown as is.
        flowModel.placeDetail?.let { detail ->
            val state = manifestManager.getStateNameFromAbbreviation(detail.state) ?: detail.state

            view.showCountry(addressUtils.formatStreetLine(detail))
            view.showHint(detail.city)
            view.showSuggestion(state)
            view.showSelectedAddress(detail.zip)
        }

        initialized = true
    }

    fun trackSubmit() {
        val properties = mapOf(
            "ScreenName" to "ManualAddressEntryForm",
            "Origin" to flowModel.origin,
            "Action" to "ManualAddressEntryFormCTA",
        )
        mixpanelLogger.trackWithProperties("Address", properties)
    }

    fun createPickerListener(): ArrayPickerFragment.Listener {
        return object : ArrayPickerFragment.Listener {
            override fun onDismissed() {
                view.showEmptyState()
            }

            override fun onItemSelected(value: String) {
                view.showRegion(value)
            }
        }
    }

    fun showUnit(unit: String) {
        view.dismissDialog()
        // Closes the unit dialog, then shows the chosen unit through showPostalCode.
        view.showPostalCode(unit)
    }

    override fun onStop() {
        disposables.reset()
    }

    /**
     * Here we validate the user input and go the next screen
     */
    override fun navigateNext() {
        // Passing true makes every failing field show its message; the form is tracked and
        // submitted only when all four checks pass.
        if (validateForm(true)) {
            trackSubmit()
            addressFlow.onManualAddressSelected(addressModel.build())
        }
    }

    /**
     * Each validator follows one pattern: it always clears its message on pass, it sets a message
     * on failure only when showError is true, and it returns the check result. validateCity checks
     * street and reports through onPostalCodeChanged.
     */
    fun validateCity(showError: Boolean) =
        fieldPredicate.test(addressModel.street).let {
            if (!it) {
                if (showError) {
                    view.onPostalCodeChanged(resources.getString(StringResources2.streetError))
                }
            } else {
                view.onPostalCodeChanged(null)
            }
            it
        }

    fun validateState(showError: Boolean) =
        fieldPredicate.test(addressModel.city).let {
            if (!it) {
                if (showError) {
                    view.onCityChanged(resources.getString(StringResources2.cityError))
                }
            } else {
                view.onCityChanged(null)
            }
            it
        }

    fun validateForm(showError: Boolean) =
        (validateCity(showError) and validateState(showError) and validateZip(showError) and
            validateCountry(showError)).also {
                view.setSearchVisible(it)
            }

    fun validateZip(showError: Boolean) =
        fieldPredicate.test(addressModel.state).let {
            if (!it) {
                if (showError) {
                    view.onStreetChanged(resources.getString(StringResources2.stateError))
                }
            } else {
                view.onStreetChanged(null)
            }
            it
        }

    fun validateCountry(showError: Boolean) =
        secondaryPredicate.test(addressModel.zip).let {
            if (!it) {
                if (showError) {
                    view.onStateChanged(resources.getString(StringResources2.zipCodeError))
                }
            } else {
                view.onStateChanged(null)
            }
            it
        }
}
