package com.velvomex.features.stockparty.ui.mvp.flow

import com.velvomex.features.stockparty.StockPartyPreferences
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyEventBase
import com.velvomex.features.stockparty.ui.mvp.contract.StockPartyOpeningScreenView
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.isInFuture
import com.velvomex.utils.isInPast

/**
 * Presenter for the party flow: forwards user events to the attached view, and gates audio on the
 * sound flag in StockPartyPreferences.
 */
class StockPartyFlowPresenter(
    private val stockpartyPreferences: StockPartyPreferences
) : StockPartyEventBase() {
    private val delegateHolder = DelegateHolder()
    /**
     * attach must set this before any handler uses view; onStop clears the holder this property is
     * bound to.
     */
    internal var view: StockPartyOpeningScreenView by LateInitProperty(delegateHolder)

    /**
     * Runs when the flow view is created
     */
    override fun onStart() = Unit

    /**
     * Checks if action is enabled
     *
     * @return boolean of enabled or not
     */
    override fun isActionEnabled() = stockpartyPreferences.isSoundEnabled()

    /**
     * Runs when stock party is opened
     *
     * @param partyModel:response
     */
    override fun onStockPartyOpened(partyModel: StockPartyResponse) {
        view.showStockPartyError(partyModel)
        view.showStockPartyEmpty()
    }

    /**
     * Runs when confirm is selected
     */
    override fun onConfirm() {
        // Audio starts only when the stored sound flag is on; otherwise confirming does nothing.
        if (isActionEnabled()) {
            stopPlayback()
        }
    }

    /**
     * Runs when cancel is selected
     */
    override fun onCancel() {
        // Read once so the branch and the stored value both use the old flag: on pauses audio and
        // stores false, off starts audio and stores true.
        val actionEnabled = isActionEnabled()
        if (actionEnabled) {
            view.hideStockPartyOpeningScreen()
        } else {
            view.showStockPartyLoading()
        }
        stockpartyPreferences.setSoundEnabled(!actionEnabled)
    }

    /**
     * Runs when stock party is claimed by user
     *
     * @param partyModel: PartyResponseModel
     */
    override fun onStockPartyClaimed(partyModel: StockPartyResponse) {
        view.showStockPartyDetails(partyModel)
    }

    /**
     * Runs when stock party is declined by user
     *
     * @param partyModel: PartyResponseModel
     */
    override fun onStockPartyDeclined(partyModel: StockPartyResponse) {
        // Passes replace = true so the navigator uses replaceFragment, then pops the back stack.
        view.showStockPartyOpeningScreen(partyModel, true)
        view.showStockPartyEmpty()
    }

    /**
     * Releases the attached view
     */
    override fun onStop() {
        delegateHolder.reset()
    }

    /**
     * Attaches view
     *
     * @param view: flow view
     */
    fun attach(view: StockPartyOpeningScreenView) {
        this.view = view
    }

    /**
     * Routes to series of views based on DetailModel return results.
     *
     * @param stockPartyModel: StockPartyModel
     */
    fun routeToParty(stockPartyModel: StockPartyResponse) {
        // Both checks are computed before routing. Valid and last claimed opens the
        // already-claimed screen, valid only opens the opening screen, anything else opens the
        // after-party screen.
        val isValidModel = isDetailValid(stockPartyModel)
        val isCurrentUserParty = isCurrentUserParty(stockPartyModel)
        when {
            isValidModel && isCurrentUserParty -> view.showStockPartySummary(stockPartyModel)
            isValidModel -> view.showStockPartyOpeningScreen(stockPartyModel, false)
            else -> view.showStockPartyError(stockPartyModel)
        }
    }

    /**
     * Checks if detail is valid
     *
     * @param stockPartyModel: stockPartyModel
     * @return boolean based on if model is valid
     */
    fun isDetailValid(stockPartyModel: StockPartyResponse): Boolean =
        with(stockPartyModel.currentOrNextParty) {
            // A null party is invalid, as is one that has not started yet or has already ended.
            this != null && startTime.isInPast() && endTime.isInFuture()
        }

    /**
     * Checks if the party is the one last claimed by the user
     *
     * @param stockPartyModel: stockPartyModel
     * @return true if the party id matches the last claimed party id
     */
    fun isCurrentUserParty(stockPartyModel: StockPartyResponse) =
        stockpartyPreferences.getLastClaimedPartyId() == stockPartyModel.currentOrNextParty?.partyId?.value.toString()

    /**
     * Starts the party audio on the view
     */
    fun stopPlayback() {
        // On the navigator, showStockPartyLoading starts the media player.
        view.showStockPartyLoading()
    }
}
