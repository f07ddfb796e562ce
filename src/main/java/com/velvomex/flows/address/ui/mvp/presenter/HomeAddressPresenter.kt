/*
 * Drives the home-address search screen. Text typed in the view starts a Places autocomplete, and
 * tapping a prediction fetches that place's detail. The detail is then sent to the address service
 * for verification before it is handed to AddressFlowPresenter. Every response is delivered on the
 * main thread as an Either. A Left is ignored for autocomplete, shows an alert for a place lookup,
 * and falls back to manual editing for verification. Each request kind keeps its own Disposable,
 * which is disposed before a new request and in onDestroy. All lateinit collaborators must be set
 * before onStart, which calls initPlaces with context and environmentConfiguration.
 */
package com.velvomex.flows.address.ui.mvp.presenter

import android.content.Context
import android.content.res.Resources
import arrow.core.Either
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.AddressVerificationResponse
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.base.address.service.PlacesAddressService
import com.velvomex.base.integration.service.AddressService
import com.velvomex.base.resources.InputTypes
import com.velvomex.base.resources.StringResources
import com.velvomex.configuration.AppConfig
import com.velvomex.designcomponents.cells.model.AddressCellModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel
import com.velvomex.flows.address.AddressStrings
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressFormView
import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.functional.presenter.KeyPresenter
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.CollectionUtils
import com.velvomex.utils.Defaults
import com.velvomex.utils.address.AddressPrediction
import com.velvomex.utils.factory.PredicateFactory
import com.velvomex.utils.functional.TextChangeListener
import com.velvomex.utils.predicate.Predicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Class responsible for looking up autocomplete predictions, ask for exact formatted address
 * after selected from list, and verify/update address once address created/fetched. This class
 * also supports the manual entry address flow via AddressFlowPresenter.
 */
class HomeAddressPresenter : AddressSearchView {

    // Services
    lateinit var context: Context
    lateinit var environmentConfiguration: AppConfig
    lateinit var flowModel: AddressFlowContract.Model
    lateinit var compositeDisposable: io.reactivex.disposables.CompositeDisposable

    // Presenters
    lateinit var addressFlow: AddressFlowPresenter

    // UI Services
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var cellFactory: AddressCellFactory
    lateinit var predicateFactory: PredicateFactory
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    // Util services
    lateinit var addressUtils: AddressUtils
    lateinit var appUtils: Defaults
    lateinit var mixpanelLogger: MixpanelLogger

    // Adapters services
    lateinit var addressService: AddressService
    lateinit var placeDataService: PlacesAddressService
    lateinit var placesClient: PlacesClient
    /**
     * initPlaces replaces this token on each onStart. Autocomplete and place fetches made in
     * between share it as one Places session.
     */
    lateinit var sessionToken: AutocompleteSessionToken

    // Android services
    lateinit var resources: Resources

    // Disposables
    private var verifyDisposable: Disposable? = null
    /**
     * There is one handle per request kind, so a new request of a kind cancels only the pending
     * request of that same kind.
     */
    private var predictionsDisposable: Disposable? = null
    private var placeDisposable: Disposable? = null

    // Ui
    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<AddressFormView>(viewHolder)

    var view: AddressFormView by viewDelegate

    // Data
    private var inputType = InputTypes.address

    private var predicate: Predicate<Any?>? = null

    private var placeDetail: PlaceDetail? = null

    private var placeConfirmed = false
    /**
     * selectPlace sets this flag and onTextChanged consumes it. As a result, exactly one following
     * text change is skipped instead of clearing placeDetail and starting a new search.
     */
    private var ignoreTextChange: Boolean = false
    /**
     * Remembers which view instance already has the text watcher. It is cleared in onDestroy so a
     * later view gets a watcher again.
     */
    private var watchedView: AddressFormView? = null

    // Listeners
    var predictionListener = AddressCellModel.AddressSelectionListener { onPredictionClicked(it) }
    var manualEntryListener = ClickableCellModel.ActionListener { onManualEntryClicked() }

