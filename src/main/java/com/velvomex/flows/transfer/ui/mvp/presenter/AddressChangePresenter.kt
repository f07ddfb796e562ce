/*
 * Drives the transfer step where the user resolves mismatched account addresses before continuing
 * to the bank link flow. Each mismatched address is shown as a radio cell, and a search field
 * queries Places autocomplete; tapping a prediction fetches its place detail. A radio click or a
 * loaded place sets the shared pendingAddress and mismatchTypes, which onCtaClick reads to send
 * one updateAddress request. attachView must run before onStart, and onStart must run before any
 * search, because view, placesClient and sessionToken are all late-initialized. Each kind of
 * request keeps one disposable, which is replaced when a new request starts and released in
 * onDestroy.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import android.content.Context
import androidx.annotation.VisibleForTesting
import arrow.core.Either
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.api.transferrouter.model.Address
import com.velvomex.api.transferrouter.model.MismatchedAddress
import com.velvomex.api.transferrouter.model.MismatchedAddressType
import com.velvomex.base.address.service.PlacesAddressService
import com.velvomex.designcomponents.cells.model.AddressCellModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.cells.factory.AddressCellFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferStepView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.Error
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.address.Address2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class AddressChangePresenter : BasePresenter {
    @VisibleForTesting
    @Inject
    lateinit var context: Context

    @VisibleForTesting
    @Inject
    lateinit var placeDataService: PlacesAddressService

    @VisibleForTesting
    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @VisibleForTesting
    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @VisibleForTesting
    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @VisibleForTesting
    @Inject
    lateinit var eventFactory: TransferEventFactory

    @VisibleForTesting
    @Inject
    lateinit var viewUtils: ViewUtils

    @VisibleForTesting
    @Inject
    lateinit var flow: TransferFlow

    @VisibleForTesting
    @Inject
    lateinit var flowModel: TransferFlowModel

    @VisibleForTesting
    @Inject
    lateinit var transferService: TransferRouterService

    @VisibleForTesting
    @Inject
    lateinit var cellFactory: AddressCellFactory

    private var viewDisposable: Disposable? = null
    /**
     * The autocomplete and place detail subscriptions are disposed before being replaced, so only
     * the newest query can deliver results to the view.
     */
    private var autocompleteDisposable: Disposable? = null
    private var placeDetailDisposable: Disposable? = null
    /**
     * This is handed back to subscribeShowingProgress as the previous subscription, then
     * overwritten with the one it returns.
     */
    private var updateDisposable: Disposable? = null

    /**
     * Assigned only in initPlaces, so a search before onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placesClient: PlacesClient

    /**
     * A new token is created on each onStart and shared by every autocomplete and place fetch
     * until the next one.
     */
    lateinit var sessionToken: AutocompleteSessionToken

    // Values to send on the request
    private var pendingAddress: Address? = null
    /**
     * Lists the account types whose address the update changes. It stays empty until a radio click
     * or a place selection sets it.
     */
    private var mismatchTypes: List<MismatchedAddressType> = emptyList()

    /**
     * One listener instance is shared by every prediction cell and routes taps to loadPlaceById.
     */
    private val predictionClickListener = AddressCellModel.AddressSelectionListener { address ->
        onAddressPredictionSelected(address)
    }

    private val disposables = DelegateHolder()
    /**
     * Must be set through attachView before onStart; the holder behind it is reset in onStop.
     */
    internal var view: TransferStepView by LateInitProperty(disposables)

    override fun onStart() {
        // The order matters: Places setup precedes the cells, whose search callbacks use
        // placesClient. mismatchedAddresses!! throws if the flow model has none.
        trackSecondaryEvent()
        // set screen name
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(TransferStringIds.addressChangeTitle))
        // set places autocomplete service
        initPlaces()
        // build static address cells and show
        initAndBindCells(flowModel.mismatchedAddresses!!)
    }

    override fun onStop() {
        disposables.reset()
    }

    override fun onDestroy() {
        // The view is cleared before the four request subscriptions are disposed and nulled.
        view.showEmpty()
        viewDisposable?.dispose()
        viewDisposable = null

        autocompleteDisposable?.dispose()
        autocompleteDisposable = null

        placeDetailDisposable?.dispose()
        placeDetailDisposable = null

        updateDisposable?.dispose()
        updateDisposable = null
    }

    /**
     * Instantiate the cell models and startup default ui state.
     */
    internal fun initAndBindCells(mismatchedAddresses: List<MismatchedAddress>) {
        // The factory wires every radio cell to onRadioButtonClick.
        val cells = cellFactory.createMismatchedAddressSection(mismatchedAddresses, ::onRadioButtonClick)
        view.showAccounts(cells)
        view.runOnConfirm {
            onCtaClick()
        }
        //make sure progress is dismissed first
        view.hideProgress()
        // With no default value, the search cells start with an empty field.
        val defaultModels = makeAddressEdit()
        view.showItems(defaultModels)
    }

    internal fun initPlaces() {
        sessionToken = AutocompleteSessionToken.newInstance()
        placesClient = Places.createClient(context)
    }

    internal fun trackPrimaryEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddressChangeConfirm())
    }

    internal fun trackSecondaryEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAddressChange())
    }

    /**
     * If nothing was picked, pendingAddress is null and the update is skipped, going straight to
     * the bank link flow.
     */
    internal fun onCtaClick() {
        view.showEmpty()
        trackPrimaryEvent()
        val address = pendingAddress
        if (address != null) {
            updateAddress(address)
        } else {
            flow.startBankLinkFlow()
        }
    }

    /**
     * Calls the updateAddress service with the selected account types and address
     * @see onUpdateAddressResponse
     */
    internal fun updateAddress(address: Address) {
        // The request carries whatever mismatchTypes holds at tap time, alongside the address.
        updateDisposable = viewUtils.subscribeShowingProgress(
            disposable = updateDisposable,
            single = transferService.updateAddress(mismatchTypes, address),
            onComplete = ::onUpdateAddressResponse,
            view = view
        )
    }

    /**
     * Left shows an errors alert and Right continues. Both paths end in startBankLinkFlow, the
     * error path through the alert's callback.
     */
    internal fun onUpdateAddressResponse(response: Either<List<Error>, Unit>) =
        response.fold(::showUpdateErrors, ::onUpdateAddressSuccess)

    internal fun onUpdateAddressSuccess(response: Unit) {
        flow.startBankLinkFlow()
    }

    internal fun showUpdateErrors(errors: List<Error>) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors) {
                flow.startBankLinkFlow()
            }
        )
    }

    /**
     * The search accordion's open or closed state enables or disables submit.
     */
    internal fun addressSearchAccordionState(isEnabled: Boolean) = view.setSubmitEnabled(isEnabled)

    /**
     * defaultValue is passed as the factory's currentAccountNumber, which prefills the search
     * cells with a selected place's full address.
     */
    internal fun makeAddressEdit(defaultValue: String? = null) = run {
        cellFactory.createAddressSearchCells(
            currentAccountNumber = defaultValue,
            autocompleteAddressPredictionsCallback = ::autocompleteAddressPredictionsCallback,
            updateAddressOptionCallback = ::updateAddressOption,
            addressSearchAccordionStateListener = ::addressSearchAccordionState
        )
    }

    /**
     * This only edits an existing pendingAddress. Before any selection, ?.copy yields null, so the
     * second line typed is dropped.
     */
    internal fun updateAddressOption(addressLine2: String) {
        pendingAddress = pendingAddress?.copy(
            addressLine2 = addressLine2
        )
    }

    fun attachView(view: TransferStepView) {
        this.view = view
    }

    /**
     * Queries the places service with the updated text every time the text has changed
     * and is not empty.
     * @see loadAutocompleteAddressPredictions
     */
    internal fun autocompleteAddressPredictionsCallback(street: String) {
        // Clearing the field sends no request and leaves the last predictions shown.
        if (street.isNotEmpty()) {
            loadAutocompleteAddressPredictions(street)
        }
    }

    /**
     * Using the Places sdk lets use the reactive pattern and handle the get predictions
     * request, receive a response, then build them show them in a list the user can click.
     */
    internal fun loadAutocompleteAddressPredictions(streetAddress: String) {
        // Example: typing "12" then "123" disposes the "12" query, so a slower "12" reply cannot
        // replace the "123" list.
        autocompleteDisposable?.dispose()
        autocompleteDisposable = placeDataService
            .autocompleteRx(placesClient, streetAddress, sessionToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAutoCompleteAddressResponse)
    }

    /**
     * Errors are ignored, and the previous predictions remain on screen.
     */
    internal fun onAutoCompleteAddressResponse(response: Either<List<Error>, List<AutocompletePrediction>>) {
        when (response) {
            is Either.Right -> buildPredictionCells(response.value)
            is Either.Left -> Unit
        }
    }

    /**
     * Builds the list of cells to display when a user has done a search
     * @see AutocompletePrediction
     */
    internal fun buildPredictionCells(predictions: List<AutocompletePrediction>) {
        // Each prediction becomes one Address2 and one cell. Passing null to getPrimaryText and
        // getSecondaryText returns plain text without style spans.
        val models = ArrayList<Any>()

        predictions
            .map { prediction ->
                Address2(
                    placeId = prediction.placeId,
                    primaryTxt = prediction.getPrimaryText(null).toString(),
                    secondaryTxt = prediction.getSecondaryText(null).toString()
                )
            }
            .map { address ->
                listOf(
                    cellFactory.createAddressPredictionCell(
                        address,
                        predictionClickListener
                    )
                )
            }
            .flatten()
            .let(models::addAll)

        // Replaces the whole options list with the new predictions.
        view.showOptions(models)
    }

    /**
     * When a user taps on one of the cells in the predictions build another request to get the
     * full PlaceDetail object back, which is used to fill in the address.
     * @see buildPredictionCells
     */
    fun onAddressPredictionSelected(addressPrediction: Address2) {
        // PlacesAPI callback handles building the rest of the data next!
        loadPlaceById(addressPrediction.placeId)
    }

    /**
     * Uses the google places api to load the PlaceDetail for the given place id.
     */
    internal fun loadPlaceById(placeId: String) {
        // The fetch runs on the io scheduler, and the result is handled on the main thread.
        placeDetailDisposable?.dispose()
        placeDetailDisposable = placeDataService.fetchPlaceRx(placesClient, placeId, sessionToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onGooglePlaceResponse)
    }

    internal fun onGooglePlaceResponse(response: Either<List<Error>, PlaceDetail>) {
        when (response) {
            is Either.Right -> onPlaceDetailLoaded(response.value)
            is Either.Left -> showPlaceErrors(response.value)
        }
    }

    /**
     * A failed place lookup also leads to the bank link flow, through the alert's callback.
     */
    internal fun showPlaceErrors(errors: List<Error>) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors) {
                flow.startBankLinkFlow()
            }
        )
    }

    /**
     * A successful place detail has been loaded. Lets now handle populating the fields for the
     * ViewModel and updating the view to handle hiding the autocomplete list and showing the
     * full selected address it to the user.
     */
    internal fun onPlaceDetailLoaded(placeDetail: PlaceDetail) {
        // zero state
        view.showItems(makeAddressEdit(placeDetail.getFullAddress()))
        // The search field is refilled with the place's full address before the dialog closes.
        view.dismissDialog()
        view.showError()
        // A searched place is applied to both INVEST and DEBIT, unlike a radio pick, which targets
        // one type.
        mismatchTypes = listOf(MismatchedAddressType.INVEST, MismatchedAddressType.DEBIT)
        // Example: streetNumber "12" and streetAddress "Main St" give "12 Main St". addressLine2
        // starts empty until updateAddressOption fills it.
        pendingAddress = Address(
            addressLine1 = "${placeDetail.streetNumber} ${placeDetail.streetAddress}",
            addressLine2 = "",
            city = placeDetail.city,
            state = placeDetail.state,
            postalCode = placeDetail.zip,
            country = placeDetail.country
        )
        view.showEmptyState()
        // The new address is none of the listed ones, so the radio selection is cleared.
        cellFactory.resetCheckableGroup()
        view.navigateBack()
    }

    /**
     * @param checkedCell which one of the addresses was selected
     */
    internal fun onRadioButtonClick(checkedCell: RadioButtonCellModel) {
        // The factory records the checked cell within its group.
        cellFactory.onAddressChecked(checkedCell)
        view.navigateBack()

        // handle the show form ui
        val single = ((checkedCell.tag as MismatchedAddress).type == MismatchedAddressType.INVEST)
        mismatchTypes = if (single) {
            listOf(MismatchedAddressType.DEBIT)
        } else {
            listOf(MismatchedAddressType.INVEST)
        }
        // The search form is rebuilt empty and any shown predictions are cleared.
        view.showItems(makeAddressEdit())
        view.showOptions(emptyList<Any>())
        // The chosen listed address becomes the value that onCtaClick sends.
        pendingAddress = (checkedCell.tag as MismatchedAddress).address
        view.showEmptyState()
    }
}
