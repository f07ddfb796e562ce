/*
 * Shows an editable address form for an already chosen place and sends the result as an address
 * change. onStart runs the setup in a fixed sequence: it opens a Places client and session, clears
 * the loading state, emits the toolbar, builds the address cells with a fresh unit field, calls
 * hideMap and sets the save label. executeAddressChange builds the request from placeDetail and
 * the unit field's value. It then sends the request through viewUtils, and the Either result goes
 * either to the success path (entry screen plus snackbar) or to an error alert. Every step talks
 * to view, so attachView must run before onStart, and again after onStop resets the delegate
 * store.
 */
package com.velvomex.features.profile.address.ui.mvp.presenter

import android.content.Context
import android.content.res.Resources
import arrow.core.Either
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.velvomex.api.profile.address.Address
import com.velvomex.api.profile.address.AddressChangeBody
import com.velvomex.api.profile.address.response.AddressChangeResponse
import com.velvomex.base.integration.service.AddressService
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.features.profile.address.AddressStrings
import com.velvomex.features.profile.address.ui.factory.AddressProfileCellFactory
import com.velvomex.features.profile.address.ui.model.PlaceDetailHolder
import com.velvomex.features.profile.address.ui.mvp.contract.AddressMapFormView
import com.velvomex.features.profile.address.ui.mvp.flow.CurrentAddressFlow
import com.velvomex.features.profile.address.util.AddressTextUtils
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.functional.presenter.KeyPresenter
import io.reactivex.disposables.Disposable

class NewAddressMapPresenter(
    private val context: Context,
    private val viewUtils: ViewUtils,
    private val resources: Resources,
    private val addressService: AddressService,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val addressTextUtils: AddressTextUtils,
    private val changeCurrentAddressFlow: CurrentAddressFlow,
    private val alertModelFactory: AlertModelFactory,
    private val changeCurrentAddressModel: PlaceDetailHolder,
    private val changeCurrentAddressCellFactory: AddressProfileCellFactory,
    private val snackbarModelFactory: SnackbarFactory
) : BasePresenter, KeyPresenter {
    /**
     * Holds the latest address change subscription; it is handed back into
     * subscribeWithDefaultProgress on each call and disposed and cleared in onDestroy.
     */
    private var disposable: Disposable? = null
    lateinit var placesClient: PlacesClient
    lateinit var sessionToken: AutocompleteSessionToken
    private val viewDelegateStore = DelegateHolder()
    /**
     * The view lives in viewDelegateStore; onStop calls reset on that store, and attachView sets
     * the view again.
     */
    private val viewDelegate = LateInitProperty<AddressMapFormView>(viewDelegateStore)
    var view by viewDelegate
    /**
     * Rebuilt empty by initFormField on every showCurrentAddress, so any unit text typed earlier
     * is replaced when onStart runs again; executeAddressChange reads its value, so it must run
     * after onStart.
     */
    lateinit var unitFormField: FormFieldEditViewModel

    override fun handleKeyCode(keyCode: Int) = KeyPresenter.KeyPresenterDefaults.handleKeyCode(this, keyCode)

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    fun attachView(view: AddressMapFormView) {
        this.view = view
    }

    /**
     * showCurrentAddress here is what first assigns unitFormField, which executeAddressChange
     * depends on.
     */
    override fun onStart() {
        initPlaces()
        hideLoading()
        showToolbar()
        showCurrentAddress()
        hideSoftKeyboard()
        showSaveText()
    }

    fun showToolbar() {
        toolbarBinderFactory.createToolbarModel().also { toolbar ->
            view.onEvent(toolbar)
        }
    }

    fun showCurrentAddress() {
        initFormField()
        changeCurrentAddressModel.placeDetail.let {
            // placeDetail must already be set before onStart; the !! throws NullPointerException
            // when it is null.
            view.showItems(changeCurrentAddressCellFactory.buildEditAddressCells(it!!.getFullAddress(), unitFormField))
        }
    }

    fun hideLoading() {
        view.showEmpty()
    }

    fun executeAddressChange() {
        // With no placeDetail, body is null and the body!! below throws before any request is
        // made; the street comes from formatStreet and the unit from the form field.
        val body = changeCurrentAddressModel.placeDetail?.let {
            AddressChangeBody(
                Address(
                    addressTextUtils.formatStreet(it),
                    unitFormField.value,
                    it.city,
                    it.state,
                    it.zip
                )
            )
        }
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            addressService.addressChange(body!!),
            // The service gives both sides untyped; its Left is the mapped error list.
            { @Suppress("UNCHECKED_CAST") onAddressChangeResponse(it as Either<List<*>, AddressChangeResponse>) },
            view
        )
    }

    /**
     * Starts the unit field with an empty value.
     */
    fun initFormField() {
        unitFormField = changeCurrentAddressCellFactory.createUnitField("")
    }

    fun centerMap() {
        changeCurrentAddressModel.placeDetail.let {
            // Moves the camera to the place's coordinates and then shows a marker there, passing
            // 16 as the third argument.
            view.moveMapCamera(it!!.latitude, it.longitude)
            view.showMapMarker(it.latitude, it.longitude, 16)
        }
    }

    fun initPlaces() {
        // A new session token and a new client are created on every onStart.
        sessionToken = AutocompleteSessionToken.newInstance()
        // Create a new Places client instance.
        placesClient = Places.createClient(context)
    }

    /**
     * Called when the address change request has failed
     */
    fun showErrorAlert(errors: List<*>) {
        // Shows the same fixed error string in an OK alert with an empty action, whatever errors
        // holds.
        resources.getString(AddressStrings.addressChangeError).let {
            view.showAlert(
                alertModelFactory.textOkAlert(it) {}
            )
        }
    }

    /**
     * Right carries the successful response; Left carries the error list mapped by the service.
     */
    internal fun onAddressChangeResponse(response: Either<List<*>, AddressChangeResponse>) {
        when (response) {
            is Either.Right -> onAddressChangeSuccess(response.value)
            is Either.Left -> showErrorAlert(response.value)
        }
    }

    fun onAddressChangeSuccess(response: AddressChangeResponse) {
        // Opens the entry screen first, then shows a notice snackbar through the same flow,
        // passing the message before the title.
        changeCurrentAddressFlow.openEntryScreen()
        resources.getString(AddressStrings.addressChangeSuccessTitle).let {
            resources.getString(AddressStrings.addressChangeSuccessMessage).let { description ->
                changeCurrentAddressFlow.showSnackbar(
                    snackbarModelFactory.createNotice(description, it)
                )
            }
        }
    }

    fun retryAddressChange() {
        // Rebuilds the whole request from the current placeDetail and unit field, rather than
        // resending the earlier body.
        executeAddressChange()
    }

    fun showSaveText() {
        // Shows the save label through showSearchResult.
        view.showSearchResult(resources.getString(StringResources2.save))
    }

    fun hideSoftKeyboard() {
        view.hideMap()
    }

    override fun onStop() {
        viewDelegateStore.reset()
    }

    companion object
}
