/*
 * Runs the ATM list screen. The first onStart shows an empty list and starts a request that gets
 * the device location and then the nearby ATMs; the result either rebuilds the cells or goes
 * through error handling. onAtmLocationClick, handed to the cell factory, tracks the selection in
 * Mixpanel and shows that ATM on a map. Certain errors are passed to the flow presenter or
 * answered with a location request, and a location settings result either retries or ends the
 * flow.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.presenter

import arrow.core.Either
import com.google.android.gms.location.LocationSettingsStates
import com.velvomex.features.checking.atmlocator.AtmLocatorResourceIds
import com.velvomex.features.checking.atmlocator.ui.cell.AtmLocatorCellFactory
import com.velvomex.features.checking.atmlocator.ui.mvp.contract.AtmLocatorView
import com.velvomex.features.checking.atmlocator.ui.mvp.flow.AtmLocatorFlowPresenter
import com.velvomex.features.checking.atmlocator.ui.mvp.model.AtmLocatorFlowModel
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.location.LocationDataSource
import com.velvomex.features.checking.integration.location.LocationRequestFactory
import com.velvomex.features.checking.integration.model.AtmLocation
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.subscribeSingle
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class AtmLocationsPresenter(
    private val mixpanelLogger: MixpanelLogger,
    private val cellFactory: AtmLocatorCellFactory,
    private val atmLocationFlow: AtmLocatorFlowPresenter,
    private val checkingService: CheckingService,
    private val locationService: LocationDataSource,
    private val alertModelFactory: AlertModelFactory,
    private val flowModel: AtmLocatorFlowModel,
    private val locationRequestFactory: LocationRequestFactory,
    private val toolbarBindFactory: ToolbarModelFactory
) : BasePresenter {

    /**
     * Stays uninitialized until the first onStart, which is how onStart tells whether the initial
     * fetch has run.
     */
    lateinit var cells: List<Any>

    private val lifecycle: DelegateHolder = DelegateHolder()

    val toolbarModel: AppBarModel
        get() = toolbarBindFactory.makeAppBarFromRes(AtmLocatorResourceIds.toolbarTitle)

    var view: AtmLocatorView by LateInitProperty(lifecycle)
    /**
     * The running location and ATM request; onDestroy disposes it.
     */
    private var locationsSubscription: Disposable? = null

    override fun onDestroy() {
        locationsSubscription?.dispose()
        locationsSubscription = null
    }

    override fun onStart() {
        view.onEvent(toolbarModel)
        // Only the first start builds empty cells and fetches; later starts re-show the cells
        // already held, including any fetched results.
        if (!::cells.isInitialized) {
            cells = cellFactory.buildCells(listOf(), this::onAtmLocationClick)
            requestCurrentLocationAndNearbyAtms()
        }
        view.showItems(cells)
    }

    fun attachView(view: AtmLocatorView) {
        this.view = view
    }

    fun trackAtmSelection() {
        // flowModel.origin is lateinit, so calling this before the flow's start has set it throws.
        val map: HashMap<String, String> = hashMapOf(
            "ScreenName" to "ATMLocator",
            "Action" to "ATMLocatorSelect",
            "Origin" to flowModel.origin
        )
        mixpanelLogger.trackWithProperties("ATMFinder", map)
    }

    internal fun onAtmLocationClick(atmLocation: AtmLocation) {
        trackAtmSelection()
        with(atmLocation.location) {
            view.showAtmsOnMap(
                latitude,
                longitude,
                atmLocation.storeName,
                atmLocation.addressLine1
            )
        }
    }

    fun onAtmLocationsError(errors: List<ErrorDetail>) {
        // Branches are checked in order, so a list holding both codes takes the location-denied
        // branch.
        when {
            // this error code leads to the location-denied screen
            errors.any { it.code == 73991074 } -> atmLocationFlow.showLocationDeniedValueProp()
            // this error code is answered with a new location request
            errors.any { it.code == 402487 } -> view.requestLocationUpdates(
                locationRequestFactory.createLocationRequest()
            )
            else -> {
                // Any other errors get an alert whose retry action reruns the whole location and
                // ATM request.
                val alertModel = alertModelFactory.errorsAlert(
                    errors,
                    this::requestCurrentLocationAndNearbyAtms
                )

                view.showAlert(alertModel)
            }
        }
    }

    fun onAtmLocationsFound(atmLocations: List<AtmLocation>) {
        cells = cellFactory.buildCells(atmLocations, this::onAtmLocationClick)
        view.showItems(cells)
    }

    fun onLocationSettingsResult(locationSettingsStates: LocationSettingsStates) {
        // Settings that leave location unusable end the flow with a FAILURE result instead of
        // retrying.
        if (locationSettingsStates.isLocationUsable) requestCurrentLocationAndNearbyAtms()
        else atmLocationFlow.onLocationServicesDisabled()
    }

    fun requestCurrentLocationAndNearbyAtms() {
        view.hideDialog()
        // A location success is turned into the ATM request with its coordinates; a location
        // failure is re-wrapped as Left, so both branches yield the same Either of error list or
        // ATM list.
        locationsSubscription = locationService.getLocation().flatMap { stashResponse ->
            if (stashResponse is Either.Right) {
                checkingService.getAtmLocations(stashResponse.value!!.latitude, stashResponse.value!!.longitude)
            } else {
                Single.just(Either.Left((stashResponse as Either.Left).value))
            }
        }.subscribeSingle(::handleLocationsResult, ::onLocationsFailed, {})
    }

    private fun onLocationsFailed() {
        view.refresh()
    }

    /**
     * Right carries the found ATMs, Left the error details.
     */
    private fun handleLocationsResult(f: Either<List<ErrorDetail>, List<AtmLocation>>) {
        when (f) {
            is Either.Right -> onAtmLocationsFound(f.value)
            is Either.Left -> onAtmLocationsError(f.value)
        }
    }

    /**
     * Resets the view holder, so attachView must run again before the next onStart.
     */
    override fun onStop() = lifecycle.reset()
}
