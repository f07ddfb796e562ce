/*
 * Presents the party confirmation dialog. setParty and attachView come first; then onStart fills
 * the toolbar, shows content cells and separate call-to-action cells, and calls onConfirm on the
 * action handler. Entering hands the stored party to the event listener as claimed, while
 * declining only dismisses the view. The header image tracks the handler's enabled state on resume
 * and on cancel, and onStop resets the delegate holder behind view.
 */
package com.velvomex.features.stockparty.ui.mvp.presenter

import com.velvomex.features.stockparty.StockPartyRawResources
import com.velvomex.features.stockparty.R
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyConfirmView
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyDialogBase
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyEventListener
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyActionHandler
import com.velvomex.features.stockparty.ui.mvp.factory.StockPartyConfirmationCellsFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.R as AssetsR
import com.velvomex.toolbar.ToolbarModelFactory

internal class StockPartyOpeningPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: StockPartyConfirmationCellsFactory,
    private val completeListener: StockPartyEventListener,
    private val soundControllerListener: StockPartyActionHandler,
) : StockPartyDialogBase() {

    /**
     * Readable from outside, but written only by setParty and populateParty.
     */
    lateinit var theParty: StockPartyResponse
        private set
    private val delegateHolder = DelegateHolder()
    internal var view: StockPartyConfirmView by LateInitProperty(delegateHolder)

    override fun onStart() {
        setupToolbar()
        // Passing theParty back in reassigns the same value, so setParty must have run before
        // onStart.
        populateParty(theParty)
        soundControllerListener.onConfirm()
    }

    override fun onStop() {
        // Resets the holder that backs the view delegate.
        delegateHolder.reset()
    }

    fun onResume() {
        updateHeaderImage()
    }

    fun attachView(view: StockPartyConfirmView) {
        this.view = view
    }

    /**
     * Declining notifies no listener; it only dismisses the dialog.
     */
    internal fun onDeclinePartyClick() {
        view.dismiss()
    }

    internal fun onEnterPartyClicked() {
        completeListener.onStockPartyClaimed(theParty)
    }

    /**
     * onCancel runs before the header refresh so the image shows the state after cancelling.
     */
    fun onCancelClicked() {
        soundControllerListener.onCancel()
        updateHeaderImage()
    }

    fun setParty(partyModel: StockPartyResponse) {
        theParty = partyModel
    }

    fun populateParty(stockPartyModel: StockPartyResponse) {
        theParty = stockPartyModel
        // Content and call-to-action cells go through separate calls, showItems then updateItems,
        // with the enter and decline handlers bound as callbacks.
        view.showItems(cellFactory.buildContentCells(stockPartyModel))
        view.updateItems(
            cellFactory.buildCtaCells(
            ::onEnterPartyClicked,
            ::onDeclinePartyClick
        ))
    }

    fun updateHeaderImage() {
        val imageRes = when {
            soundControllerListener.isActionEnabled() -> AssetsR.drawable.stock_party_header_on
            else -> AssetsR.drawable.stock_party_header_off
        }
        view.onPageSelected(imageRes)
    }

    fun setupToolbar() {

        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(R.string.cancel_label))
        view.showStockPartyConfirmCount(StockPartyRawResources.soundMenu)
    }
}
