/*
 * Presenter for the confirm-mailing-address step of checking registration. It shows a message with
 * an action plus two cells, a header and the user's mailing address taken from the profile. It
 * reports the user's choice to an AddressSelectionListener. attachView sets the view and logs the
 * screen view, and onStart then shows loading, the message and the cells. Tapping the address
 * reports FAILURE with no address, while tapping the action reports SUCCESS with the profile's
 * address model.
 */
package com.velvomex.features.checking.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.features.checking.cardreplacement.CardReplacementStringIds
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.mvp.contract.AddressSelectionListener
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationMessageView
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.datamanager.user.UserManager
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.status.SuccessOrFailure

class ConfirmMailingAddressPresenter : BasePresenter {

    lateinit var resources: Resources
    /**
     * Receives the outcome of this step; both click handlers report to it through
     * onAddressSelected.
     */
    lateinit var completeListener: AddressSelectionListener
    lateinit var addressUtils: AddressUtils
    lateinit var userManager: UserManager
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var listViewTwoCellFactory: ListViewTwoModelFactory

    private val viewState = DelegateHolder()
    /**
     * Backed by viewState, which onStop resets, so attachView must run again before the next
     * onStart.
     */
    var view: RegistrationMessageView by LateInitProperty(viewState)

    /**
     * The screen-view event is logged on every attach, not on onStart.
     */
    fun attachView(view: RegistrationMessageView) {
        this.view = view
        logScreenView()
    }

    fun onResume() {}

    override fun onStart() {
        view.showLoading()
        // Passing onCtaClick as a function reference makes the message's action call back into
        // this presenter.
        view.showMessageWithAction(RegistrationStrings.confirm_address_message, ::onCtaClick)
        initAndBindCells()
    }

    fun initAndBindCells() {
        // Builds two cells in order: a header with the confirm-address heading and a null third
        // argument, then a list cell titled mailing address. That cell's text is the formatted
        // profile block, or null when getProfile returns null, and tapping it calls
        // onAddressClick.
        val cells = listOf(
            HeaderViewModel(
                PartialBindingViewHolder.DefaultOption,
                resources.getString(RegistrationStrings.confirm_address_header),
                null
            ),
            listViewTwoCellFactory.createListViewTwoModel(
                resources.getString(CardReplacementStringIds.mailing_address),
                userManager.getProfile()?.let { addressUtils.formatProfileBlock(it) },
                onClick = ::onAddressClick
            )
        )
        // The view receives the whole list at once, so the header and the address cell appear
        // together.
        view.showItems(cells)
    }

    fun logEditClick() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "ConfirmAddress", "Action" to "ConfirmAddressEdit")
        )
    }

    fun logCtaClick() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "ConfirmAddress", "Action" to "ConfirmAddressCTA")
        )
    }

    fun logScreenView() {
        mixpanelLogger.trackWithProperties(
            "CheckingReg",
            mapOf("ScreenName" to "ConfirmAddress")
        )
    }

    /**
     * Edit path: it logs ConfirmAddressEdit and reports FAILURE with a null address; the listener
     * can tell this from a confirmation only by the result status.
     */
    internal fun onAddressClick() {
        logEditClick()
        completeListener.onAddressSelected(FlowSimpleResult(SuccessOrFailure.FAILURE), null)
    }

    /**
     * Confirm path: it logs ConfirmAddressCTA and reports SUCCESS with the profile converted to an
     * address model. If getProfile returns null, the address is null even though the status is
     * SUCCESS.
     */
    internal fun onCtaClick() {
        logCtaClick()
        completeListener.onAddressSelected(
            FlowSimpleResult(SuccessOrFailure.SUCCESS),
            userManager.getProfile()?.let { addressUtils.toAddressModelFromProfile(it) }
        )
    }

    /**
     * Resets the view holder; the lateinit dependencies stay assigned.
     */
    override fun onStop() = viewState.reset()
}
