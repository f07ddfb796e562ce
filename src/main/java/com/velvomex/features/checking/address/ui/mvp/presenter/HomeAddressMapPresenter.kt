/*
 * Drives the confirm-address map screen for the place held in the flow model. initialize casts the
 * arguments to the map view. onStart shows the formatted address caption and the toolbar, zooms
 * the map, and builds the unit-type cells, which call back into showUnit. showConfirmedAddress
 * logs the confirm event, converts the flow model's place to an address model with the chosen unit
 * as its second line, and passes that model to the address flow. The remaining overrides forward
 * to map view calls, reading either the place's coordinates or the cells built in onStart.
 */
package com.velvomex.features.checking.address.ui.mvp.presenter

import com.velvomex.flows.address.ui.mvp.contract.AddressConfirmView
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressMapView
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.flows.address.util.PlaceAddressConverter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.ToolbarModelFactory

class HomeAddressMapPresenter(
    private val addressFlow: AddressFlowPresenter,
    private val addressUtils: AddressUtils,
    private val placeDetailUtils: PlaceAddressConverter,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: AddressFlowContract.Model,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: AddressCellFactory
) : AddressConfirmView {

    private val delegateHolder = DelegateHolder()
    var view: AddressMapView by LateInitProperty(delegateHolder)
    /**
     * Set only in onStart; navigateBack reads it, so calling navigateBack before onStart throws
     * because the property is still uninitialized.
     */
    lateinit var addressUnitViewModels: List<Any>

    override fun onStart() {
        // A null placeDetail gives an empty caption rather than failing here.
        val addressStreet = flowModel.placeDetail?.let { addressUtils.formatFullAddress(it) }.orEmpty()
        addressUnitViewModels = cellFactory.createUnitTypeOptions(this::showUnit)
        view.showCaption(addressStreet)
        view.onEvent(toolbarBinderFactory.makeBackTitle(flowModel.toolbarTitle))
        view.zoomIn()
    }

    override fun showConfirmedAddress(unit: String?) {
        logConfirmEvent()

        // placeDetail must be non-null at this point; a unit such as "4B" is kept unchanged as
        // addressLine2.
        addressFlow.onManualAddressSelected(
            placeDetailUtils.toAddressModel(flowModel.placeDetail!!).copy(
                // A null, empty or whitespace-only unit is stored as null, so "  " never reaches
                // the address model (the unit is its second line).
                addressLine2 = if (unit.isNullOrBlank()) {
                    null
                } else {
                    unit
                }
            )
        )
    }

    fun logConfirmEvent() {
        // Unlike the picker's events, Origin here is the fixed value "CheckingReg" rather than a
        // value taken from the flow model.
        mixpanelLogger.trackWithProperties(
            "Address",
            mapOf(
                "ScreenName" to "ConfirmAddress",
                "Origin" to "CheckingReg",
                "Action" to "ConfirmAddressCTA"
            )
        )
    }

    fun showUnit(unit: String) {
        view.showMapError()
        view.showLabel(unit)
        view.resetMap()
    }

    override fun showRetry() {
        // Both calls need a non-null placeDetail and use the same latitude and longitude.
        view.moveCamera(flowModel.placeDetail!!.latitude, flowModel.placeDetail!!.longitude)
        view.showMarker(flowModel.placeDetail!!.latitude, flowModel.placeDetail!!.longitude, 16)
    }

    override fun dismissProgress() {
        view.clearMarkers()
    }

    override fun navigateBack() {
        view.showNearbyList(addressUnitViewModels)
    }

    fun attachView(view: AddressMapView) {
        this.view = view
    }

    override fun onDestroy() {
        // no op
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun initialize(presenterArgs: PresenterArgs?) {
        // Throws if presenterArgs is null or not a AddressMapView.
        attachView(presenterArgs as AddressMapView)
    }
}
