/*
 * Drives an address-search screen by wiring its cell callbacks into a shared HomeAddressPresenter
 * and adding analytics around them. initialize casts the presenter arguments to the form view, and
 * attachView stores it and binds it to the home presenter. onStart then installs the selection and
 * not-found listeners, starts the home presenter and fills in the view's title, toolbar and
 * message. Each user choice is logged first and then handed to the home presenter, and
 * clearSearch, onStop and onDestroy are forwarded to it as well.
 */
package com.velvomex.features.checking.address.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.designcomponents.cells.model.AddressCellModel
import com.velvomex.designcomponents.cells.model.ClickableCellModel
import com.velvomex.features.checking.address.AddressResourceIds
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.AddressSearchView
import com.velvomex.flows.address.ui.mvp.contract.AddressFormView
import com.velvomex.flows.address.ui.mvp.presenter.HomeAddressPresenter
import com.velvomex.ui.core.functional.presenter.KeyPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.address.AddressPrediction

class AddressPickerPresenter(
    private val homeAddressPresenter: HomeAddressPresenter,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flowModel: AddressFlowContract.Model
) : AddressSearchView {

    private val delegateHolder = DelegateHolder()
    /**
     * Backed by delegateHolder, which onStop resets; onStart reads this property, so attachView
     * must have run before onStart.
     */
    var view: AddressFormView by LateInitProperty(delegateHolder)

    override fun onStart() {
        // The listeners are assigned before homeAddressPresenter.onStart so they are already in
        // place when that presenter starts.
        homeAddressPresenter.predictionListener = getSelectionListener()
        homeAddressPresenter.manualEntryListener = getNotFoundListener()
        homeAddressPresenter.onStart()
        view.setStreetAddress(resources.getString(AddressResourceIds.addressResId_Title))
        view.hideKeyboard()
        view.onEvent(toolbarBinderFactory.makeBackTitle(flowModel.toolbarTitle))
        view.showMessageResource(AddressResourceIds.pleaseSelectIfAny)
    }

    /**
     * Every event is sent under the name "Address" with ScreenName "AddressPicker" and the flow's
     * origin; for example, onAddressNotFound sends Action "AddressPickerNotFound".
     */
    fun logEvent(action: String) {
        mixpanelLogger.trackWithProperties(
            "Address",
            mapOf(
                "ScreenName" to "AddressPicker",
                "Action" to action,
                "Origin" to flowModel.origin
            )
        )
    }

    fun getNotFoundListener(): ClickableCellModel.ActionListener {
        return ClickableCellModel.ActionListener {
            onAddressNotFound()
        }
    }

    fun getSelectionListener(): AddressCellModel.AddressSelectionListener =
        AddressCellModel.AddressSelectionListener { onAddressSelected(it) }

    fun onAddressSelected(addressPrediction: AddressPrediction) {
        logEvent("AddressPickerAddressSelected")
        homeAddressPresenter.onPredictionClicked(addressPrediction)
    }

    fun onAddressNotFound() {
        logEvent("AddressPickerNotFound")
        homeAddressPresenter.onManualEntryClicked()
    }

    fun attachView(view: AddressFormView) {
        this.view = view
        homeAddressPresenter.bindView(view)
    }

    override fun clearSearch() {
        homeAddressPresenter.clearSearch()
    }

    override fun handleKeyCode(keyCode: Int) = KeyPresenter.KeyPresenterDefaults.handleKeyCode(this, keyCode)

    override fun initialize(presenterArgs: PresenterArgs?) {
        // Throws if presenterArgs is null or is not an AddressFormView.
        attachView(presenterArgs as AddressFormView)
    }

    override fun onDestroy() {
        homeAddressPresenter.onDestroy()
    }

    override fun onStop() {
        homeAddressPresenter.onStop()
        delegateHolder.reset()
    }
}
