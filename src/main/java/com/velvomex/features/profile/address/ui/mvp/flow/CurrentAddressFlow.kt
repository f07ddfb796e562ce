/*
 * Keeps the place detail chosen while editing an address and turns each step into a navigation
 * call on the attached AddressEditView. attachView must run before any step method, since each one
 * uses view. onStop resets the holder that the view delegate is registered with.
 */
package com.velvomex.features.profile.address.ui.mvp.flow

import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.features.profile.address.ui.fragment.NewAddressEntryFragment
import com.velvomex.features.profile.address.ui.model.PlaceDetailHolder
import com.velvomex.features.profile.address.ui.mvp.contract.AddressEditView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.model.SnackbarViewModel

class CurrentAddressFlow(
    private val model: PlaceDetailHolder
) : BasePresenter {

    private val lifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<AddressEditView>(lifecycle)
    internal var view by viewDelegate
    /**
     * Never reassigned here, so showOriginScreen always passes this initial value as the origin.
     */
    private var currentAddress = ""

    fun attachView(view: AddressEditView) {
        this.view = view
    }

    override fun onStart() {
    }

    /**
     * Stores the selection first. In CurrentAddressFlowView, showLoading then opens the map
     * screen.
     */
    fun onPlaceSelected(placeDetail: PlaceDetail) {
        model.setPlaceDetail(placeDetail)
        view.showLoading()
    }

    fun showAddressEntry() {
        view.clearInput()
    }

    fun showOriginScreen() {
        view.showError(currentAddress)
    }

    /**
     * A null detail is stored as given. In CurrentAddressFlowView, hideLoading then opens the
     * manual entry screen.
     */
    fun onPlaceDetailReady(placeDetail: PlaceDetail?) {
        model.setPlaceDetail(placeDetail)
        view.hideLoading()
    }

    fun showSnackbar(snackbarModel: SnackbarViewModel) {
        view.showSnackbar(snackbarModel)
    }

    override fun onDestroy() {
    }

    override fun onStop() {
        lifecycle.reset()
    }

    /**
     * Hands over the entry fragment's tag so the view can pop the back stack to it.
     */
    fun openEntryScreen() {
        val tag = NewAddressEntryFragment.tagName()
        view.setAddressText(tag)
    }
}
