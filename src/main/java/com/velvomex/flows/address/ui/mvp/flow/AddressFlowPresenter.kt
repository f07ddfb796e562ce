/*
 * Coordinates the address flow around a shared model. It stores the chosen place on the model and
 * tells the view either to finish the flow or to go back to its start. Final outcomes go out
 * through completePublisher as a Result tagged with model.tag. model and completePublisher are
 * lateinit, so they must be assigned before any method that reads them runs. onStop resets the
 * holder behind the view property, and attachView assigns the view again.
 */
package com.velvomex.flows.address.ui.mvp.flow

import arrow.core.left
import arrow.core.right
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.Configuration
import com.velvomex.flows.address.ui.mvp.contract.Result
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowView
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class AddressFlowPresenter : BasePresenter {

    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<AddressFlowView>(viewHolder)
    var view: AddressFlowView by viewDelegate

    lateinit var model: AddressFlowContract.Model
    lateinit var completePublisher: ResultEmitter

    fun attachView(view: AddressFlowView) {
        this.view = view
    }

    override fun onStart() {}

    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() {}

    /**
     * A verified place is stored and the view finishes the flow, while setPlace stores the place
     * and sends the view back to the flow start.
     */
    fun updatePlace(placeDetail: PlaceDetail) {
        model.placeDetail = placeDetail
        view.finishFlow()
    }

    /**
     * Passing null leaves the model with no place, so the flow restarts with nothing filled in.
     * This is used when the user picks manual entry.
     */
    fun clearPlace() {
        setPlace(null)
    }

    fun setPlace(detail: PlaceDetail?) {
        model.placeDetail = detail
        view.showFlowStart()
    }

    /**
     * Failures are emitted as Left carrying a message and selections as Right carrying the
     * address. Each Result carries model.tag so the receiver can tell which flow produced it.
     */
    fun onManualUpdateFailed() {
        completePublisher.emit(
            Result(
                model.tag,
                "Manual address update failed, user decided not to retry".left()
            )
        )
    }

    fun onManualAddressSelected(address: AddressModel) {
        completePublisher.emit(Result(model.tag, address.right()))
    }

    fun onMapUpdateFailed() {
        completePublisher.emit(
            Result(
                model.tag,
                "Map address update failed, user decided not to retry".left()
            )
        )
    }

    fun onMapAddressSelected(address: AddressModel) {
        completePublisher.emit(Result(model.tag, address.right()))
    }

    /**
     * The model is configured first. When skipAddressLookup is set, the view jumps straight to the
     * flow start and navigationEnabled is ignored. Otherwise only navigation is toggled.
     */
    fun applyConfiguration(configuration: Configuration, navigationEnabled: Boolean) {
        model.applyConfiguration(configuration)
        if (configuration.skipAddressLookup) {
            view.showFlowStart()
        } else {
            view.setNavigationEnabled(navigationEnabled)
        }
    }
}