    /**
     * Runs on every onStart, so each start initializes Places again and creates a new client and
     * session token.
     */
    fun initPlaces() {
        Places.initialize(
            context,
            environmentConfiguration.googlePlacesKey
        )
        sessionToken = AutocompleteSessionToken.newInstance()
        placesClient = Places.createClient(context)
    }

    /**
     * The detail is stored before verification because verifySelectedPlace reads it from the field
     * rather than from a parameter.
     */
    fun selectPlace(placeDetail: PlaceDetail) {
        this.placeDetail = placeDetail
        // Ignore the next text change
        ignoreTextChange = true
        verifySelectedPlace()
    }

    fun onPredictionClicked(addressPrediction: AddressPrediction) {
        loadPlace(addressPrediction.placeId)
    }

    fun onManualEntryClicked() {
        addressFlow.clearPlace()
    }

    override fun onStart() {
        view.showEmpty()
        initPlaces()
        // Uses an identity check because onStart runs on every start. Adding the watcher again to
        // the same view would make each keystroke call onTextChanged more than once.
        if (watchedView !== view) {
            view.addTextWatcher(TextChangeListener { editable -> onTextChanged(editable.toString()) })
            watchedView = view
        }
        view.setInputType(inputType)
        view.onEvent(toolbarBinderFactory.makeBackTitle(flowModel.toolbarTitle))
        view.showMessageResource(AddressStrings.explanation)
        view.setStreetAddress(resources.getString(AddressStrings.hint))
        view.hideKeyboard()
        view.showErrorResource(AddressStrings.reviewAddress)
        view.showKeyboard()

        mixpanelLogger.trackWithProperties(
            "VerifyAccount",
            CollectionUtils.propertiesOf("ScreenName", "Home Address")
        )

        predicate = predicateFactory.nonEmpty()
    }

    override fun initialize(presenterArgs: PresenterArgs) {
        // presenterArgs must itself be an AddressFormView, otherwise the cast throws.
        bindView(presenterArgs as AddressFormView)
    }

    /**
     * Only the view reference is released here. Pending requests keep running until onDestroy
     * disposes them.
     */
    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() {
        predictionsDisposable?.dispose()
        predictionsDisposable = null

        placeDisposable?.dispose()
        placeDisposable = null

        verifyDisposable?.dispose()
        verifyDisposable = null

        watchedView = null
        compositeDisposable.clear()
    }

    override fun clearSearch() {
        view.hideLoading()
    }

    override fun handleKeyCode(keyCode: Int) = KeyPresenter.KeyPresenterDefaults.handleKeyCode(this, keyCode)

    /**
     * If the place is already confirmed, it goes straight to manual editing with the current
     * detail. Otherwise a confirm alert is shown, where one action does nothing and the other
     * hands placeDetail to the flow for editing.
     */
    fun showVerificationError() {
        if (placeConfirmed) {
            addressFlow.setPlace(placeDetail)
        } else {
            val alertModel = alertModelFactory.confirmAlert(
                StringResources.alertPositiveTitle,
                StringResources.alertNegativeTitle,
                StringResources.alertMessage,
                AddressStrings.verificationAlertTitle,
                { },
                { addressFlow.setPlace(placeDetail) }
            )

            view.showAlert(alertModel)
        }
    }

    /**
     * The view is refreshed before branching, so it updates on both success and failure.
     */
    fun onAddressVerificationResponse(response: Either<List<*>, AddressVerificationResponse>) {
        view.refresh()
        when (response) {
            is Either.Right -> applyVerificationResult(response.value)
            is Either.Left -> showVerificationError()
        }
    }

    /**
     * When the service left the address unchanged, the stored detail keeps its fields, gains the
     * returned rdi, and the flow finishes. When the service changed the address, the corrected
     * address is converted to a PlaceDetail and the flow restarts with it so the user can review
     * it. Either way placeDetail must be non-null here.
     */
    fun applyVerificationResult(addressVerificationResponse: AddressVerificationResponse) {
        if (!addressVerificationResponse.isModified) {
            placeDetail = placeDetail!!.copy(rdi = addressVerificationResponse.rdi)
            addressFlow.updatePlace(placeDetail!!)
        } else {
            val customizedAddress = addressUtils.toPlaceDetail(addressVerificationResponse.address)
            addressFlow.setPlace(customizedAddress)
        }
    }

