/*
 * Shows a chosen place on a confirmation map screen and lets the user add an optional unit.
 * onStart formats the flow's place detail into display text, rebuilds the unit cell view models
 * and starts the map. onViewShown and showMapLocation depend on that setup and on the place detail
 * being present. Confirming turns the place detail into an address, attaches a non-blank unit,
 * logs a tracking event and submits the address to the address flow.
 */
package com.velvomex.features.checking.address.ui.mvp.presenter

import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.HomeAddressMapContract
import com.velvomex.flows.address.ui.mvp.flow.AddressFlowPresenter as AddressFlow
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.flows.address.util.PlaceDetailUtils
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpView
import com.velvomex.mvp.ViewDelegate
import com.velvomex.toolbar.ToolbarBinderFactory
import javax.inject.Inject

internal class CheckingAddressMapPresenter @Inject constructor(
    private val addressFlow: AddressFlow,
    private val addressUtils: AddressUtils,
    private val placeDetailUtils: PlaceDetailUtils,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: AddressFlowContract.Model,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val cellFactory: AddressCellFactory
) : HomeAddressMapContract.Presenter {

    private val lifecycleTracker = DisposableManager()

    var view: HomeAddressMapContract.View by ViewDelegate(lifecycleTracker)

    /**
     * Assigned in onStart. Calling onViewShown before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressUnitViewModels: List<Any>

    override fun onCreate() {
        // Ignore
    }

    override fun onBackClicked() {
        view.navigateBack()
    }

    override fun onViewShown() {
        view.showUnitOptions(addressUnitViewModels)
    }

    override fun onStart() {

        // A null place detail becomes an empty address string.
        val address = flowModel.placeDetail?.let {
            addressUtils.formatAddress(it)
        }.orEmpty()

        // Rebuilt on every start, so the callbacks always point to this presenter.
        addressUnitViewModels = cellFactory.createUnitCells { onUnitSelected(it) }

        view.setAddress(address)
        view.setToolbarModel(toolbarBinderFactory.createToolbarModel(flowModel.toolbarTitle))
        view.initMap()
    }

    internal fun trackScreenView() {
        val map =
                mapOf("ScreenName" to "ConfirmAddress", "Origin" to "CheckingReg", "Action" to "ConfirmAddressCTA")
        mixpanelLogger.track("Address", map)
    }

    internal fun onUnitSelected(unit: String) {
        view.hideUnitOptions()
        view.setUnit(unit)
        view.refreshUnit()
    }

    override fun onAddressConfirmed(unit: String?) {
        trackScreenView()
        // The !! throws NullPointerException if the flow has no place detail.
        val addressModel = placeDetailUtils.toAddress(flowModel.placeDetail!!)
        // Null or blank units, such as "  ", are stored as null instead of as text.
        addressModel.setUnit(if (unit.isNullOrBlank()) null else unit)
        addressFlow.onAddressSubmitted(addressModel)
    }

    override fun showMapLocation() {
        // The marker and the camera use the same coordinates. Each !! throws if the place detail
        // is missing.
        view.addMarker(flowModel.placeDetail!!.latitude, flowModel.placeDetail!!.longitude)
        view.moveCamera(flowModel.placeDetail!!.latitude, flowModel.placeDetail!!.longitude, 16)
    }

    fun attachView(view: HomeAddressMapContract.View) {
        this.view = view
    }

    override fun bindView(view: MvpView) {
        // The cast throws ClassCastException for a view that does not implement
        // HomeAddressMapContract.View.
        attachView(view as HomeAddressMapContract.View)
    }

    override fun onDestroy() {
        lifecycleTracker.clear()
    }
}
