/*
 * Drives a stock party screen: onStart sets a toolbar with a back title, then fills the view with
 * invite cells and primary call-to-action cells built from the stored party model. Both cell
 * callbacks act on the attached view, one hiding the party content and one dismissing the screen.
 * attachView and setPartyModel must run before onStart, because it reads both view and theParty.
 */
package com.velvomex.features.stockparty.ui.mvp.presenter

import com.velvomex.features.stockparty.StockPartyStrings
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyBasePresenter
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyDismissView
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyInviteCellsFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class StockPartyStockAlreadyClaimedPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: StockPartyInviteCellsFactory,
) : StockPartyBasePresenter() {

    private val state = DelegateHolder()
    /**
     * The view property's delegate is registered with state, the same holder that onStop resets.
     */
    private val viewDelegate = LateInitProperty<StockPartyDismissView>(state)

    internal var view by viewDelegate
    /**
     * Has no default value, so reading it in onStart before setPartyModel throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var theParty: StockPartyResponse

    fun attachView(view: StockPartyDismissView) {
        this.view = view
    }

    override fun onDestroy() {
    }

    override fun onStart() {
        populateToolbar()
        // The toolbar is set first, then the cell list is built from theParty.
        populateClaimedStockScreen(theParty)
    }

    internal fun inviteFriendsClicked() {
        view.hideStockPartyContent()
    }

    internal fun onLeavePartyClicked() {
        view.dismiss()
    }

    /**
     * The click listeners are function references, so tapping an invite cell calls
     * inviteFriendsClicked and tapping the primary CTA calls onLeavePartyClicked, each acting on
     * the view current at tap time.
     */
    internal fun populateClaimedStockScreen(stockPartyModel: StockPartyResponse) {
        view.showItems(
            cellFactory.buildInviteCells(
                stockPartyResponse = stockPartyModel,
                inviteFriendsClickListener = ::inviteFriendsClicked,
            ),
        )

        // The CTA cells go through updateItems after the invite cells go through showItems, so
        // they are applied on top of the list just shown.
        view.updateItems(
            cellFactory
                .buildPrimaryCtaCells(
                    onPrimaryCtaClickListener = ::onLeavePartyClicked,
                ),
        )
    }

    fun setPartyModel(partyModel: StockPartyResponse) {
        theParty = partyModel
    }

    internal fun populateToolbar() {
        val toolbarModel = toolbarBinderFactory
            .makeBackTitleFromRes(StockPartyStrings.cancelLabel)
        view.onEvent(toolbarModel)
    }

    override fun onStop() {
        // This resets only the holder behind the view delegate; theParty is left as it is, so a
        // later onStart reuses the last model that was set.
        state.reset()
    }
}
