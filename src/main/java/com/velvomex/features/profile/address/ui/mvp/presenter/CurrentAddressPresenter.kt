/*
 * Shows the user's current address from their profile and tries to resolve it to a place on the
 * map. onStart creates a Places client and session token, binds the toolbar, button and info text,
 * then loads the profile. A loaded profile is formatted into fullAddress and rendered as cells,
 * then sent to Places autocomplete; the first prediction's place id is used to fetch place
 * details, which are stored before view.hideMap() is called. Profile errors show an alert with
 * loadAddress as its action, autocomplete errors are ignored, and place-detail errors show an OK
 * alert.
 */
package com.velvomex.features.profile.address.ui.mvp.presenter

import android.content.Context
import android.content.res.Resources
import arrow.core.Either
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.base.address.service.PlacesAddressService
import com.velvomex.base.integration.service.ProfileService
import com.velvomex.features.profile.address.AddressStrings
import com.velvomex.features.profile.address.ui.factory.AddressProfileCellFactory
import com.velvomex.features.profile.address.ui.mvp.contract.AddressMapView
import com.velvomex.features.profile.address.ui.mvp.flow.CurrentAddressFlow
import com.velvomex.features.profile.address.util.AddressTextUtils
import com.velvomex.internal.models.Profile2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CurrentAddressPresenter
@Inject constructor(
    private val resources: Resources,
    private val cellFactoryCurrent: AddressProfileCellFactory,
    private val profileService: ProfileService,
    private val context: Context,
    private val viewUtils: ViewUtils,
    private val placeDataService: PlacesAddressService,
    private val alertModelFactory: AlertModelFactory,
    private val addressTextUtils: AddressTextUtils,
    private val changeCurrentAddressFlow: CurrentAddressFlow,
    private val toolbarBinderFactory: ToolbarModelFactory,
) : BasePresenter {
    // Each disposable is passed back into its subscribe helper on the next request and kept so
    // onDestroy can dispose it.
    private var addressDisposable: Disposable? = null
    private var mapDisposable: Disposable? = null
    private var placeDetailsDisposable: Disposable? = null

    // Set only in showProfile; loadMap checks isInitialized so it does nothing before a profile
    // has loaded.
    internal lateinit var fullAddress: CharSequence
    // Both are set in initPlacesClient, so onStart must run before any autocomplete or
    // place-details call, or these lateinit reads throw.
    internal lateinit var placesClient: PlacesClient
    // The same token is sent with the autocomplete request and the place-details fetch that
    // follows it.
    internal lateinit var sessionToken: AutocompleteSessionToken
    private var placeDetail: PlaceDetail? = null

    private val subscriptions = DelegateHolder()
    // Backed by subscriptions, which onStop resets, so view is tied to that holder's lifecycle.
    private val viewDelegate = LateInitProperty<AddressMapView>(subscriptions)
    internal var view by viewDelegate

    internal fun showErrorAlert() {
        view.showAlert(
            alertModelFactory.textOkAlert(resources.getString(AddressStrings.placeDetailsErrorText)) {},
        )
    }

    fun attachView(view: AddressMapView) {
        this.view = view
    }

    internal fun bindToolbar() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
    }

    internal fun bindPrimaryButton() {
        view.setClickAction(AddressStrings.primaryButtonText, ::onCtaButtonClick)
    }

    // <editor-fold desc="Place details">
    internal fun fetchPlaceDetails(placeId: String) {
        // Called from handlePredictions after autocomplete succeeds, so it reuses placesClient and
        // sessionToken from that flow.
        placeDetailsDisposable = viewUtils.subscribeOnce<Either<List<ErrorDetail>, PlaceDetail>>(
            placeDetailsDisposable,
            placeDataService.fetchPlaceRx(placesClient, placeId, sessionToken),
            ::onPlaceResponse,
        )
    }

    internal fun onPlaceResponse(response: Either<List<ErrorDetail>, PlaceDetail>) {
        // The error list is not shown; any failure gets the same placeDetailsErrorText alert.
        response.fold({
            showErrorAlert()
        }, ::setPlaceDetail)
    }

    internal fun setPlaceDetail(placeDetail: PlaceDetail) {
        // updateMap reads this field, so it has nothing to show until this runs.
        this.placeDetail = placeDetail
        view.hideMap()
    }
    // </editor-fold>

    fun updateMap() {
        // Requires setPlaceDetail to have run; placeDetail!! throws if no place has been fetched
        // yet.
        view.moveMapCamera(placeDetail!!.latitude, placeDetail!!.longitude)
        view.showMapMarker(placeDetail!!.latitude, placeDetail!!.longitude, 16)
    }

    internal fun initPlacesClient() {
        // A new token is created on every onStart, so each start begins a new autocomplete
        // session.
        sessionToken = AutocompleteSessionToken.newInstance()
        placesClient = Places.createClient(context)
    }

    override fun onStart() {
        // initPlacesClient comes first because the profile load can lead to loadMap, which uses
        // placesClient and sessionToken.
        initPlacesClient()
        bindToolbar()
        bindPrimaryButton()
        setInfoText()
        loadAddress()
    }

    internal fun loadAddress() {
        // view is passed so the helper can show its default progress while the profile loads.
        addressDisposable = viewUtils.subscribeWithDefaultProgress<Either<List<ErrorDetail>, Profile2>>(
            addressDisposable,
            profileService.getProfile(),
            ::onProfileResponse,
            view,
        )
    }

    internal fun onProfileResponse(response: Either<List<ErrorDetail>, Profile2>) {
        response.fold(
            ifLeft = ::showProfileFailure,
            ifRight = ::showProfile,
        )
    }

    // ::loadAddress is handed to errorsAlert as the alert's callback.
    internal fun showProfileFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors, ::loadAddress),
        )
    }

    internal fun showProfile(profile: Profile2) {
        // fullAddress is assigned before loadMap so its isInitialized check passes.
        fullAddress = addressTextUtils.formatFullAddress(profile)
        view.showItems(cellFactoryCurrent.buildAddressSectionCells(profile))
        loadMap()
    }

    internal fun setInfoText() {
        view.showConfirmDialog(
            addressTextUtils.highlightText(
                resources.getString(AddressStrings.infoText),
                resources.getString(AddressStrings.infoHighlightText),
            ),
            ::onInfoClick,
        )
    }

    internal fun loadMap() {
        // Without this guard, fullAddress.toString() would throw
        // UninitializedPropertyAccessException.
        if (::fullAddress.isInitialized) {
            mapDisposable = viewUtils.subscribeOnce<Either<List<ErrorDetail>, List<AutocompletePrediction>>>(
                mapDisposable,
                placeDataService.autocompleteRx(placesClient, fullAddress.toString(), sessionToken),
                ::onAutoCompleteResponse,
            )
        }
    }

    internal fun onAutoCompleteResponse(response: Either<List<ErrorDetail>, List<AutocompletePrediction>>) {
        // A failed autocomplete is dropped silently: no alert, and no place lookup.
        response.fold(
            {},
            {
                handlePredictions(it)
            },
        )
    }

    internal fun handlePredictions(predictions: List<AutocompletePrediction>) {
        // An empty list fetches nothing; with several predictions, only the first is used.
        if (predictions.isNotEmpty()) fetchPlaceDetails(predictions.first().placeId)
    }

    internal fun onCtaButtonClick() {
        changeCurrentAddressFlow.showAddressEntry()
    }

    internal fun onInfoClick() {
        changeCurrentAddressFlow.showOriginScreen()
    }

    override fun onStop() {
        // Only the view holder is reset here; the request disposables stay until onDestroy.
        subscriptions.reset()
    }

    override fun onDestroy() {
        // Each disposable is disposed and then set to null.
        addressDisposable?.dispose()
        addressDisposable = null
        mapDisposable?.dispose()
        mapDisposable = null
        placeDetailsDisposable?.dispose()
        placeDetailsDisposable = null
    }
}