    /**
     * A failed autocomplete leaves the current list as it is.
     */
    internal fun onAutoCompleteResponse(response: Either<List<*>, List<AutocompletePrediction>>) {
        when (response) {
            is Either.Right -> showPredictions(response.value)
            is Either.Left -> {
            }
        }
    }

    fun bindView(view: AddressFormView) {
        this.view = view
    }

    /**
     * The manual-entry cell comes first despite the name footer. Each prediction then adds a
     * prediction cell and a divider, so two predictions give five cells: [manual, p1, divider, p2,
     * divider]. Passing null to getPrimaryText and getSecondaryText requests the text without
     * style spans.
     */
    fun showPredictions(predictions: List<AutocompletePrediction>) {

        val footer: MutableList<Cell<*>> = mutableListOf(
            cellFactory.createFooterCell(manualEntryListener)
        )

        val addressPredictionCells = predictions
            .map {
                AddressPrediction(
                    it.placeId,
                    it.getPrimaryText(null).toString(),
                    it.getSecondaryText(null).toString()
                )
            }.map {
                listOf(
                    cellFactory.createPredictionCell(it, predictionListener),
                    cellFactory.createDividerCell()
                )
            }.flatten()

        footer.addAll(addressPredictionCells)
        view.clearFields()
        view.showItems(footer)
    }

    fun onPlaceResponse(response: Either<List<*>, PlaceDetail>) {
        when (response) {
            is Either.Right -> selectPlace(response.value)
            is Either.Left -> showPlaceLookupError()
        }
    }

    /**
     * Chooses the verification call by streetNumber. A non-empty number sends the full address
     * string, and an empty one sends the street, city, state and zip separately. Any earlier
     * verification is disposed first, so only the latest reply reaches
     * onAddressVerificationResponse. With no place selected, only helper text is shown.
     */
    fun verifySelectedPlace() {
        if (placeDetail != null) {
            view.hideDialog()

            verifyDisposable?.dispose()
            verifyDisposable = if (placeDetail!!.streetNumber.isNotEmpty()) {
                addressService
                    .verifyAddress(placeDetail!!.getFullAddress())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onAddressVerificationResponse(it as Either<List<*>, AddressVerificationResponse>) }
            } else {
                addressService
                    .verifyAddressComponents(
                        placeDetail!!.streetAddress,
                        placeDetail!!.city,
                        placeDetail!!.state,
                        placeDetail!!.zip
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onAddressVerificationResponse(it as Either<List<*>, AddressVerificationResponse>) }
            }
        } else {
            view.setHelperText(resources.getString(StringResources.editUnusualAddressError))
        }
    }

    /**
     * Every real edit drops the selected place, so verification needs a fresh selection. Empty
     * text starts no search, but focus is still requested.
     */
    fun onTextChanged(text: String) {
        if (ignoreTextChange) {
            ignoreTextChange = false
            return
        }

        placeDetail = null
        if (text.isNotEmpty()) {
            loadPredictions(text)
        }

        view.requestFocus()
    }

    /**
     * Disposing the previous subscription stops stale results from overwriting newer ones. For
     * example, after typing "12" and then "123", a late reply for "12" never reaches the list.
     */
    fun loadPredictions(address: String) {
        predictionsDisposable?.dispose()

        predictionsDisposable = placeDataService
            .autocompleteRx(placesClient, address, sessionToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onAutoCompleteResponse(it) }
    }

    /**
     * The fetch is subscribed on the io scheduler and its result is observed on the main thread,
     * where onPlaceResponse touches the view.
     */
    fun loadPlace(placeId: String) {
        placeDisposable?.dispose()

        placeDisposable = placeDataService
            .fetchPlaceRx(placesClient, placeId, sessionToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onPlaceResponse(it) }
    }

    /**
     * Shown when a place detail could not be fetched. Its OK action does nothing further.
     */
    fun showPlaceLookupError() {
        view.showAlert(
            alertModelFactory.textOkAlert(resources.getString(StringResources.addressLoadError)) { }
        )
    }
}
