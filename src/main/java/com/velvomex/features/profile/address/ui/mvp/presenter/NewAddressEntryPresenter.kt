/*
 * Drives the address search screen through a bound AddressFormView. bindView must come before
 * onStart, which builds the Places client and session token, sets the toolbar and hint, and routes
 * text changes to onQueryChanged. Each query replaces the previous autocomplete subscription, and
 * results arrive on the main thread to rebuild the list. A clicked prediction starts a details
 * fetch whose result goes to CurrentAddressFlow. onDestroy disposes both requests, while onStop
 * only unbinds the view.
 */
package com.velvomex.features.profile.address.ui.mvp.presenter

import android.content.Context
import arrow.core.Either
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.base.address.service.PlacesAddressService
import com.velvomex.designcomponents.cells.model.AddressCellModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel
import com.velvomex.features.profile.address.AddressStrings
import com.velvomex.features.profile.address.ui.factory.AddressProfileCellFactory
import com.velvomex.features.profile.address.ui.mvp.contract.AddressFormView
import com.velvomex.features.profile.address.ui.mvp.flow.CurrentAddressFlow
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.address.AddressPrediction
import com.velvomex.utils.functional.TextChangeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The search step of the change of address, the profile's twin of the onboarding address search:
 * what is typed goes to Places autocomplete, the predictions are listed under the manual-entry
 * row, and a picked prediction's details go to the flow, which opens the map confirmation. The
 * manual-entry row opens the form with no place.
 */
class NewAddressEntryPresenter(
    private val context: Context,
    private val placeDataService: PlacesAddressService,
    private val cellFactory: AddressProfileCellFactory,
    private val changeCurrentAddressFlow: CurrentAddressFlow,
    private val toolbarBinderFactory: ToolbarModelFactory,
) : BasePresenter {
    /**
     * Holds only the latest autocomplete request; disposing it drops that request's response.
     */
    private var predictionsDisposable: Disposable? = null
    /**
     * Holds only the latest place-details request; a new click disposes the previous one.
     */
    private var placeDisposable: Disposable? = null
    /**
     * Set in onStart. A search, retry or prediction click before the first onStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var placesClient: PlacesClient
    private lateinit var sessionToken: AutocompleteSessionToken
    /**
     * The last text searched, kept so that retry can search it again.
     */
    private var query = ""

    private val viewHolder = DelegateHolder()
    /**
     * Backed by viewHolder, which onStop resets; bindView sets it again.
     */
    var view: AddressFormView by LateInitProperty(viewHolder)

    /**
     * One listener is shared by every prediction cell, so a click on a row from any search reaches
     * onPredictionClicked.
     */
    private val predictionListener = AddressCellModel.AddressSelectionListener { onPredictionClicked(it) }
    /**
     * Passes null to the flow, meaning the user picked no place and will enter the address by
     * hand.
     */
    private val manualEntryListener = ClickableCellModel.ActionListener { changeCurrentAddressFlow.onPlaceDetailReady(null) }

    fun bindView(view: AddressFormView) {
        this.view = view
    }

    override fun onStart() {
        // One session token per start is shared by the autocomplete and place-fetch calls.
        sessionToken = AutocompleteSessionToken.newInstance()
        // Each start creates a new client and replaces the previous one.
        placesClient = Places.createClient(context)
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(AddressStrings.editAddressTitle))
        view.setErrorMessageRes(AddressStrings.streetAddressHint)
        // Each change in the field starts a search with the field's full text.
        view.addTextWatcher(TextChangeListener { onQueryChanged(it.toString()) })
    }

    fun onQueryChanged(query: String) {
        this.query = query
        // Disposing first stops a slow response for an older query from replacing the list built
        // for a newer one.
        predictionsDisposable?.dispose()
        predictionsDisposable = placeDataService.autocompleteRx(placesClient, query, sessionToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onAutoCompleteResponse)
    }

    internal fun onAutoCompleteResponse(response: Either<List<ErrorDetail>, List<AutocompletePrediction>>) {
        // A failed lookup keeps the current list.
        response.fold({}, ::showPredictions)
    }

    fun showPredictions(predictions: List<AutocompletePrediction>) {
        // The manual-entry row always comes first, so an empty result still shows one row. For
        // example, two predictions give five cells: manual entry, then a prediction and a divider
        // twice.
        val cells: MutableList<Cell<*>> = mutableListOf(cellFactory.createPredictionsListCell(manualEntryListener))
        predictions.forEach {
            // Passing null as the style to getPrimaryText and getSecondaryText returns the text
            // without highlight spans, which is then turned into plain strings.
            val prediction = AddressPrediction(
                it.placeId,
                it.getPrimaryText(null).toString(),
                it.getSecondaryText(null).toString(),
            )
            cells.add(cellFactory.createPredictionCell(prediction, predictionListener))
            cells.add(cellFactory.createInsetDividerCell())
        }
        view.showSuggestions(cells)
    }

    fun onPredictionClicked(prediction: AddressPrediction) {
        // Clears the suggestions while the details for the picked place load.
        view.showEmpty()
        placeDisposable?.dispose()
        placeDisposable = placeDataService.fetchPlaceRx(placesClient, prediction.placeId, sessionToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPlaceResponse)
    }

    internal fun onPlaceResponse(response: Either<List<ErrorDetail>, PlaceDetail>) {
        // On failure the first error's message goes into the query field, or empty text when the
        // error list is empty. On success the details go to the flow.
        response.fold(
            { view.setQuery(it.firstOrNull()?.message.orEmpty()) },
            changeCurrentAddressFlow::onPlaceSelected,
        )
    }

    /**
     * Searches again with the text the field holds.
     */
    fun retry() = onQueryChanged(query)

    /**
     * Ends both requests so that neither one delivers a response to this presenter afterwards.
     */
    override fun onDestroy() {
        predictionsDisposable?.dispose()
        predictionsDisposable = null
        placeDisposable?.dispose()
        placeDisposable = null
    }

    override fun onStop() {
        // Unbinds the view; bindView must be called again before the next onStart uses it.
        viewHolder.reset()
    }
}
